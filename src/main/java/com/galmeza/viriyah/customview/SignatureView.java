/*
 * Captures a finger-drawn signature. Touch events build a smoothed Path that is drawn live over an
 * offscreen bitmap, and the path is committed into that bitmap when the finger lifts. onTouchEvent
 * routes down, move and up to touch_start, touch_move and touch_up, marks the view changed and
 * asks for a redraw each time. getTouch reports whether any stroke has spanned enough width to
 * count, and callers reset that flag and the change flag through the setters.
 */
package com.galmeza.viriyah.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {
    /**
     * Paint CANVAS(Bitmap)
     * Path (CANVAS)
     **/
    private Canvas mCanvas;
    /**
     * mPath holds only the stroke in progress; finished strokes live in signatureAreaContent,
     * drawn through mCanvas.
     */
    private Path mPath;
    private Paint mPaint;
    private Paint mBitmapPaint;
    /**
     * Start Location
     **/
    private float startX;
    /**
     * End Location
     **/
    private float endX;
    /**
     * Check is touch on signature area content
     **/
    private Boolean isTouch = false;
    /**
     * Handle every touch all move
     **/
    private float mX, mY;
    /**
     * Bitmap of signature area content
     **/
    private Bitmap signatureAreaContent = null;
    /**
     * Minimum move distance before the path is extended
     **/
    private static final float TOUCH_TOLERANCE = 6;
    /**
     * Check is every event changed
     **/
    private boolean isChange = false;
    /**
     * Display width and height in pixels, used once to size the backing bitmap.
     */
    float dw, dh;
    int historySize;
    private Activity activity;

    public SignatureView(Context context) {
        super(context);
        // The context must be an Activity because its window manager gives the display size; any
        // other Context makes this cast throw ClassCastException.
        activity = (Activity)context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(5);
        /*************************************************
         *  auto fit width, depand on device screen size
         *  ************************************************/

        Display display = activity.getWindowManager().getDefaultDisplay();
        dw = display.getWidth();
        dh = display.getHeight();

        // A new ARGB_8888 bitmap starts fully transparent, so onDraw shows only committed strokes
        // over whatever lies behind the view.
        signatureAreaContent = Bitmap.createBitmap((int) dw, (int) dh, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(signatureAreaContent);
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        isTouch = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        // Committed strokes are drawn first and the live path on top, so the stroke in progress is
        // visible before touch_up commits it.
        canvas.drawBitmap(signatureAreaContent, 0, 0, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
    }
    private void touch_start(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
        startX = x;
    }
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves under 6 pixels on both axes are ignored to cut jitter. From (100,100) to (104,103)
        // nothing is added, and mX/mY stay put, so the next move is measured from the same point.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Curves to the midpoint of the last kept point and the new one, using the last point
            // as control, which smooths the line between samples.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }
    private void touch_up() {
        endX = mX;
        // The stroke ends at the last kept point, not at the raw up position.
        mPath.lineTo(mX, mY);
        // commit the path to our offscreen
        mCanvas.drawPath(mPath, mPaint);
        // kill this so we don't double draw
        mPath.reset();
        // A stroke counts only if its horizontal span from down to the last kept point exceeds 30
        // pixels. Once true, isTouch stays true through later short strokes until setTouch resets
        // it.
        if (Math.abs(endX - startX) > 30) {
            isTouch = true;
        } else if (!isTouch) {
            isTouch = false;
        }
    }



    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@NonNull MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                isChange = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                isChange = true;
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                isChange = true;
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    public Boolean getTouch() {
        return isTouch;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setTouch(Boolean touch) {
        isTouch = touch;
    }

}
