/*
 * Lists inspection (ISP) tasks in a RecyclerView with pull-to-refresh and load-more paging.
 * Loading begins only when the host first calls isActive(). getTaskDetail then requests page
 * currentPage, 20 tasks at a time, and appends the results to taskLists, which is the list shared
 * with StatusTaskAdapter. Its success callback advances currentPage and switches load-more on or
 * off. A refresh empties the list and restarts from page 1. onDestroyView resets the list, the
 * page and the active flag, so the next isActive call reloads everything. Tapping a task opens
 * ISPActivity or ISPSummaryPreviewActivity.
 */
package com.galmeza.viriyah.fragment.statustask;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphTaskList;
import com.galmeza.consumerlibrary.model.TaskModel;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.inspection.ISPActivity;
import com.galmeza.viriyah.activity.inspection.ISPSummaryPreviewActivity;
import com.galmeza.viriyah.adapter.StatusTaskAdapter;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.fragment.statustask.view.StatusTaskViewChild;
import com.galmeza.viriyah.manager.TaskProcessEnum;
import com.galmeza.viriyah.push.manage.PushNotificationManage;

import java.util.ArrayList;
import java.util.List;

public class InspectionStatusTaskFragment extends Fragment {

    private StatusTaskViewChild viewRoot;
    private List<GraphTaskList> taskLists = new ArrayList<>();
    private StatusTaskAdapter adapter;
    private CustomProgressDialog progressDialog;

    private MainActivity activity;
    private boolean isActive = false;
    private int currentPage = 1;

    private static InspectionStatusTaskFragment fragment;


    /**
     * The shared instance lasts until clearInstance is called; unlike the help fragments,
     * onDestroy does not reset it here.
     */
    public static InspectionStatusTaskFragment newInstance() {
        if (fragment == null) {
            fragment = new InspectionStatusTaskFragment();
        }
        return fragment;
    }

    public static void clearInstance(){
        fragment = null;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_task, container, false);
        // The cast requires the host to be MainActivity; any other activity throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
        progressDialog = new CustomProgressDialog(getActivity());
        viewRoot = new StatusTaskViewChild(activity, view);
        init();
        initAdapter();
        return view;
    }

    /**
     * Only the first call after the view is created triggers a fetch; later calls do nothing until
     * onDestroyView clears the flag.
     */
    public void isActive() {
        if (!isActive) {
            getTaskDetail();
        }
        isActive = true;
    }

    private void init() {
        viewRoot.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshTaskDetail();
            }
        });
    }

    /**
     * The list is emptied and the adapter notified before the fetch, so old rows vanish at once.
     * currentPage goes back to 1 so the fetch starts over from the first page.
     */
    private void refreshTaskDetail() {
        taskLists.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        getTaskDetail();
    }


    private void initAdapter() {
        adapter = new StatusTaskAdapter(activity, taskLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        viewRoot.recyclerView.setLayoutManager(linearLayoutManager);
        viewRoot.recyclerView.setNestedScrollingEnabled(false);
        viewRoot.recyclerView.setHasFixedSize(false);
        viewRoot.recyclerView.setAdapter(adapter);

        // Load-more fetches whatever currentPage holds, and the previous success has already
        // advanced it to the next page.
        adapter.setLoadMore(viewRoot.recyclerView, viewRoot.swipeRefreshLayout, linearLayoutManager, new StatusTaskAdapter.CallBackStatusTask() {
            @Override
            public void onLoadMore() {
                getTaskDetail();
            }
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a task whose process id equals the edit code opens ISPActivity; any other
                // id, null included, opens the summary preview. Both screens receive the task id
                // under "task_id".
                if(TaskProcessEnum.edit.getCode().equals(taskLists.get(position).getTaskProcessId())) {
                    Intent intent = new Intent(getActivity(), ISPActivity.class);
                    intent.putExtra("task_id",taskLists.get(position).getTaskId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ISPSummaryPreviewActivity.class);
                    intent.putExtra("task_id",taskLists.get(position).getTaskId());
                    startActivity(intent);
                }
            }
        });
    }

    private void getTaskDetail() {
        // The dialog shows for first loads, refreshes and load-more alike; both callbacks dismiss
        // it.
        progressDialog.show();

        TaskModel taskModel = new TaskModel(activity);
        taskModel.getTasks(TaskModel.TaskType.ISP, String.valueOf(currentPage), "20", new TaskModel.TasksCallback() {
            @Override
            public void onSuccess(List<GraphTaskList> tasks, int page, int lastPage, int perPage, int firstItem, int lastItem) {
                progressDialog.dismiss();
                // A null or empty page leaves existing rows untouched. The empty-result alert
                // appears only when nothing at all has been loaded.
                if (tasks != null && tasks.size() > 0) {
                    taskLists.addAll(tasks);
                    viewRoot.showAlertResult(false);
                    adapter.notifyDataSetChanged();
                } else {
                    if (taskLists.size() == 0) {
                        viewRoot.showAlertResult(true);
                    }
                }

                // Example: with currentPage 1 and lastPage 3, the page moves to 2 and load-more
                // stays on; after page 3 arrives, lastPage equals currentPage and load-more turns
                // off. If lastPage is below currentPage, for example 0, neither branch runs and
                // the load-more state does not change.
                if (lastPage == currentPage) {
                    adapter.setLoadMore(false);
                } else if (lastPage > currentPage) {
                    currentPage++;
                    adapter.setLoadMore(true);
                }

                // Remove notification badge
                PushNotificationManage.getInstance(getActivity()).removeTaskStatusNotificationBadge("pref_sync_task_status_isp_push_badge");
                // The refresh spinner is stopped in both callbacks.
                viewRoot.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                // A failure leaves taskLists and currentPage as they were and turns load-more off,
                // so more data comes only through a pull-to-refresh, which restarts from page 1.
                progressDialog.dismiss();
                adapter.setLoadMore(false);
                viewRoot.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resetting here means the next isActive call fetches from page 1 into an empty list
        // rather than appending to stale rows.
        taskLists.clear();
        currentPage = 1;
        isActive = false;
    }


}
