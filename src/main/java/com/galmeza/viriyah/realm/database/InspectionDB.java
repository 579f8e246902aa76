/*
 * Saves, reads and deletes Inspection records by taskId or numeric id on the Realm from BaseDB,
 * all synchronously on the caller's thread. Clearing the table first removes each inspection's
 * pictures and image files through TaskPictureDB.
 */
package com.galmeza.viriyah.realm.database;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.realm.table.Inspection;
import com.galmeza.viriyah.utils.Logger;

import io.realm.RealmResults;

public class InspectionDB extends BaseDB {
    Inspection inspection;

    /**
     * Inserts or overwrites by primary key and calls onSuccess only after the commit.
     */
    public void save(Inspection inspection, CallBack callBack) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(inspection);
        realm.commitTransaction();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * The lookup runs between beginTransaction and commitTransaction; the result is a managed
     * record, or null when nothing matches.
     */
    public Inspection getInspection(String taskId) {
        realm.beginTransaction();
        Inspection inspectionTb = realm.where(Inspection.class).equalTo("taskId", taskId).findFirst();
        realm.commitTransaction();
        return inspectionTb;
    }

    public Inspection getInspection(long id) {
        realm.beginTransaction();
        Inspection inspectionTb = realm.where(Inspection.class).equalTo("id", id).findFirst();
        realm.commitTransaction();
        return inspectionTb;
    }

    /**
     * Only the first inspection with this taskId is removed; with no match the transaction commits
     * unchanged.
     */
    public void delete(String taskId, final Callback callback) {
        Logger.logInfo(taskId);
        realm.beginTransaction();
        Inspection inspection = realm.where(Inspection.class).equalTo("taskId", taskId).findFirst();
        if (inspection != null) {
            inspection.deleteFromRealm();
        }
        realm.commitTransaction();
    }


    public void delete(){
        realm.beginTransaction();
        RealmResults<Inspection> inspections = realm.where(Inspection.class)
                .findAll();
        if (inspections != null) {
            TaskPictureDB taskPictureDB = new TaskPictureDB();
            // The taskIds are read before deleteAllFromRealm, because the results cannot be read
            // once their rows are deleted.
            for (int i = 0; i < inspections.size(); i++) {
                taskPictureDB.deletePicture(inspections.get(i).getTaskId());
            }
            inspections.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Declares a single-result callback for receiving an Inspection.
     */
    public interface InspectionCallback {
        void onResponse(Inspection result);
    }
}
