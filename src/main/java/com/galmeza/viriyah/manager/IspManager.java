/*
 * Keeps one shared inspection session. It holds a stored inspection record under the fixed key 1
 * and the task pictures filed under the current task id. The constructor reads the stored record
 * to pick that task id, or falls back to a temporary id. Offline pictures stay under the temporary
 * id until updateTaskIdForPicture moves them to a real task. Server responses are copied into the
 * record and the picture store, and most reads query by the current task id, so setTaskId decides
 * which task they see. The remaining methods check whether sections are complete and whether
 * entered codes have the right format.
 */
package com.galmeza.viriyah.manager;

import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.response.InspectionResponse;
import com.galmeza.viriyah.entity.ItemMainISP;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.realm.database.InspectionDB;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.table.Inspection;
import com.galmeza.viriyah.realm.table.Picture;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;

import java.io.File;
import java.util.List;

public class IspManager {

    /**
     * Built lazily by getInstance and dropped by clear; the next getInstance then builds a fresh
     * manager that reads the stored record again.
     */
    private static IspManager instance;
    /**
     * The INDEX_REQUEST_* values match the positions validate checks and the numbers it returns.
     */
    public static final int INDEX_REQUEST_CARINFO = 0;
    public static final int INDEX_REQUEST_PART = 1;
    public static final int INDEX_REQUEST_DOCUMENT = 2;
    public static final int INDEX_REQUEST_DAMAGE = 3;
    public static final int INDEX_REQUEST_ACCESSORY = 4;
    /**
     * Task id for pictures taken before a real task exists; getPictureOffline looks them up under
     * it.
     */
    public static String TEMP_TASK_ISP_ID = "isp-01";
    private TaskPictureDB taskPictureDB;
    private InspectionDB inspectionDB;

    /**
     * Fixed key of the single stored inspection: saveInspection writes every record under it and
     * getInspection() reads it back, so each save replaces the earlier record.
     */
    private long id;
    private String taskId;

    public IspManager() {
        id = 1L;
        taskId = "";
        taskPictureDB = new TaskPictureDB();
        inspectionDB = new InspectionDB();
        // If a record was stored earlier, its task id becomes current, so a rebuilt manager keeps
        // that task; otherwise the temporary id is used.
        Inspection inspection = getInspection();
        if(inspection == null) {
            setTaskId(TEMP_TASK_ISP_ID);
        } else {
            setTaskId(inspection.getTaskId());
        }
    }

    public static IspManager getInstance() {
        if(instance == null) {
            instance = new IspManager();
        }
        return instance;
    }

    public List<TaskPicture> getTaskPictures(TaskImageType taskImageType) {
        return taskPictureDB.getTaskPictures(getTaskId(), taskImageType);
    }

    public TaskPicture getTaskPicture(TaskImageType taskImageType) {
        return taskPictureDB.getTaskPicture(getTaskId(), taskImageType);
    }

    public List<TaskPicture> getTaskPictureByGroups(TaskImageGroup taskImageGroup) {
        return taskPictureDB.getTaskPictureByGroup(getTaskId(), taskImageGroup);
    }

    public TaskPicture getTaskPicture(long id) {
        return taskPictureDB.getTaskPicture(id);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * True when the group holds at least one picture for the current task.
     */
    public boolean haveImage(TaskImageGroup taskImageGroup) {
        return getTaskPictureByGroups(taskImageGroup).size() > 0;
    }

    public void saveInspectionFromServer(InspectionResponse response) {
        Inspection inspection = new Inspection();
        if(response.getModel()!=null) {
            inspection.setCarModelId(response.getModel().getId());
        }
        if(response.getBrand()!=null) {
            inspection.setCarBrandId(response.getBrand().getId());
        }
        if(response.getProvince()!=null) {
            inspection.setCarRegisProvinceCode(response.getProvince().getId());
        }
        if(response.getInsurer()!=null) {
            inspection.setPolicyInsId(response.getInsurer().getId());
        }
        if(response.getTaskProgress()!=null) {
            inspection.setTaskProcessId(response.getTaskProgress().getId());
        }

        // With no damage pictures on file for the current task, the record is flagged as having no
        // damage.
        if (haveImage(TaskImageGroup.DAMAGE) == false) {
            inspection.setCheckNoDamage(true);
        }
        // saveInspection later replaces this task id with the manager's current task id.
        inspection.setTaskId(response.getTaskId());
        inspection.setCarMile(String.valueOf(response.getMile()));
        inspection.setPolicyFirstName(response.getPolicyFirstName());
        inspection.setPolicyPhoneNumber(response.getPolicyPhoneNumber());
        inspection.setPolicyLastName(response.getPolicyLastName());
        inspection.setLatitude(response.getLatitude());
        inspection.setLongitude(response.getLongitude());

        inspection.setCarRegisFront(response.getCarRegisFront());
        inspection.setCarRegisBack(response.getCarRegisBack());

        inspection.setRef1(response.getRef1());
        inspection.setRef2(response.getRef2());

        saveInspection(inspection);
    }

    /**
     * Each picture is stored under the current task id, not the one in the response. Its picture
     * id is copied into both the image's id and the stored entry's id, so the two match.
     */
    public void savePictureFromServer(InspectionResponse response) {
        List<GraphTaskImage> taskImages = response.getPictures();
        for(int i = 0; i < taskImages.size(); i++) {
            TaskPicture taskPicture = new TaskPicture();
            taskPicture.setTaskId(taskId);
            GraphTaskImage taskImage = taskImages.get(i);
            taskImage.setId(taskImage.getPictureId());
            taskPicture.setId(taskImage.getPictureId());
            taskPicture.setTaskImage(taskImages.get(i));
            taskPictureDB.saveTaskPicture(taskPicture, true, null);
        }
    }

    public void saveInspection(Inspection inspection) {
        inspection.setId(id);
        inspection.setTaskId(getTaskId());
        // Only success is logged; the callback does nothing else.
        inspectionDB.save(inspection, new CallBack() {
            @Override
            public void onSuccess() {
                Logger.logInfo("save success");
            }
        });
    }

    public Inspection getInspection() {
        return inspectionDB.getInspection(id);
    }

    public Inspection getInspection(String taskId) {
        return inspectionDB.getInspection(taskId);
    }


    public List<TaskPicture> getPictureOffline() {
        return taskPictureDB.getTaskPictures(TEMP_TASK_ISP_ID);
    }

    /**
     * Moves every picture stored under the temporary id to the given task id and saves each one
     * again.
     */
    public void updateTaskIdForPicture(String taskId) {
        List<TaskPicture> taskPictures =  getPictureOffline();
        for(TaskPicture taskPicture :taskPictures) {
            taskPicture.setTaskId(taskId);
            taskPictureDB.saveTaskPicture(taskPicture, null);
        }
    }

    public List<TaskPicture> getPictureForUpload(String taskId) {
        return taskPictureDB.getTaskPictures(taskId);
    }

    public void deleteTask(String taskId) {
        inspectionDB.delete(taskId, null);
    }

    /**
     * Deletes each picture's file from disk when it has a path and the file exists, then removes
     * all stored entries for the task.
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

    /**
     * Same steps as the task-wide delete, for a single stored picture.
     */
    public void deletePicture(Picture picture) {
        if(picture.getPath()!=null) {
            File file = new File(picture.getPath());
            if(file.exists()) {
                file.delete();
            }
        }
        taskPictureDB.deleteTaskPicture(picture, null);
    }

    /**
     * Only drops the shared reference; callers still holding this object keep using it.
     */
    public void clear() {
        instance = null;
    }

    /**
     * Returns true as soon as a picture in the group has approval set to false. Otherwise,
     * including for an empty group or pictures whose approval is unset, it returns null, never
     * false.
     */
    public Boolean checkHaveEdit(TaskImageGroup taskImageGroup) {
        List<TaskPicture> taskPictures =  getTaskPictureByGroups(taskImageGroup);
        Boolean isDeny = null;
        for (int i = 0; i<taskPictures.size(); i++) {
            isDeny = taskPictures.get(i).getTaskImage().isApproved();
            if(isDeny != null) {
                if (isDeny == false) {
                    return true;
                }
            }
        }
        return null;
    }

    /**
     * Returns false for an empty group, or when any picture was rejected (approval false) and not
     * yet edited; pictures with unset approval are skipped. Example: approvals [true, false] with
     * the second edited gives true, and a single rejected, unedited picture gives false.
     */
    public Boolean isHaveEdit(TaskImageGroup taskImageGroup) {
        List<TaskPicture> taskPictures =  getTaskPictureByGroups(taskImageGroup);
        if(taskPictures.size() == 0) {
            return false;
        }
        for (int i = 0; i<taskPictures.size(); i++) {
            Logger.logInfo(taskPictures.get(i).getTaskImage().getName());
            Boolean isEdit = taskPictures.get(i).isEdited();
            Boolean isDeny = taskPictures.get(i).getTaskImage().isApproved();
            if(isDeny != null) {
                if (isDeny == false && isEdit == false) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Any missing front or back registration, brand or model id fails the check, as does a null
     * record.
     */
    public boolean validateCarInformation(Inspection inspection) {
        if(inspection == null) {
            return false;
        }
        if(!Utils.isNotNull(inspection.getCarRegisFront())) {
            return false;
        }
        if(!Utils.isNotNull(inspection.getCarRegisBack())) {
            return false;
        }
        if(!Utils.isNotNull(inspection.getCarBrandId())) {
            return false;
        }
        if(!Utils.isNotNull(inspection.getCarModelId())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the index of the first section that still blocks submission, or -1 when none does.
     * Car info, parts and damage must always be checked; document and accessory must be checked
     * only when their haveEdit is true. Example: items 0 to 2 passing and item 3 unchecked gives
     * 3. The list needs at least five items once the earlier checks pass.
     */
    public int validate(List<ItemMainISP> items) {
        // carinfo
        if(!items.get(0).isChecked()){
            return 0;
        }
        // partcar
        if(!items.get(1).isChecked()){
            return 1;
        }
        // document
        if(items.get(2).getHaveEdit()!=null && items.get(2).getHaveEdit()==true) {
            if (!items.get(2).isChecked()) {
                return 2;
            }
        }
        // damage
        if(!items.get(3).isChecked()){
            return 3;
        }

        if(items.get(3).getHaveEdit()!=null && items.get(3).getHaveEdit()==true) {
            if (!items.get(3).isChecked()) {
                return 3;
            }
        }

        // accessory
        if(items.get(4).getHaveEdit()!=null && items.get(4).getHaveEdit()==true) {
            if (!items.get(4).isChecked()) {
                return 4;
            }
        }

        return -1;
    }

    /**
     * matches needs the whole string to fit, so only exactly eight digits pass: "12345678" is
     * true, while "1234567", "123456789" and null are false.
     */
    public boolean isFormatAgentNo(String code) {

        if (code != null) {
            try {
                if (code.matches("^\\d{8}")) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Whole-string match: five digits, a slash, the two fixed characters in the pattern, a slash,
     * then six digits; null gives false.
     */
    public boolean isFormatNoticeNo(String code) {

        if (code != null) {
            try {
                if (code.matches("^\\d{5}(\\/\u0e23\u0e22\\/)\\d{6}")) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
