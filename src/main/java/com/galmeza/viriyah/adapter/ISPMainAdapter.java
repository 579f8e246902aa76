/*
 * Shows a list of ItemMainISP rows, each with a title, a description, a logo, a check mark and a
 * background picked from the row's edit and required flags. Rows are inflated in
 * onCreateViewHolder, where a click handler reports the holder's current adapter position to the
 * listener set through addItemClickedListener. onBindViewHolder fills each row from the list given
 * to the constructor.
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
import com.galmeza.viriyah.entity.ItemMainISP;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;

import java.util.List;

public class ISPMainAdapter extends RecyclerView.Adapter<ISPMainAdapter.ItemHolder> {

    private List<ItemMainISP> data;
    private Context context;
    private ICustomItemClickedListener listener;


    public ISPMainAdapter(Context context, List<ItemMainISP> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Returns 0 for a null list as well as an empty one, so an adapter built without data shows
     * nothing.
     */
    @Override
    public int getItemCount() {
        if (data != null && data.size() > 0) {
            return this.data.size();
        }
        return 0;
    }

    /**
     * Throws for an out-of-range position, and also when the list is null.
     */
    public ItemMainISP getItem(int position) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ItemMainISP list = data.get(position);
        holder.tvTitle.setText(list.getTitle());
        holder.tvDesc.setText(list.getDesc());
        holder.ivLogo.setImageResource(list.getResIdLogo());


        if (list.isChecked()) {
            holder.ivCheck.setImageResource(R.drawable.checked);
        } else {
            holder.ivCheck.setImageResource(R.drawable.nochecked);
        }

        // getHaveEdit is a three-state Boolean: null gives the neutral background, true gives red
        // and false gives green.
        if (list.getHaveEdit() != null) {
            if (list.getHaveEdit()) {
                holder.root.setBackgroundResource(R.drawable.bg_tab_take_photo_red);
            } else {
                holder.root.setBackgroundResource(R.drawable.bg_tab_take_photo_green);
            }
        }else{
            holder.root.setBackgroundResource(R.drawable.bg_tab_take_photo);
        }

        // Runs after the edit-state choice on purpose, so a required row is red even when its edit
        // state would give green or neutral.
        if (list.isRequire()) {
            holder.root.setBackgroundResource(R.drawable.bg_tab_take_photo_red);
        }


    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_take_photo, parent, false);

        final ItemHolder listHolder = new ItemHolder(view);

        // The handler reads the position at click time, so rows that moved since creation still
        // report their current position; during layout changes RecyclerView may report NO_POSITION
        // (-1).
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (listener != null)
                    listener.onItemClicked(v, listHolder.getAdapterPosition());
            }
        });

        return listHolder;
    }


    /**
     * Replaces any earlier listener, so only one listener is held at a time.
     */
    public void addItemClickedListener(ICustomItemClickedListener itemClickedListener) {
        this.listener = itemClickedListener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.ivLogoType)
        ImageView ivLogo;

        @BindView(R.id.ivCheck)
        ImageView ivCheck;

        @BindView(R.id.root)
        RelativeLayout root;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
