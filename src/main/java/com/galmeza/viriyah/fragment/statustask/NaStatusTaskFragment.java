/*
 * Shows a paged list of NA tasks with pull-to-refresh, and passes a tapped task's id to
 * DryClaimFlowEditManager. Creating the view only wires the refresh listener and the adapter.
 * Loading starts on the first isActive() call, which the host tab fragment makes when the NA tab
 * is selected. Refresh, load-more and isActive() all go through getTaskDetail, which appends each
 * page to taskLists, the list the adapter was built on, and advances currentPage while more pages
 * remain. The static shared instance outlives its view, so onDestroyView resets the list, the page
 * and the flag.
 */
package com.galmeza.viriyah.fragment.statustask;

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
import com.galmeza.viriyah.adapter.StatusTaskAdapter;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.fragment.statustask.view.StatusTaskViewChild;
import com.galmeza.viriyah.manager.DryClaimFlowEditManager;
import com.galmeza.viriyah.push.manage.PushNotificationManage;

import java.util.ArrayList;
import java.util.List;

public class NaStatusTaskFragment extends Fragment {

    private MainActivity activity;
    private StatusTaskViewChild viewRoot;
    private StatusTaskAdapter adapter;
    private List<GraphTaskList> taskLists = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Built for each view with the activity, and it handles what a tapped task leads to.
     */
    private DryClaimFlowEditManager claimFlowEditManager;

    //Flag
    static NaStatusTaskFragment fragment;
    /**
     * Lets isActive() fetch only once per view. Until that call, nothing is loaded.
     */
    private boolean isActive =  false;

    //Page
    private int currentPage = 1;

    /**
     * Hands back the single shared instance and creates it only while the static field is null.
     * clearInstance() forces a new one on the next call.
     */
    public static NaStatusTaskFragment newInstance() {
        if (fragment == null)
            fragment = new NaStatusTaskFragment();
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
        claimFlowEditManager = new DryClaimFlowEditManager(activity);

        init();
        initAdapter();
        // Nothing is fetched here, so the list stays empty until isActive() is called.
        return view;
    }

    /**
     * The first call after view creation or onDestroyView loads currentPage. Later calls do
     * nothing except keep the flag set.
     */
    public void isActive() {
        if (!isActive)
            getTaskDetail();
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
     * The rows are emptied and the adapter notified before the page is reset to 1, so the fresh
     * page 1 is not appended after stale rows.
     */
    private void refreshTaskDetail() {
        taskLists.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        getTaskDetail();
    }

    private void initAdapter() {
        adapter = new StatusTaskAdapter(activity, taskLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        viewRoot.recyclerView.setLayoutManager(layoutManager);
        viewRoot.recyclerView.setNestedScrollingEnabled(false);
        viewRoot.recyclerView.setHasFixedSize(false);
        viewRoot.recyclerView.setAdapter(adapter);
        // Each load-more requests currentPage, which the last successful response already moved to
        // the next page.
        adapter.setLoadMore(viewRoot.recyclerView, viewRoot.swipeRefreshLayout, layoutManager, new StatusTaskAdapter.CallBackStatusTask() {
            @Override
            public void onLoadMore() {
                getTaskDetail();
            }
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes taskLists, the list the adapter displays, so the id matches the
                // tapped row.
                claimFlowEditManager.checkTaskProcess(taskLists.get(position).getTaskId());
            }
        });
    }

    private void getTaskDetail() {
        progressDialog.show();
        TaskModel taskModel = new TaskModel(activity);
        // Requests 20 NA tasks from page currentPage, with both values sent as strings.
        taskModel.getTasks(TaskModel.TaskType.NA, String.valueOf(currentPage), "20", new TaskModel.TasksCallback() {
            @Override
            public void onSuccess(List<GraphTaskList> taskList, int total, int lastPage, int currentPage, int from, int to) {
                progressDialog.dismiss();
                if (taskList != null && taskList.size() > 0) {
                    taskLists.addAll(taskList);
                    viewRoot.showAlertResult(false);
                    adapter.notifyDataSetChanged();
                } else {
                    // The empty-result alert appears only if nothing at all has been loaded. An
                    // empty later page leaves the earlier rows shown.
                    if (taskLists.size() == 0) {
                        viewRoot.showAlertResult(true);
                    }
                }

                // The qualified name is needed because the callback's currentPage parameter
                // shadows the field. Example: with the field at 2 and lastPage 2, load-more turns
                // off; with lastPage 4, the field becomes 3 and load-more stays on. A lastPage
                // below the field matches neither branch.
                if (lastPage == NaStatusTaskFragment.this.currentPage) {
                    adapter.setLoadMore(false);
                } else if (lastPage > NaStatusTaskFragment.this.currentPage) {
                    NaStatusTaskFragment.this.currentPage++;
                    adapter.setLoadMore(true);
                }
                // Clears the NA task-status badge kept under this preference key after each
                // successful load.
                PushNotificationManage.getInstance(getActivity()).removeTaskStatusNotificationBadge("pref_sync_task_status_na_push_badge");
                viewRoot.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                // Failure leaves currentPage and the load-more setting unchanged, so a later
                // load-more asks for the same page again.
                progressDialog.dismiss();
                viewRoot.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instance survives in the static field after its view is gone. Resetting here lets
        // the next view start at page 1 and lets isActive() fetch again.
        taskLists.clear();
        currentPage = 1;
        isActive =  false;
    }

}
