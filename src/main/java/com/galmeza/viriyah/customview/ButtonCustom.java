/*
 * A Button that sets its typeface from the bundled Kanit font files. The XML constructors read a
 * style string from the TextViewCustom styleable: "bold" and "light" pick those fonts, and
 * anything else, including a missing value, picks regular. The code-only constructor sets black
 * text and picks regular. Medium and semibold are reachable only through their public setters. In
 * the layout editor isInEditMode skips every asset lookup, so the default typeface shows.
 */
package com.galmeza.viriyah.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.galmeza.viriyah.R;

public class ButtonCustom extends Button {
    Context context;

    public ButtonCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public ButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ButtonCustom(Context context) {
        super(context);
        this.context = context;
        setTextColor(Color.BLACK);
        init();
    }

    private void init(AttributeSet attrs) {
        // Reads index 0 of the TextViewCustom styleable, which this button shares with the text
        // view. The TypedArray must be recycled, hence the finally block.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewCustom, 0, 0);
        try {
            String tf = a.getString(0);
            if (tf == null) {
                setNormal();
            } else if (tf.equals("bold")) {
                setBold();
            } else if (tf.equals("light")) {
                setLight();
            } else if (tf.equals("normal")) {
                setNormal();
            } else {
                setNormal();
            }
        } finally {
            a.recycle();
        }
    }

    private void init() {
        setNormal();
    }

    public void setNormal() {
        if (!isInEditMode())
        {
            // Each call loads a new Typeface from assets, and nothing is cached between calls or
            // between buttons.
            Typeface font = Typeface.createFromAsset ( getContext().getAssets (), "fonts/Kanit-Regular.ttf" );
            setTypeface(font);
        }
    }

    public void setBold() {
        if (!isInEditMode())
        {
            Typeface font = Typeface.createFromAsset ( getContext().getAssets (), "fonts/Kanit-Bold.ttf" );
            setTypeface(font);
        }
    }

    public void setLight() {
        if (!isInEditMode())
        {
            Typeface font = Typeface.createFromAsset ( getContext().getAssets (), "fonts/Kanit-Light.ttf" );
            setTypeface(font);
        }
    }

    public void setMedium() {
        if (!isInEditMode())
        {
            Typeface font = Typeface.createFromAsset ( getContext().getAssets (), "fonts/Kanit-Medium.ttf" );
            setTypeface(font);
        }
    }

    public void setSemiBold() {
        if (!isInEditMode())
        {
            Typeface font = Typeface.createFromAsset ( getContext().getAssets (), "fonts/Kanit-SemiBold.ttf" );
            setTypeface(font);
        }
    }
}
