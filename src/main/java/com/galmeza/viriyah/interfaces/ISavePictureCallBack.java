/*
 * Extends BaseCallback with a success method that passes back the saved TaskPicture.
 */
package com.galmeza.viriyah.interfaces;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.viriyah.entity.TaskPicture;

public interface ISavePictureCallBack extends BaseCallback{
    void onSuccess(TaskPicture taskPicture);
}
