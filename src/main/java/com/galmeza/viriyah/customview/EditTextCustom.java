/*
 * EditText that applies one of the Kanit fonts bundled in assets. Constructors used by layout
 * inflation read the style name from the first TextViewCustom attribute. The code-only constructor
 * forces black text and the regular font. Each setter loads its font file freshly and skips
 * loading in the layout editor preview.
 */
package com.galmeza.viriyah.customview;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.galmeza.viriyah.R;

public class EditTextCustom extends EditText {
    Context context;

    public EditTextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public EditTextCustom(Context context) {
        super(context);
        this.context = context;
        // Only this constructor forces black text; inflated instances keep the color from XML or
        // the theme.
        this.setTextColor(Color.BLACK);
        init();
    }

    /**
     * Reads the font style attribute and applies the matching typeface.
     */

    private void init(AttributeSet attributeSet) {
        Theme theme = context.getTheme();
        // Index 0 is the first attribute in the TextViewCustom styleable, which is shared with the
        // text view type. The finally block recycles the TypedArray even if a font load throws.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.TextViewCustom, 0, 0);
        try {
            String s = typedArray.getString(0);
            // Only "bold" and "light" change the font; null, "normal" and any other value fall
            // back to regular. Medium and semibold are reachable only by calling their setters
            // from code.
            if (s == null)
                setNormal();
            else if (s.equals("bold"))
                setBold();
            else if (s.equals("light"))
                setLight();
            else if (s.equals("normal"))
                setNormal();
            else setNormal();
        } finally {
            typedArray.recycle();
        }
    }

    private void init() {
        setNormal();
    }

    public void setNormal() {
        // isInEditMode is true in the layout editor preview, where asset fonts are not loaded, so
        // the default typeface shows there.
        if (!this.isInEditMode()) {
            Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Regular.ttf");
            this.setTypeface(mFont);
        }
    }

    public void setBold() {
        if (!this.isInEditMode()) {
            Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
            this.setTypeface(mFont);
        }
    }
    public void setLight() {
        if (!this.isInEditMode()) {
            Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Light.ttf");
            this.setTypeface(mFont);
        }
    }
    public void setMedium() {
        if (!this.isInEditMode()) {
            Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");
            this.setTypeface(mFont);
        }
    }
    public void setSemiBold() {
        if (!this.isInEditMode()) {
            Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-SemiBold.ttf");
            this.setTypeface(mFont);
        }
    }

}
