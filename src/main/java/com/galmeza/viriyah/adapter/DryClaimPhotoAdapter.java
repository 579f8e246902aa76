/*
 * Shows the photos of a claim as a RecyclerView list of TaskPicture rows. onBindViewHolder takes
 * the image path from the picture's own path first and from its task image second. It labels the
 * row with its picture type, looking the name up in PictureTypeDB when the type carries only an
 * id. It then colors the border by approval state. Row clicks go to one optional listener together
 * with the current adapter position.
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

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.utils.ImageUtils;

import java.util.List;

public class DryClaimPhotoAdapter extends RecyclerView.Adapter<DryClaimPhotoAdapter.ItemHolder>
{

    /**
     * When false, the part name and the alert icon are hidden. The approval branch in
     * onBindViewHolder can still show the alert afterwards.
     */
    private boolean isShownName = true;
    private ICustomItemClickedListener listener;
    private Context context;
    private List<TaskPicture> data;
    /**
     * Lookup for picture type names by id, used when a task image's type has no name.
     */
    private PictureTypeDB pictureTypeDB;

    public DryClaimPhotoAdapter(Context context, List<TaskPicture> data)
    {
        this.context = context;
        this.data = data;
        pictureTypeDB = new PictureTypeDB();
    }

    public DryClaimPhotoAdapter(Context context, List<TaskPicture> data, boolean isShownName)
    {
        this.context = context;
        this.data = data;
        this.isShownName = isShownName;
        pictureTypeDB = new PictureTypeDB();
    }

    @Override
    public int getItemCount()
    {
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    public TaskPicture getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position)
    {
        final TaskPicture taskPicture = data.get(position);

        // A non-empty path on the picture wins. Otherwise the task image's path is used, and with
        // neither, the row shows the camera placeholder.
        String path = "";
        if (taskPicture.getPath() != null && !taskPicture.getPath().isEmpty()) {
            path = taskPicture.getPath();
        } else {
            if (taskPicture.getTaskImage() != null) {
                path = taskPicture.getTaskImage().getPath();
            }
        }

        if (path != null && !path.isEmpty()) {
            ImageUtils.displayImage(context, holder.ivPicture, path);
        } else {
            holder.ivPicture.setImageResource(R.drawable.ic_camra);
            holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        if (isShownName) {

            // A missing task image is treated as having no type.
            BaseLookupGraph type = taskPicture.getTaskImage() != null ? taskPicture.getTaskImage().getType() : null;

            if (type != null) {
                if (type.getName() == null || type.getName().isEmpty()) {
                    // The type is known only by its id, so the name comes from the picture type
                    // table.
                    BaseLookupGraph pictureType = pictureTypeDB.getPictureType(type.getId());
                    holder.tvNamePart.setText(pictureType.getName());
                } else {
                    holder.tvNamePart.setText(taskPicture.getTaskImage().getType().getName());
                }
            } else {
                holder.tvNamePart.setText("");
            }

            holder.tvNamePart.setVisibility(View.VISIBLE);
        } else {
            holder.ivAlert.setVisibility(View.GONE);
            holder.tvNamePart.setVisibility(View.GONE);
        }

        // Approval state applies only to a task image with a nonzero picture id and a set approval
        // value. Approved shows a gray border with the alert hidden. Not approved shows green with
        // a check when the picture was edited, and red with an alert otherwise. Every other case
        // is gray with no alert.
        if (taskPicture.getTaskImage() != null && taskPicture.getTaskImage().getPictureId() != 0 && taskPicture.getTaskImage().isApproved() != null) {

            if (taskPicture.getTaskImage().isApproved()) {
                holder.lnRoot.setBackgroundResource(R.drawable.bd_gray);
                holder.ivAlert.setVisibility(View.INVISIBLE);
            } else {

                if (taskPicture.isEdited()) {
                    holder.lnRoot.setBackgroundResource(R.drawable.bd_green);
                    holder.ivAlert.setImageResource(R.drawable.ic_checked_green);
                    holder.ivAlert.setVisibility(View.VISIBLE);
                } else {
                    holder.lnRoot.setBackgroundResource(R.drawable.bd_red);
                    holder.ivAlert.setImageResource(R.drawable.ic_alert);
                    holder.ivAlert.setVisibility(View.VISIBLE);
                }

            }

        } else {
            holder.lnRoot.setBackgroundResource(R.drawable.bd_gray);
            holder.ivAlert.setVisibility(View.GONE);
        }

    }

    @Override
    public DryClaimPhotoAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture, parent, false); //Inflating the layout

        final DryClaimPhotoAdapter.ItemHolder listHolder = new ItemHolder(v); //Creating ViewHolder and passing the object of type view

        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null) {
                    // The position is read at click time and can be NO_POSITION while the row is
                    // being removed.
                    listener.onItemClicked(v, listHolder.getAdapterPosition());
                }
            }
        });

        return listHolder; //returning the object created
    }

    public void addItemClickedListener(ICustomItemClickedListener listener)
    {
        this.listener = listener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.ivPictureDamage)
        ImageView ivPicture;

        @BindView(R.id.lnRoot)
        RelativeLayout lnRoot;

        @BindView(R.id.ivAlert)
        ImageView ivAlert;

        @BindView(R.id.tvNamePart)
        TextView tvNamePart;


        public ItemHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields through the generated
            // DryClaimPhotoAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
