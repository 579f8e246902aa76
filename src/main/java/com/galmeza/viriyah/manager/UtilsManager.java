/*
 * Picks the path shown for a picture: its local path when set and non-empty, otherwise the server
 * image's path, and an empty string when there is no server image.
 */
package com.galmeza.viriyah.manager;

import com.galmeza.viriyah.entity.TaskPicture;

public class UtilsManager {

    public static String getImageDisplayByTaskPicture(TaskPicture taskPicture){
        if(taskPicture.getPath() != null && !taskPicture.getPath().isEmpty()){
            return taskPicture.getPath();
        }else if(taskPicture.getTaskImage() != null){
            return taskPicture.getTaskImage().getPath();
        }
        return "";
    }
}
