/*
 * Maps TaskPicture objects to Picture and TaskImage rows and back, and removes pictures both from
 * Realm and from disk. saveTaskPicture writes synchronously and assigns new ids itself. The
 * per-picture and per-task deletes run as background transactions that report through an optional
 * callback. The query methods select by taskId, image type or image group and convert each row
 * with toGraph, so callers get plain TaskPicture objects rather than managed rows. deletePicture
 * and deletePictures remove the image files first, then queue the record deletes.
 */
package com.galmeza.viriyah.realm.database;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.entity.TaskPicture.TaskPictureFieldName;
import com.galmeza.viriyah.interfaces.ISavePictureCallBack;
import com.galmeza.viriyah.manager.TaskImageGroup;
import com.galmeza.viriyah.manager.TaskImageType;
import com.galmeza.viriyah.realm.table.Picture;
import com.galmeza.viriyah.realm.table.TaskImage;
import com.galmeza.viriyah.utils.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskPictureDB extends BaseDB {
    String[] filedNames = new String[]{TaskPictureFieldName.seq.toString()};
    public TaskPictureDB(){
        super();
    }

    public void saveTaskPicture(TaskPicture taskPicture, boolean sync, ISavePictureCallBack iSavePictureCallBack) {
        realm.beginTransaction();
        // A null picture still opens and commits an empty transaction, and the callback is then
        // called with null.
        if(taskPicture != null) {
            if (taskPicture.getId() == 0) {
                // A new id is one past the current maximum, e.g. a largest id of 7 gives 8; an
                // empty table gives 1 because max returns null.
                Number lastId = realm.where(Picture.class).max(TaskPictureFieldName.id.toString());
                long id = lastId != null ? lastId.longValue() + 1 : 1;
                taskPicture.setId(id);
            }
            // The nested TaskImage gets its own id the same way, from the TaskImage table's
            // maximum under the same id field name.
            if (taskPicture.getTaskImage().getId() == 0) {
                Number lastIndex = realm.where(TaskImage.class).max(TaskPictureFieldName.id.toString());
                long id = lastIndex != null ? (lastIndex.longValue() + 1) : 1;
                taskPicture.getTaskImage().setId(id);
            }
            // sync chooses which conversion builds the row; both are written with
            // copyToRealmOrUpdate, so a row with an existing id is overwritten.
            if (sync)
                realm.copyToRealmOrUpdate(TaskPicture.toRealmSync(taskPicture));
            else
                realm.copyToRealmOrUpdate(TaskPicture.toRealm(taskPicture));
        }
        realm.commitTransaction();
        // Runs after the commit and receives the same TaskPicture, now carrying any ids assigned
        // above.
        if (iSavePictureCallBack != null) {
            iSavePictureCallBack.onSuccess(taskPicture);
        }
    }

    public void saveTaskPicture(TaskPicture taskPicture, ISavePictureCallBack iSavePictureCallBack) {
        saveTaskPicture(taskPicture, false, iSavePictureCallBack);
    }

    public void deleteTaskPicture(final Picture taskPicture, final com.galmeza.consumerlibrary.Callback callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if(taskPicture != null) {
                    // The background transaction has its own Realm, so the row is looked up again
                    // by id rather than deleting the passed object directly.
                    Picture mTaskPicture = realm.where(Picture.class).equalTo(TaskPictureFieldName.id.toString()
                            , taskPicture.getId()).findFirst();
                    Logger.logInfo(mTaskPicture.getId() + " : " + mTaskPicture.getPath());
                    mTaskPicture.deleteFromRealm();
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(new ClaimDiMessage());
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Any failure inside the transaction ends up here; the callback gets an empty
                // ClaimDiMessage on failure as on success.
                Logger.logError(error.getMessage());
                if (callback != null) {
                    callback.onFailure(new ClaimDiMessage());
                }
            }
        });
    }

    public void deleteTaskPicture(final String taskId, final com.galmeza.consumerlibrary.Callback callback) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every Picture row for the taskId in one background transaction; a taskId
                // with no pictures succeeds with nothing deleted.
                realm.where(Picture.class).equalTo(TaskPictureFieldName.taskId.toString(),taskId)
                        .findAll()
                        .deleteAllFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(new ClaimDiMessage());
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.logError(error.getMessage());
                if (callback != null) {
                    callback.onFailure(new ClaimDiMessage());
                }
            }
        });
    }

    public void deleteAll(){
        // Unlike the per-task deletes, this runs synchronously and returns only after every
        // Picture row is gone; image files stay on disk.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Picture.class).findAll().deleteAllFromRealm();
            }
        });
    }

    public List<TaskPicture> getTaskPictures() {
        List<TaskPicture> results = new ArrayList<>();
        // No sort is applied, so the rows come back in Realm's stored order.
        RealmResults<Picture> defaultPicture = realm.where(Picture.class).findAll();

        for (Picture map : defaultPicture) {
            results.add(map.toGraph());
        }

        return results;
    }

    public List<TaskPicture> getTaskPictures(String taskId) {
        List<TaskPicture> results = new ArrayList<>();
        RealmResults<Picture> defaultPicture = realm.where(Picture.class)
                .equalTo(TaskPictureFieldName.taskId.toString(), taskId)
                .findAll()
                .sort(TaskPictureFieldName.id.toString(), Sort.DESCENDING);
        for (Picture map : defaultPicture) {
            results.add(map.toGraph());
        }

        return results;
    }

    public TaskPicture getTaskPicture(String taskId, TaskImageType taskImageType) {
        Picture picture = realm.where(Picture.class)
                .equalTo(TaskPictureFieldName.taskId.toString(), taskId)
                .equalTo("taskImage" + "." + "imageTypeId", taskImageType.getCode())
                .findFirst();

        return picture != null ? picture.toGraph() : null;
    }

    public List<TaskPicture> getTaskPictures(String taskId, TaskImageType taskImageType) {
        List<TaskPicture> results = new ArrayList<>();
        RealmResults<Picture> map = realm.where(Picture.class)
                .equalTo(TaskPictureFieldName.taskId.toString(), taskId)
                .equalTo("taskImage" + "." + "imageTypeId", taskImageType.getCode())
                .findAll();

        for (Picture pd : map) {
            Logger.logInfo(pd.getTaskImage().getName());
            results.add(pd.toGraph());
        }

        return results;
    }

    public List<TaskPicture> getTaskPictureByGroup(String taskId, TaskImageGroup group) {
        Logger.logInfo("getTaskPictureByGroup : " + taskId);
        Logger.logInfo("getTaskPictureByGroup : " + group.getCode());
        List<TaskPicture> results = new ArrayList<>();
        RealmResults<Picture> realmResults = realm.where(Picture.class)
                .equalTo(TaskPictureFieldName.taskId.toString(), taskId)
                .equalTo("taskImage" + "." + "group", group.getCode())
                .findAllSorted(TaskPictureFieldName.seq.toString(), Sort.ASCENDING);
        for (Picture pd : realmResults) {
            Logger.logInfo(pd.getTaskImage().getName());
            results.add(pd.toGraph());
        }

        return results;
    }

    public TaskPicture getTaskPicture(long index) {
        // index is matched against the Picture id, not a position in a list.
        Picture picture = realm.where(Picture.class).equalTo(TaskPictureFieldName.id.toString(), index).findFirst();

        return picture != null ? picture.toGraph() : null;
    }

    public void deletePicture(String taskId) {
        List<TaskPicture> pictures = getTaskPictures(taskId);
        for (TaskPicture item : pictures) {
            // Files are removed at once but rows only when the queued transaction runs, so for a
            // short time a row can point to a file that is gone; a picture with no path has no
            // file to delete.
            if (item.getPath() != null) {
                File imgFile = new File(item.getPath());
                if (imgFile.exists()) {
                    Logger.logInfo(taskId + "image deleted.");
                    imgFile.delete();
                }
            }
        }
        deleteTaskPicture(taskId, null);
    }
    
    public void deletePictures() {
        List<TaskPicture> taskPictures = getTaskPictures();
        for(TaskPicture item: taskPictures) {
            if (item.getPath() != null) {
                File imgFile = new File(item.getPath());
                if (imgFile.exists()) {
                    imgFile.delete();
                }
            }
            // One delete is queued per picture, so a task with three pictures queues three deletes
            // of the same taskId; the later ones match fewer or no rows.
            deleteTaskPicture(item.getTaskId(), null);
        }
    }
}
