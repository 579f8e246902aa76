/*
 * Holds one shared, in-memory set of data for a K4K case: the request, the parties, the user's car
 * and a token id, plus access to the case's task pictures. Pictures taken before a task exists are
 * stored under a temporary id. Once the request is set through setDataK4K, updateTaskIdForPicture
 * moves them under the request's task id, and getPictureForUpload and deletePicture then work by
 * that id. clear nulls the parties, car and token and drops the shared instance, so the next
 * getInstance builds a new one with no data set.
 */
package com.galmeza.viriyah.manager;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.request.K4KRequest;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.realm.database.TaskPictureDB;

import java.io.File;
import java.util.List;

public class K4KManager {

    private static K4KManager instance;
    private K4KRequest data;
    private List<GraphParty> parties;
    private GraphCar myCar;
    private String myTokenId;
    private TaskPictureDB taskPictureDB;
    /**
     * Task id under which getPictureOffline finds pictures not yet tied to a task.
     */
    public static String TEMP_TASK_K4K_ID = "k4k-01";

    public K4KManager() {
        taskPictureDB = new TaskPictureDB();
    }

    public static K4KManager getInstance() {
        if(instance == null) {
            instance = new K4KManager();
        }
        return instance;
    }


    public void setDataK4K(K4KRequest data) {
        this.data = data;
    }

    public K4KRequest getDataK4K() {
        return data;
    }

    public List<GraphParty> getParties() {
        return parties;
    }

    public void setParties(List<GraphParty> parties) {
        this.parties = parties;
    }

    public String getMyTokenId() {
        return myTokenId;
    }

    public void setMyTokenId(String myTokenId) {
        this.myTokenId = myTokenId;
    }

    public GraphCar getMyCar() {
        return myCar;
    }

    public void setMyCar(GraphCar myCar) {
        this.myCar = myCar;
    }

    public List<TaskPicture> getPictureOffline() {
        return taskPictureDB.getTaskPictures(TEMP_TASK_K4K_ID);
    }

    /**
     * setDataK4K must have been called first, because each picture is saved again under the
     * request's task id.
     */
    public void updateTaskIdForPicture() {
        List<TaskPicture> taskPictures =  getPictureOffline();
        for(TaskPicture taskPicture :taskPictures) {
            taskPicture.setTaskId(data.getTaskId());
            taskPictureDB.saveTaskPicture(taskPicture, null);
        }
    }

    public List<TaskPicture> getPictureForUpload(String taskId) {
        return taskPictureDB.getTaskPictures(taskId);
    }

    /**
     * Removes each picture's file from disk when its path is set and the file exists, then deletes
     * the stored entries for the task.
     */
    public void deletePicture(String taskId) {
        List<TaskPicture> taskPictures =  taskPictureDB.getTaskPictures(taskId);
        for(TaskPicture taskPicture :taskPictures) {
            if(taskPicture.getPath()!=null) {
                File file = new File(taskPicture.getPath());
                if(file.exists()) {
                    file.delete();
                }
            }
        }
        taskPictureDB.deleteTaskPicture(taskId, null);
    }

    public void clear() {
        parties = null;
        myCar = null;
        myTokenId = null;
        instance = null;
    }
}
