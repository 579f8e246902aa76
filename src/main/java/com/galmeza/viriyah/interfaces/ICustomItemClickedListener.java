/*
 * Click listener that reports only the clicked view and its position, with no item.
 */
package com.galmeza.viriyah.interfaces;

import android.view.View;

public interface ICustomItemClickedListener {
    void onItemClicked(View view, int position);
}
