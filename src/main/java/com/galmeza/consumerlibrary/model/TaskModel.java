/*
 * Fetches one page of the stored account's tasks of a given type and hands the list plus its
 * paging figures to the callback. getTasks builds a TasksRequest from the account id in
 * preferences and the caller's type and page strings, then posts it. Its onPostSendRequest calls
 * the base handler before unpacking the TaskResponse.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.graph.GraphTaskList;
import com.galmeza.consumerlibrary.request.TasksRequest;
import com.galmeza.consumerlibrary.response.TaskResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TaskModel extends BaseModel {

    /**
     * Lists the task categories. The constant's own name is what gets sent as the type id.
     */
    public enum TaskType {
        K4K,
        NA,
        ISP,
    }

    public TaskModel(Context context) {
        super(context);
    }

    public void getTasks(TaskType type, String pageIndex, String pageSize, final TasksCallback callback) {
        String accountId = preferences.getString("viriyah_claim_id_sdk_user_id_v2", "");
        TasksRequest request = new TasksRequest();
        request.setAccountId(accountId);
        // TaskType does not override toString, so this returns the constant name; for example,
        // TaskType.ISP sends "ISP".
        request.setTaskTypeId(type.toString());
        // Page index and size are sent as the strings given, while the callback gets the paging
        // values back as ints.
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);

        Type t = new TypeToken<Response<TaskResponse>>(){}.getType();
        new ClaimDiTask<TasksRequest, TaskResponse>() {

            @Override
            protected void onPostSendRequest(TaskResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data.getTasks(), data.getThisPage(), data.getNextPage(), data.getPreviousPage(), data.getPageSize(), data.getTotalRecord());
                }
            }

        }.post(domain + "taskinfo/tasks", headers, request, t, callback);
    }

    public interface TasksCallback
            extends BaseCallback {
        void onSuccess(List<GraphTaskList> list, int thisPage, int nextPage, int previousPage, int pageSize, int totalRecord);
    }
}
