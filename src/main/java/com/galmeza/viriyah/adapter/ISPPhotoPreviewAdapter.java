/*
 * Shows a list of task pictures as preview rows in a RecyclerView, each with an image or a camera
 * placeholder and a label taken from the picture's type. onCreateViewHolder inflates a row and
 * binds its views through ItemHolder. It also attaches one click handler that reports the row's
 * current position and its TaskPicture to the listener set by addItemClickedListener.
 * onBindViewHolder then fills each row from the data list. That list is stored as given, not
 * copied, so getItemCount, getItem and the click handler all read the same list passed to the
 * constructor.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomAdapterItemClickedListener;
import com.galmeza.viriyah.manager.UtilsManager;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.List;

/**
 * Controller with ListRecycler  Custom ISP
 */
public class ISPPhotoPreviewAdapter extends RecyclerView.Adapter<ISPPhotoPreviewAdapter.ItemHolder> {
    private Context context;
    private List<TaskPicture> data;
    private ICustomAdapterItemClickedListener<TaskPicture> listener;
    private int[] resIdSample;
    private PictureTypeDB pictureTypeDB;

    public ISPPhotoPreviewAdapter(Context context, List<TaskPicture> data) {
        this.context = context;
        this.data = data;
        // One PictureTypeDB is made per adapter and reused for every label lookup in
        // onBindViewHolder.
        this.pictureTypeDB = new PictureTypeDB();
    }

    public void setImageSample(int[] resIdSample) {
        this.resIdSample = resIdSample;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so a null list shows nothing instead
        // of failing.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    public TaskPicture getItem(int position) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(ISPPhotoPreviewAdapter.ItemHolder holder, int position) {
        TaskPicture taskPicture = data.get(position);
        // A null or empty path means there is no image to load, so the placeholder is drawn
        // centred inside the view.
        String path = UtilsManager.getImageDisplayByTaskPicture(taskPicture);

        if (path == null || path.isEmpty()) {
            holder.ivPicture.setImageResource(R.drawable.ic_camra);
            holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            ImageUtils.displayImage(context, holder.ivPicture, path);
        }
        
        // Background and alert are reset on every bind because holders are recycled, so a row
        // cannot keep the look of the item it showed before. INVISIBLE still keeps the alert's
        // space in the layout.
        holder.lnRoot.setBackgroundResource(R.drawable.bd_gray);
        holder.ivAlert.setVisibility(View.INVISIBLE);

        // The label uses the type's own name. Only when that name is null or empty is the name
        // looked up by the type's id in PictureTypeDB. A null type clears the label.
        BaseLookupGraph type = taskPicture.getTaskImage().getType();

        if (type != null ) {
            if (type.getName() != null && !type.getName().isEmpty()) {
                holder.tvNamePart.setText(taskPicture.getTaskImage().getType().getName());
            } else {
                BaseLookupGraph pictureType = pictureTypeDB.getPictureType(type.getId());
                holder.tvNamePart.setText(pictureType.getName());
            }
        } else {
            holder.tvNamePart.setText("");
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemHolder listHolder;
        final ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_preview, parent,
                false);
        listHolder = new ItemHolder(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read when the click happens, not captured at creation, so it
                // follows the row after moves. NO_POSITION, for a row being removed or not yet
                // laid out, is skipped rather than used as a list index.
                int position = listHolder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(view, position, data.get(position));
                }
            }
        });

        return listHolder;
    }

    public void addItemClickedListener(ICustomAdapterItemClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row's views, found once by ButterKnife.bind when the holder is created, so later
     * binds reuse them without searching the view tree.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPictureDamage)
        ImageView ivPicture;
        @BindView(R.id.tvNamePart)
        TextView tvNamePart;
        @BindView(R.id.lnRoot)
        LinearLayout lnRoot;
        @BindView(R.id.ivAlert)
        ImageView ivAlert;
        @BindView(R.id.ivSample)
        ImageView ivSample;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
