/*
 * Lists GraphTaskList tasks in a RecyclerView, one item_status_task row each, with plate and
 * province, insurer, brand and model, creation date and time, and a coloured status label and dot.
 * A tap on a whole row goes to an AdapterView.OnItemClickListener. setLoadMore with views adds a
 * scroll listener that toggles pull-to-refresh and asks the callback for more data when the last
 * row shows. The boolean setLoadMore arms that request and the listener disarms it each time it
 * fires, so the caller must re-arm it after each page.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphTaskList;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.TaskProcessEnum;
import com.galmeza.viriyah.utils.Utils;

import java.util.List;

public class StatusTaskAdapter extends RecyclerView.Adapter<StatusTaskAdapter.ItemHolder> {

    private Context context;
    /**
     * Read at click time; while this is null, row taps do nothing.
     */
    private AdapterView.OnItemClickListener clickListener;
    private List<GraphTaskList> graphTaskLists;
    /**
     * Starts off, so no load-more request fires until the caller enables it.
     */
    private boolean canLoadMore = false;

    public StatusTaskAdapter(Context context, List<GraphTaskList> graphTaskLists) {
        this.context = context;
        this.graphTaskLists = graphTaskLists;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return graphTaskLists != null ? graphTaskLists.size() : 0;
    }

    public GraphTaskList getItem(int position) {
        return graphTaskLists.get(position);
    }


    @Override
    public ItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_status_task, parent, false);

        final ItemHolder listHolder = new ItemHolder(layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    // The listener expects an AdapterView, so null is passed in its place and the
                    // RecyclerView parent is passed as the view. The id is the holder's item id,
                    // which RecyclerView gives as NO_ID unless stable ids are enabled.
                    clickListener.onItemClick(null, parent, listHolder.getAdapterPosition(), listHolder.getItemId());
                }
            }
        });
        return listHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // Throws for a position outside the list.
        GraphTaskList item = graphTaskLists.get(position);

        holder.tvLicensePlate.setText(item.getCarRegisFront() + " " + item.getCarRegisBack());
        holder.tvLicenseProvince.setText(item.getCarRegisProvinceName());
        holder.tvInsurance.setText(item.getInsurerName());
        // Brand and model are joined by a comma and space, e.g. brand "X" and model "Y" give "X,
        // Y".
        holder.tvBrandModel.setText(item.getCarBrandName() + ", " + item.getCarModelName());
        // Date and time are joined by " / ", each passed through Utils.stringNotNull.
        holder.tvDataTime.setText(Utils.stringNotNull(item.getCreateDate())
                + " / "
                + Utils.stringNotNull(item.getCreateTime()));
        holder.tvStatusTask.setText(item.getTaskProcessName());
        checkProcessTaskType(item, holder.tvStatusTask, holder.ivStatusTask);


    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Picks the label colour and dot background from the task process id: edit, in-approve-policy
     * and cancel are red; approve-policy is green; await-approve and pre-approve are yellow;
     * approve-picture and survey-callback are blue. Any other id leaves both unchanged.
     */
    private void checkProcessTaskType(GraphTaskList item, TextView tvStatusTask, ImageView ivStatusTask) {

        if (item.getTaskProcessId().equals(TaskProcessEnum.EditTask.getCode())
                || item.getTaskProcessId().equals(TaskProcessEnum.InApprovePolicy.getCode())
                || item.getTaskProcessId().equals(TaskProcessEnum.CancelTask.getCode())) {
            tvStatusTask.setTextColor(ContextCompat.getColor(context, R.color.red_scarlet));
            ivStatusTask.setBackgroundResource(R.drawable.bg_circle_red);

        } else if (item.getTaskProcessId().equals(TaskProcessEnum.ApprovePolicy.getCode())) {
            tvStatusTask.setTextColor(ContextCompat.getColor(context, R.color.green_merald));
            ivStatusTask.setBackgroundResource(R.drawable.bg_circle_green);

        } else if (item.getTaskProcessId().equals(TaskProcessEnum.AwaitApprove.getCode())
                || item.getTaskProcessId().equals(TaskProcessEnum.PreApprove.getCode())) {
            tvStatusTask.setTextColor(ContextCompat.getColor(context, R.color.yellow_squash));
            ivStatusTask.setBackgroundResource(R.drawable.bg_circle_yellow);

        } else if (item.getTaskProcessId().equals(TaskProcessEnum.ApprovePicture.getCode())
                || item.getTaskProcessId().equals(TaskProcessEnum.SurveyCallBack.getCode())) {
            tvStatusTask.setTextColor(ContextCompat.getColor(context, R.color.blue_dark));
            ivStatusTask.setBackgroundResource(R.drawable.bg_circle_blue);
        }
    }


    /**
     * Each call adds another scroll listener. That listener reads canLoadMore whenever the list
     * scrolls, so later calls to setLoadMore(boolean) take effect without adding it again.
     */
    public void setLoadMore(final RecyclerView rvListSurvey,
                            final SwipeRefreshLayout swipeRefresh,
                            final LinearLayoutManager mLayoutManager,
                            final CallBackStatusTask callBack) {

        rvListSurvey.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Pull-to-refresh is only enabled while the list is scrolled to the top
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                // findFirstVisibleItemPosition gives -1 when nothing is shown, which also passes
                // the <= 0 test.
                swipeRefresh.setEnabled(topRowVerticalPosition >= 0
                        && mLayoutManager.findFirstVisibleItemPosition() <= 0);

                // Both counts come from the layout manager, which reflects the adapter's current
                // items.
                int totalItemCount = mLayoutManager.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Fires once the last item is at least partly visible. For example, with 20 items
                // this happens when position 19 appears, and only while canLoadMore is true.
                if (canLoadMore && lastVisibleItem == totalItemCount - 1) {
                    // Cleared before the callback, so further scroll events while the next page
                    // loads do not request it again.
                    canLoadMore = false;
                    if (callBack != null)
                        callBack.onLoadMore();
                }
            }
        });
    }

    /**
     * Arms or disarms the load-more trigger. It must be set true again after each load for the
     * next request to fire.
     */
    public void setLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Row views; StatusTaskAdapter$ItemHolder_ViewBinding sets these fields during
     * ButterKnife.bind.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title_brand_model_status_task)
        TextView tvBrandModel;
        @BindView(R.id.tv_title_insurance_status_task)
        TextView tvInsurance;
        @BindView(R.id.tv_date_and_time_status_task)
        TextView tvDataTime;
        @BindView(R.id.tv_status_task)
        TextView tvStatusTask;
        @BindView(R.id.iv_status_task)
        ImageView ivStatusTask;
        @BindView(R.id.tv_license_plate)
        TextView tvLicensePlate;
        @BindView(R.id.tv_license_province)
        TextView tvLicenseProvince;

        public ItemHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from the scroll listener, at most once each time canLoadMore is armed.
     */
    public interface CallBackStatusTask {
        void onLoadMore();
    }
}
