/*
 * Text view that sets one of several Kanit font weights loaded from assets, chosen by a styleable
 * font-style string, and can underline its whole text. The attribute constructors read the style
 * and the underline flag once through init(AttributeSet). The plain constructor sets black text
 * and the regular weight, and the public setters switch weight later.
 */
package com.galmeza.viriyah.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galmeza.viriyah.R;

public class TextViewCustom extends TextView {
    Context context;

    public TextViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public TextViewCustom(Context context) {
        super(context);
        this.context = context;
        setTextColor(Color.BLACK);
        init();
    }

    private void init(AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewCustom, 0, 0);
        try {
            // index 0: font style, index 1: underline flag
            String fontStyle = a.getString(0);
            boolean underline = a.getBoolean(1, false);
            // A missing or unrecognised style value falls back to the regular weight.
            if (fontStyle == null) {
                setNormal();
            } else if (fontStyle.equals("bold")) {
                setBold();
            } else if (fontStyle.equals("light")) {
                setLight();
            } else if (fontStyle.equals("normal")) {
                setNormal();
            } else if (fontStyle.equals("medium")) {
                setMedium();
            }else{
                setNormal();
            }

            // Only the text present at inflation is wrapped in the underline span; text set later
            // through setText replaces it without an underline.
            if (underline){
                underlineText();
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a font setter throws.
            a.recycle();
        }
    }

    private void init() {
        setNormal();
    }

    public void setNormal() {
        // In layout preview (edit mode) asset loading is skipped and the default typeface stays.
        // Each call reads the font file from assets again.
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Regular.ttf");
            setTypeface(tf);
        }
    }

    public void setBold() {
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
            setTypeface(tf);
        }
    }

    public void setLight() {
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Light.ttf");
            setTypeface(tf);
        }
    }

    public void setMedium() {
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");
            setTypeface(tf);
        }
    }

    public void setSemiBold() {
        if (!isInEditMode()) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-SemiBold.ttf");
            setTypeface(tf);
        }
    }

    private void underlineText() {
        SpannableString spanString = new SpannableString(getText());
        // The span runs from 0 to the length, so all current text is underlined; empty text gets
        // an empty span.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        setText(spanString);
    }
}
