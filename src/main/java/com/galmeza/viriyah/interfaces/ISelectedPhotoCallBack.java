/*
 * Callback that receives the file path of a selected photo as a String.
 */
package com.galmeza.viriyah.interfaces;

public interface ISelectedPhotoCallBack {
    void onSelected(String path);
}
