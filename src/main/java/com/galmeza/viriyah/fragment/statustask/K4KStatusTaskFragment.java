/*
 * Shows a paged list of K4K tasks with pull-to-refresh, and opens a task's e-slip screen when its
 * row is tapped. Creating the view wires the refresh listener and the adapter, then fetches page 1
 * right away. Refresh, the adapter's load-more callback and isActive() all go through
 * getTaskDetail, which appends each page to taskLists, the same list the adapter was built on.
 * currentPage holds the next page to request and moves forward only after a successful response
 * that reports more pages. One instance is shared through the static field, so destroying the view
 * resets the list, the page and the flag.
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
import com.galmeza.viriyah.activity.accident.k4k.K4KEslipActivity;
import com.galmeza.viriyah.adapter.StatusTaskAdapter;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.fragment.statustask.view.StatusTaskViewChild;
import com.galmeza.viriyah.push.manage.PushNotificationManage;
import com.galmeza.viriyah.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class K4KStatusTaskFragment extends Fragment {

    private MainActivity activity;
    private StatusTaskViewChild viewRoot;
    private StatusTaskAdapter adapter;
    private List<GraphTaskList> taskLists = new ArrayList<>();
    private CustomProgressDialog progressDialog;

    //Page
    private int currentPage = 1;

    //Flag
    static K4KStatusTaskFragment fragment;
    /**
     * Lets isActive() fetch only once per view, and onDestroyView sets it back to false. The fetch
     * made during view creation does not set it.
     */
    private boolean isActive =  false;

    /**
     * Returns the shared instance and creates it only when the static field is null. Repeated
     * calls hand back the same fragment until clearInstance() runs.
     */
    public static K4KStatusTaskFragment newInstance() {
        if (fragment == null)
            fragment = new K4KStatusTaskFragment();
        return fragment;
    }

    public static void clearInstance() {
        fragment = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_status_task, container, false);
        activity = (MainActivity) getActivity();
        progressDialog = new CustomProgressDialog(getActivity());
        viewRoot = new StatusTaskViewChild(activity, view);

        // The adapter is built before the first fetch so that the response callback finds it when
        // it calls notifyDataSetChanged and setLoadMore.
        init();
        initAdapter();
        getTaskDetail();
        return view;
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
     * Requests currentPage only on the first call since the view was created or destroyed. Later
     * calls just keep the flag true.
     */
    public void isActive() {
        if (!isActive)
            getTaskDetail();
        isActive = true;
    }


    private void initAdapter() {
        adapter = new StatusTaskAdapter(activity, taskLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        viewRoot.recyclerView.setLayoutManager(layoutManager);
        viewRoot.recyclerView.setNestedScrollingEnabled(false);
        viewRoot.recyclerView.setHasFixedSize(false);
        viewRoot.recyclerView.setAdapter(adapter);
        // Load-more asks for currentPage, which the previous success already advanced, so each
        // callback appends the next page.
        adapter.setLoadMore(viewRoot.recyclerView, viewRoot.swipeRefreshLayout, layoutManager, new StatusTaskAdapter.CallBackStatusTask() {
            @Override
            public void onLoadMore() {
                getTaskDetail();
            }
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, K4KEslipActivity.class);
                // position indexes taskLists, the list the adapter displays, so the tapped row and
                // the task id come from the same entry.
                intent.putExtra("task_id", taskLists.get(position).getTaskId());
                intent.putExtra(Constant.REQUEST_CODE, true);
                startActivity(intent);
            }
        });

    }

    /**
     * The rows are cleared and the adapter notified before the page is reset to 1. The list
     * empties at once, and the new page 1 is appended to an empty list instead of after stale
     * rows.
     */
    private void refreshTaskDetail() {
        taskLists.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        getTaskDetail();
    }

    private void getTaskDetail() {
        progressDialog.show();
        TaskModel taskModel = new TaskModel(activity);
        // Pages hold 20 tasks each, and the page number and size are sent as strings.
        taskModel.getTasks(TaskModel.TaskType.K4K, String.valueOf(currentPage), "20", new TaskModel.TasksCallback() {
            @Override
            public void onSuccess(List<GraphTaskList> taskList, int total, int lastPage, int currentPage, int from, int to) {
                progressDialog.dismiss();
                // An empty page appends nothing. The empty-result alert shows only when nothing
                // has been loaded at all, so an empty later page keeps the earlier rows visible.
                if (taskList != null && taskList.size() > 0) {
                    taskLists.addAll(taskList);
                    viewRoot.showAlertResult(false);
                    adapter.notifyDataSetChanged();
                } else {
                    if (taskLists.size() == 0) {
                        viewRoot.showAlertResult(true);
                    }
                }

                // The callback's own currentPage parameter shadows the field, hence the qualified
                // name. Example: with the field at 1 and lastPage 3, the field becomes 2 and
                // load-more stays on; once the field is 3 and lastPage is 3, load-more turns off.
                // If lastPage is below the field, neither branch runs and the load-more setting is
                // left as it was.
                if (lastPage == K4KStatusTaskFragment.this.currentPage) {
                    adapter.setLoadMore(false);
                } else if (lastPage > K4KStatusTaskFragment.this.currentPage) {
                    K4KStatusTaskFragment.this.currentPage++;
                    adapter.setLoadMore(true);
                }
                // Clears the K4K task-status badge stored under this preference key after every
                // successful load.
                PushNotificationManage.getInstance(getActivity()).removeTaskStatusNotificationBadge("pref_sync_task_status_k4k_push_badge");
                viewRoot.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                // A failure keeps currentPage as it was, so a later load-more asks for the same
                // page again. It also sets the adapter's load-more flag to false.
                adapter.setLoadMore(false);
                viewRoot.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object outlives its view through the static field. The list, page and flag
        // go back to their start values here, so the next view starts from page 1 and isActive()
        // can fetch again.
        taskLists.clear();
        currentPage = 1;
        isActive =  false;
    }

}
