/*
 * Shows task pictures as cells. Each cell has the stored image or a placeholder, a part name, an
 * optional sample marker, and a border and alert icon that reflect the picture's approval and edit
 * state. When a picture type has no name, onBindViewHolder looks the name up through
 * PictureTypeDB. Clicks report the holder's current position to the listener set by
 * addItemClickedListener. setImageSample switches cells from the camera placeholder to
 * per-position sample drawables and also shows the sample marker.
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
import com.galmeza.viriyah.manager.UtilsManager;
import com.galmeza.viriyah.realm.database.masterdata.PictureTypeDB;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;

import java.util.List;

public class ISPPhotoAdapter extends RecyclerView.Adapter<ISPPhotoAdapter.ItemHolder> {

    private List<TaskPicture> data;
    private Context context;
    private ICustomItemClickedListener listener;
    /**
     * Indexed by adapter position in onBindViewHolder, so when set it needs an entry for every
     * item position.
     */
    private int[] resIdSample;
    /**
     * When false, each cell hides its name and starts with the alert icon gone.
     */
    private boolean isShownName=true;
    private PictureTypeDB pictureTypeDB;

    public ISPPhotoAdapter(Context context, List<TaskPicture> data) {
        this.context = context;
        this.data = data;
        this.pictureTypeDB=new PictureTypeDB();
    }

    public ISPPhotoAdapter(Context context, List<TaskPicture> data,boolean isShownName) {
        this.context = context;
        this.data = data;
        this.isShownName=isShownName;
        this.pictureTypeDB=new PictureTypeDB();
    }

    /**
     * Takes effect for cells bound after the call; cells already shown keep their old placeholder
     * until rebound.
     */
    public void setImageSample(int[] resId) {
        this.resIdSample = resId;
    }

    @Override
    public int getItemCount() {
        if (data != null && data.size() > 0) {
            return this.data.size();
        }
        return 0;
    }

    public TaskPicture getItem(int position) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        TaskPicture list = data.get(position);
        // A null or empty display path falls back to the sample drawable for this position, or to
        // the camera icon when no samples are set; both are centred without scaling up.
        String image = UtilsManager.getImageDisplayByTaskPicture(list);
        if (image != null && !image.isEmpty()) {
            ImageUtils.displayImage(context, holder.ivPicture, image);
        } else {
            if (resIdSample != null) {
                holder.ivPicture.setImageResource(resIdSample[position]);
                holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }else{
                holder.ivPicture.setImageResource(R.drawable.ic_camra);
                holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
        // This sequence description is the fallback text; the type name set further down
        // overwrites it when names are shown.
        holder.tvNamePart.setText(list.getSeqDesc());

        if (resIdSample != null) {
            holder.ivSample.setVisibility(View.VISIBLE);
            holder.ivSample.setImageResource(R.drawable.ic_camra);
        } else {
            holder.ivSample.setVisibility(View.GONE);
        }

        // Dereferences getTaskImage for every item, so each TaskPicture must carry a task image.
        Logger.logInfo(list.getTaskImage().getName());
        if(isShownName){
            BaseLookupGraph baseLookupGraph= list.getTaskImage().getType();
            // No type leaves the sequence description in place; a type without a name has its name
            // fetched from PictureTypeDB by id.
            if(baseLookupGraph!=null){
                if(baseLookupGraph.getName()!=null && !baseLookupGraph.getName().isEmpty()){
                    holder.tvNamePart.setText(list.getTaskImage().getType().getName());
                }else{
                    BaseLookupGraph baseLookupGraph1= pictureTypeDB.getPictureType(baseLookupGraph.getId());
                    holder.tvNamePart.setText(baseLookupGraph1.getName());
                }
            }
            holder.tvNamePart.setVisibility(View.VISIBLE);
        }else{

            // The approval block below runs afterwards and can make ivAlert visible again for
            // unapproved pictures.
            holder.ivAlert.setVisibility(View.GONE);
            holder.tvNamePart.setVisibility(View.GONE);
        }

        // An id of 0 or an unset approval counts as not yet reviewed: gray border and no alert.
        if (list.getTaskImage().getPictureId() == 0 || list.getTaskImage().isApproved()==null) {
            holder.lnRoot.setBackgroundResource(R.drawable.bd_gray);
            holder.ivAlert.setVisibility(View.GONE);
        } else {
            if(list.getTaskImage().isApproved()){
                holder.lnRoot.setBackgroundResource(R.drawable.bd_gray);
                // INVISIBLE instead of GONE keeps the icon's space in the layout for approved
                // pictures.
                holder.ivAlert.setVisibility(View.INVISIBLE);
            }else{
                // Unapproved pictures are green with a check once edited, otherwise red with an
                // alert icon.
                if(list.isEdited()){
                    holder.lnRoot.setBackgroundResource(R.drawable.bd_green);
                    holder.ivAlert.setImageResource(R.drawable.ic_checked_green);
                    holder.ivAlert.setVisibility(View.VISIBLE);
                }else{
                    holder.lnRoot.setBackgroundResource(R.drawable.bd_red);
                    holder.ivAlert.setImageResource(R.drawable.ic_alert);
                    holder.ivAlert.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);

        final ItemHolder listHolder = new ItemHolder(view);

        // The position is read when the click happens, so a moved cell reports its current index;
        // it can be NO_POSITION (-1) while the layout is changing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClicked(v, listHolder.getAdapterPosition());
            }
        });

        return listHolder;
    }


    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addItemClickedListener(ICustomItemClickedListener itemClickedListener) {
        this.listener = itemClickedListener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNamePart)
        TextView tvNamePart;
        @BindView(R.id.ivPictureDamage)
        ImageView ivPicture;
        @BindView(R.id.lnRoot)
        RelativeLayout lnRoot;
        @BindView(R.id.ivAlert)
        ImageView ivAlert;
        @BindView(R.id.ivSample)
        ImageView ivSample;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
