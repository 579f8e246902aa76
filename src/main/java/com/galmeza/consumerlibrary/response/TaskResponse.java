/*
 * Holds one page of tasks together with its paging numbers, filled by Gson. tasks stays null when
 * the key is absent. The int page fields default to 0 when missing, so a 0 next_page cannot be
 * told apart from a missing one.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphTaskList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResponse {
    @SerializedName("tasks")
    private List<GraphTaskList> tasks;
    @SerializedName("this_page")
    private int thisPage;
    /**
     * next_page and previous_page are read as sent. The class does not derive them from this_page.
     */
    @SerializedName("next_page")
    private int nextPage;
    @SerializedName("previous_page")
    private int previousPage;
    @SerializedName("page_size")
    private int pageSize;
    /**
     * total_record counts across all pages, not just the tasks list on this page.
     */
    @SerializedName("total_record")
    private int totalRecord;

    public List<GraphTaskList> getTasks() {
        return tasks;
    }

    public int getThisPage() {
        return thisPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecord() {
        return totalRecord;
    }
}
