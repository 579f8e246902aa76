/*
 * Shows task pictures as RecyclerView cells that hold only an image, with the label and the alert
 * hidden. Each row gets a click handler at creation that reports its current adapter position to
 * the listener from addItemClickedListener. onBindViewHolder picks the image path and resets the
 * cell. The holder remembers the image view's scale type from the layout, so a recycled cell can
 * get it back after it has shown the placeholder.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.List;

public class K4KPhotoAdapter extends RecyclerView.Adapter<K4KPhotoAdapter.ItemHolder> {
    private Context context;
    private List<TaskPicture> data;
    private ICustomItemClickedListener listener;

    public K4KPhotoAdapter(Context context, List<TaskPicture> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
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
    public void onBindViewHolder(K4KPhotoAdapter.ItemHolder holder, int position) {
        TaskPicture taskPicture = data.get(position);
        String path = "";

        // The picture's own path wins; the task image's path is the fallback. With a null own path
        // and a task image path of "a.jpg", "a.jpg" is shown. If neither is set, path stays "" and
        // the placeholder is used.
        if (taskPicture.getPath() != null && !taskPicture.getPath().isEmpty()) {
            path = taskPicture.getPath();
        } else if (taskPicture.getTaskImage() != null) {
            path = taskPicture.getTaskImage().getPath();
        }

        if (path == null || path.isEmpty()) {
            holder.ivPicture.setImageResource(R.drawable.ic_camra);
            holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Setting even an empty listener makes ivPicture clickable, so taps on the placeholder
            // are taken by the image and do not reach the row's click handler.
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // Removing the listener and clickability lets taps reach the row again. Restoring
            // defaultScaleType undoes the CENTER_INSIDE left by an earlier placeholder bind of
            // this recycled holder.
            holder.ivPicture.setOnClickListener(null);
            holder.ivPicture.setClickable(false);
            holder.ivPicture.setScaleType(holder.defaultScaleType);
            ImageUtils.displayImage(context,holder.ivPicture,path);
        }

        // GONE hides both views and frees their space in every cell.
        holder.tvNamePart.setVisibility(View.GONE);
        holder.ivAlert.setVisibility(View.GONE);
    }

    @Override
    public K4KPhotoAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemHolder listHolder;
        final ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        listHolder = new ItemHolder(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects where the row currently sits
                // in the adapter.
                if (listener != null) {
                    listener.onItemClicked(view, listHolder.getAdapterPosition());
                }
            }
        });

        return listHolder;
    }

    public void addItemClickedListener(ICustomItemClickedListener listener) {
        this.listener = listener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPictureDamage)
        ImageView ivPicture;
        @BindView(R.id.tvNamePart)
        TextView tvNamePart;
        @BindView(R.id.lnRoot)
        RelativeLayout lnRoot;
        @BindView(R.id.ivAlert)
        ImageView ivAlert;
        ImageView.ScaleType defaultScaleType;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding, before any bind changes it, so it holds the scale type set
            // in the layout.
            defaultScaleType = ivPicture.getScaleType();
        }
    }
}
