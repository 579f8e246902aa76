/*
 * Generic click listener that reports the clicked view, its position and the typed item.
 */
package com.galmeza.viriyah.interfaces;

import android.view.View;

public interface ICustomAdapterItemClickedListener<T> {
    void onItemClicked(View view, int position, T item);
}
