/*
 * Computes the scroll offset that brings a child view near the top of a scroll container, and
 * converts dp to pixels.
 */
package com.galmeza.viriyah.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {

    public static int getViewY(Context context, View scrollView, View view) {
        int viewY = 0;
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        int scrollViewY = scrollView.getScrollY();
        int[] location2 = {0, 0};
        scrollView.getLocationInWindow(location2);
        // Turns the window position into a position relative to the container's top edge.
        location[1] = (location[1] - location2[1]);

        // Adding the current scroll gives the view's offset within the scrolled content. Example:
        // scrollY 400, view 250 px below the container top, 320 dpi gives 400 + 250 - 60 = 590.
        viewY = scrollViewY + (location[1]);
        viewY = viewY - (int) convertDpToPixel(30, context);
        return viewY;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale factor, so at 480 dpi, 10 dp becomes 30 px.
        return dp * (metrics.densityDpi / 160f);
    }
}
