/*
 * Reports soft-keyboard changes by comparing the root view's height with the visible window frame
 * on every global layout pass. Callers register a parent view and a listener. The isShownKeyboard
 * flag is changed only through its setter, never by the layout check.
 */
package com.galmeza.viriyah.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardServices {

    public interface OnKeyboardChanged
    {
        void onShown();
        void onClosed();
    }

    Context context;
    boolean isShownKeyboard = false;
    public KeyboardServices(Context context)
    {
        this.context = context;
    }

    /**
     * Each call adds another layout listener and nothing removes it, so registering twice doubles
     * the callbacks.
     */
    public void register(final View parent,final OnKeyboardChanged onKeyboardChanged) {
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                parent.getWindowVisibleDisplayFrame(r);
                int screenHeight = parent.getRootView().getHeight();

                // For example, with a root height of 2000 and a visible bottom of 1400, the gap is
                // 600, which exceeds 300 (15%), so onShown fires. With a bottom of 1900 the gap is
                // 100, so onClosed fires. Either callback repeats on every layout pass, even
                // without a change.
                int keypadHeight =  screenHeight- r.bottom;
                                Log.d("keypadHeight","keypadHeight = " + keypadHeight);
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (onKeyboardChanged != null)
                        onKeyboardChanged.onShown();
                }
                else {
                    if (onKeyboardChanged != null)
                        onKeyboardChanged.onClosed();
                    // keyboard is closed
                }
            }
        });
    }

    public boolean isShownKeyboard() {
        return isShownKeyboard;
    }

    public void setShownKeyboard(boolean shownKeyboard) {
        isShownKeyboard = shownKeyboard;
    }
}
