/*
 * Process-wide singleton that holds the state of one dry claim: the current task id, the request
 * being built, the last server response, and access to the stored claim record and its task
 * pictures. saveDryClaim keys every claim record by the fixed DRY_CLAIM_ID, while pictures are
 * keyed by task id. updateTaskIdForPicture can move pictures stored under TEMP_TASK_DRY_CLAIM_ID
 * to a real task id. saveDryClaimFromServer and savePictureFromServer copy a server response into
 * storage, and the picture queries and edit checks then read back by the current taskId. clear
 * drops the singleton, so the next getInstance rebuilds it from storage.
 */
package com.galmeza.viriyah.manager;

import android.content.Context;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.graph.GraphTaskImage;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.consumerlibrary.response.DryClaimResponse;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.realm.database.DryClaimDB;
import com.galmeza.viriyah.realm.database.TaskPictureDB;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;
import com.galmeza.viriyah.utils.Logger;

import io.realm.RealmList;

import java.io.File;
import java.util.List;

public class DryClaimManager {
    /**
     * Created lazily by getInstance. clear and clearDryClaimResponse set it back to null, so the
     * next getInstance call builds a new manager.
     */
    private static DryClaimManager instance;
    /**
     * Task id used when no stored claim exists. getPictureOffline also looks up pictures under
     * this id.
     */
    public static String TEMP_TASK_DRY_CLAIM_ID = "dry-01";
    /**
     * Fixed key of the stored claim record; saveDryClaim, saveCauseOfLosses and getDryClaim() all
     * use it.
     */
    public static long DRY_CLAIM_ID = 1l;
    /**
     * Current task id. saveDryClaim and both picture queries read it, so it decides which task's
     * data they act on.
     */
    private String taskId = "";
    private TaskPictureDB taskPictureDB;
    /**
     * Request being built. getDataDryClaim creates it empty on first access, and
     * saveDryClaimFromServer replaces it.
     */
    private DryClaimRequest dataDryClaim;
    private DryClaimResponse dryClaimResponse;
    private List<GraphCauseOfLosses> causeOfLossesList;
    private DryClaimDB dryClaimDB;
    private List<TaskPicture> taskPictures;


    /**
     * Takes the task id from the stored claim record if one exists, and otherwise starts with
     * TEMP_TASK_DRY_CLAIM_ID. The DB helpers are built first because getDryClaim needs dryClaimDB.
     */
    private DryClaimManager() {
        taskPictureDB = new TaskPictureDB();
        dryClaimDB = new DryClaimDB();
        DryClaimTB dryClaimTB = getDryClaim();
        if (dryClaimTB == null) {
            setTaskId(DryClaimManager.TEMP_TASK_DRY_CLAIM_ID);
        } else {
            setTaskId(dryClaimTB.getTaskId());
        }

    }

    public static DryClaimManager getInstance() {
        if (instance == null) {
            instance = new DryClaimManager();
        }
        return instance;
    }

    public List<GraphCauseOfLosses> getCauseOfLossesList() {
        return causeOfLossesList;
    }

    public void setCauseOfLossesList(List<GraphCauseOfLosses> causeOfLossesList) {
        this.causeOfLossesList = causeOfLossesList;
    }

    public DryClaimResponse getDryClaimResponse() {
        return dryClaimResponse;
    }

    public void setDryClaimResponse(DryClaimResponse dryClaimResponse) {
        this.dryClaimResponse = dryClaimResponse;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Never returns null: a missing request is replaced by an empty DryClaimRequest, which is kept
     * for later calls.
     */
    public DryClaimRequest getDataDryClaim() {
        if (dataDryClaim == null) {
            dataDryClaim = new DryClaimRequest();
        }
        return dataDryClaim;
    }

    public void setDataDryClaim(DryClaimRequest dataDryClaim) {
        this.dataDryClaim = dataDryClaim;
    }

    /**
     * Copies the response into a new DryClaimTB and saves it. The in-memory request is then
     * replaced with the record's toRequest() result. The nested progress, car, province, policy,
     * insurer, brand and model parts are each copied only when present, so any part that is absent
     * leaves its fields unset.
     */
    public void saveDryClaimFromServer(DryClaimResponse dryClaimResponse) {
        DryClaimTB dryClaimTB = new DryClaimTB();
        dryClaimTB.setTaskId(dryClaimResponse.getTaskId());
        dryClaimTB.setDriverFirstName(dryClaimResponse.getDriverFirstName());
        dryClaimTB.setDriverLastName(dryClaimResponse.getDriverLastName());
        dryClaimTB.setDriverNumber(dryClaimResponse.getDriverNumber());
        dryClaimTB.setAccidentDatetime(dryClaimResponse.getAccidentDatetime());
        dryClaimTB.setAccidentDesc(dryClaimResponse.getAccidentDesc());
        dryClaimTB.setAccidentDate(dryClaimResponse.getAccidentDate());
        dryClaimTB.setAccidentTime(dryClaimResponse.getAccidentTime());
        dryClaimTB.setAccidentProvince(dryClaimResponse.getAccidentProvince());
        dryClaimTB.setAccidentPlace(dryClaimResponse.getAccidentPlace());
        dryClaimTB.setLongitude(dryClaimResponse.getLongitude());
        dryClaimTB.setLatitude(dryClaimResponse.getLatitude());


        if (dryClaimResponse.getTaskProgress() != null) {
            dryClaimTB.setTaskProcessId(dryClaimResponse.getTaskProgress().getId());
        }

        if (dryClaimResponse.getCarInfo() != null) {
            GraphCar carInfo = dryClaimResponse.getCarInfo();
            if (carInfo != null) {
                dryClaimTB.setCarRegisFront(carInfo.getRegisFront());
                dryClaimTB.setCarRegisBack(carInfo.getRegisBack());

                GraphProvince province = carInfo.getProvince();
                if (province != null) {
                    dryClaimTB.setCarProvinceId(province.getId());
                }

                GraphPolicy policy = carInfo.getPolicy();
                if (policy != null) {
                    dryClaimTB.setCarPolicyNo(policy.getCode());

                    GraphInsuranceCompany insuranceCompany = policy.getInsurer();
                    if (insuranceCompany != null) {
                        dryClaimTB.setCarInsurerId(insuranceCompany.getId());
                    }
                }

                GraphCarBrand brand = carInfo.getBrand();
                if (brand != null) {
                    dryClaimTB.setCarBrandId(brand.getId());
                }

                GraphCarModel model = carInfo.getModel();
                if (model != null) {
                    dryClaimTB.setCarModelId(model.getId());
                }
                dryClaimTB.setCarId(carInfo.getCarId());

            }
        }

        // A missing cause-of-loss list still stores an empty list.
        RealmList<CauseOfLosses> causeOfLosses = new RealmList<>();
        if (dryClaimResponse.getClaimCauseOfLosses() != null) {
            for (GraphClaimCauseOfLosses causeOfLoss : dryClaimResponse.getClaimCauseOfLosses()) {
                causeOfLosses.add(CauseOfLosses.toRealm(causeOfLoss));
            }
        }
        dryClaimTB.setCauseOfLosses(causeOfLosses);
        // saveDryClaim replaces the task id just copied from the response with the manager's
        // current taskId and sets the id to DRY_CLAIM_ID.
        saveDryClaim(dryClaimTB);
        setDataDryClaim(dryClaimTB.toRequest());

    }

    /**
     * Stores each picture in the response under the manager's current taskId, not the response's
     * task id, after copying the picture id onto the image's id. The picture list is read without
     * a null check, so the response must carry one.
     */
    public void savePictureFromServer(Context context, DryClaimResponse dryClaimResponse) {

        List<GraphTaskImage> imageList = dryClaimResponse.getPictures();
        for (int i = 0; i < imageList.size(); i++) {

            TaskPicture taskPicture = new TaskPicture();
            taskPicture.setTaskId(taskId);

            GraphTaskImage graphTaskImage = imageList.get(i);
            graphTaskImage.setId(graphTaskImage.getPictureId());

            taskPicture.setId(graphTaskImage.getPictureId());
            taskPicture.setTaskImage(imageList.get(i));

            taskPictureDB.saveTaskPicture(taskPicture, true, null);

        }
    }

    /**
     * Sets the fixed DRY_CLAIM_ID and the current taskId on the record before saving, so every
     * saved claim shares the same id.
     */
    public void saveDryClaim(DryClaimTB dryClaimTB) {
        dryClaimTB.setId(DRY_CLAIM_ID);
        dryClaimTB.setTaskId(getTaskId());
        dryClaimDB.save(dryClaimTB, new CallBack() {
            @Override
            public void onSuccess() {
                Logger.logInfo("success");
            }
        });
    }

    public List<TaskPicture> getPictureForUpload(String taskId) {
        return taskPictureDB.getTaskPictures(taskId);
    }

    /**
     * Returns true as soon as a picture of this type has approval explicitly set to false.
     * Otherwise it returns null, never false, and pictures with a null approval are skipped. For
     * example, approvals [null, true] give null and [true, false] give true.
     */
    public Boolean checkHaveEdit(TaskImageType taskImageType) {
        List<TaskPicture> pictures = getTaskPicture(taskImageType);
        Boolean has = null;
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).getTaskImage().isApproved() != null) {
                if (!pictures.get(i).getTaskImage().isApproved()) {
                    return true;
                }
            }
        }
        return has;
    }

    /**
     * Checks that every rejected picture of this type has been edited. An empty list gives false,
     * and a picture with approval false and isEdited false gives false; otherwise the result is
     * true. For example, approvals [true, false] with edited flags [false, true] give true.
     */
    public Boolean isHaveEdit(TaskImageType taskImageType) {
        List<TaskPicture> pictures = getTaskPicture(taskImageType);
        if (pictures.size() == 0) {
            return false;
        }
        for (int i = 0; i < pictures.size(); i++) {
            Logger.logInfo(pictures.get(i).getTaskImage().getName());
            Boolean isEdit = pictures.get(i).isEdited();
            if (pictures.get(i).getTaskImage().isApproved() != null) {
                if (!pictures.get(i).getTaskImage().isApproved()) {
                    if (!isEdit) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Writes the causes of loss onto the fixed DRY_CLAIM_ID record rather than a record looked up
     * by task id.
     */
    public void saveCauseOfLosses(RealmList<CauseOfLosses> causeOfLosses) {
        dryClaimDB.saveCauseOfLoss(DRY_CLAIM_ID, causeOfLosses, null);
    }


    /**
     * Reads the single record by DRY_CLAIM_ID; the overload below looks it up by task id instead.
     */
    public DryClaimTB getDryClaim() {
        return dryClaimDB.getDryClaim(DRY_CLAIM_ID);
    }

    public DryClaimTB getDryClaim(String taskId) {
        return dryClaimDB.getDryClaim(taskId);
    }

    /**
     * Both picture queries filter by the current taskId, so setTaskId must already point at the
     * intended task.
     */
    public List<TaskPicture> getTaskPicture(TaskImageType taskImageType) {
        return taskPictureDB.getTaskPictures(getTaskId(), taskImageType);
    }

    public List<TaskPicture> getTaskPictureByGroups(TaskImageGroup taskImageGroup) {
        return taskPictureDB.getTaskPictureByGroup(getTaskId(), taskImageGroup);
    }

    /**
     * Moves every picture stored under TEMP_TASK_DRY_CLAIM_ID to the given task id, saving each
     * one. The manager's own taskId is left unchanged.
     */
    public void updateTaskIdForPicture(String taskId) {
        List<TaskPicture> pictures = getPictureOffline();
        for (TaskPicture taskPicture : pictures) {
            taskPicture.setTaskId(taskId);
            this.taskPictureDB.saveTaskPicture(taskPicture, null);
        }
    }

    public List<TaskPicture> getPictureOffline() {
        return taskPictureDB.getTaskPictures(TEMP_TASK_DRY_CLAIM_ID);
    }

    public void deleteTask(String taskId) {
        dryClaimDB.delete(taskId, null);
    }

    /**
     * Deletes the image file on disk for each of the task's pictures, skipping null paths and
     * missing files. The picture rows are removed afterwards.
     */
    public void deletePicture(String taskId) {
        List<TaskPicture> pictures = this.taskPictureDB.getTaskPictures(taskId);
        for (TaskPicture taskPicture : pictures) {
            if (taskPicture.getPath() != null) {
                File file = new File(taskPicture.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        this.taskPictureDB.deleteTaskPicture(taskId, null);
    }

    /**
     * Nulls the singleton so the next getInstance builds a new manager from storage. It also
     * resets taskId and the request on this object for any caller that still holds a reference to
     * it.
     */
    public void clear() {
        instance = null;
        taskId = "";
        clearDataDryClaim();
    }

    /**
     * Also drops the singleton, so a later getInstance returns a new manager with no response or
     * request in memory.
     */
    public void clearDryClaimResponse() {
        instance = null;
        dryClaimResponse = null;
    }

    public void clearDataDryClaim() {
        dataDryClaim = null;
    }

    /**
     * Looks up a single picture by its numeric id, whatever the current task is.
     */
    public TaskPicture getTaskPicture(long id){
        return this.taskPictureDB.getTaskPicture(id);
    }


}
