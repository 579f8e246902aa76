/*
 * Holds the values of a task request: task type, task id, account, data group, paging and
 * criteria. Gson serializes them under the annotated keys. Every value, paging included, is a
 * String, so callers pass numbers as text such as "1" and "20", and nothing here checks them.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.SerializedName;

public class TasksRequest {
    @SerializedName("task_type_id")
    private String taskTypeId;
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("acc_id")
    private String accountId;
    @SerializedName("data_group")
    private String dataGroup;
    @SerializedName("page_index")
    private String pageIndex;
    @SerializedName("page_size")
    private String pageSize;
    private String criteria;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getDataGroup() {
        return dataGroup;
    }

    public void setDataGroup(String dataGroup) {
        this.dataGroup = dataGroup;
    }
}
