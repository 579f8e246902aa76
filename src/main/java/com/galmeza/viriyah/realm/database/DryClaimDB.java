/*
 * Stores, reads and deletes DryClaimTB records, keyed either by numeric id or by taskId, on the
 * Realm opened by BaseDB. Most writes run synchronously on the caller's thread, while
 * saveCauseOfLoss runs in a background transaction and reports through its callback. Clearing the
 * whole table also removes each record's pictures, files included, through TaskPictureDB.
 */
package com.galmeza.viriyah.realm.database;

import com.galmeza.viriyah.interfaces.CallBack;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;
import com.galmeza.viriyah.utils.Logger;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class DryClaimDB extends BaseDB {
    public DryClaimDB(){
        super();
    }
    /**
     * Inserts or overwrites by primary key, then calls onSuccess after the commit, so the callback
     * sees the saved state.
     */
    public void save(final DryClaimTB dryClaimTB, final CallBack callBack) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(dryClaimTB);
        realm.commitTransaction();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void saveCauseOfLoss(final long id, final RealmList<CauseOfLosses> causeOfLosses, final CallBack callback) {
        // The transaction runs on a background Realm, so the record is looked up again by id there
        // instead of using an object from the caller's thread; the callback fires only on success.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DryClaimTB dryClaimTB = realm.where(DryClaimTB.class).equalTo("id", id).findFirst();
                for (CauseOfLosses causeOfLoss : causeOfLosses) {
                    dryClaimTB.getCauseOfLosses().add(causeOfLoss);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void delete(String taskId, final com.galmeza.consumerlibrary.Callback callback) {
        Logger.logInfo(taskId);

        realm.beginTransaction();
        // Only the first match for the taskId is deleted; an unknown taskId commits an empty
        // transaction.
        DryClaimTB dryClaimTB = realm.where(DryClaimTB.class).equalTo("taskId", taskId).findFirst();
        if (dryClaimTB != null) {
            dryClaimTB.deleteFromRealm();
        }
        realm.commitTransaction();
    }


    public DryClaimTB getDryClaim(String taskId) {
        return realm.where(DryClaimTB.class).equalTo("taskId", taskId).findFirst();
    }
    public DryClaimTB getDryClaim(long id) {
        return realm.where(DryClaimTB.class).equalTo("id", id).findFirst();
    }

    public void delete(){
        realm.beginTransaction();
        RealmResults<DryClaimTB> dryClaimTBs = realm.where(DryClaimTB.class)
                .findAll();
        if (dryClaimTBs != null) {
            TaskPictureDB taskPictureDB = new TaskPictureDB();
            // Pictures are deleted while the records still exist, because their taskIds are read
            // before deleteAllFromRealm.
            for (int i = 0; i < dryClaimTBs.size(); i++) {
                taskPictureDB.deletePicture(dryClaimTBs.get(i).getTaskId());
            }
            dryClaimTBs.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }
}
