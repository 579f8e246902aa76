/*
 * Fills a RecyclerView with left menu entries, each showing text, an optional icon and a
 * notification marker. onCreateViewHolder inflates item_menu_left and binds its views. It also
 * adds a click handler that passes the row's current position to the listener set by
 * addItemClickedListener. The listener receives only the position, and getItem maps it back to the
 * Menu in the shared list. onBindViewHolder reads the same list to fill each row.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.entity.Menu;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;

import java.util.List;

/**
 * Controller with ListRecycler - Menu Left
 */
public class MenuLeftAdapter extends RecyclerView.Adapter<MenuLeftAdapter.ItemHolder> {
    private Context context;
    private List<Menu> data;
    private ICustomItemClickedListener listener;

    public MenuLeftAdapter(Context context, List<Menu> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both mean zero rows.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    public Menu getItem(int position) {
        return data.get(position);
    }


    @Override
    public void onBindViewHolder(MenuLeftAdapter.ItemHolder holder, int position) {
        holder.tvMenu.setText(data.get(position).getTextMenu());

        // A drawable id of 0 means no icon, and the image is then cleared.
        if(data.get(position).getDrawable() != 0) {
            holder.ivMenu.setImageResource(data.get(position).getDrawable());
        } else {
            holder.ivMenu.setImageDrawable(null);
        }

        // The marker shows only for a positive badge count. Zero or a negative count hides it with
        // GONE, which also frees its space.
        if (data.get(position).getBadge() > 0) {
            holder.ivAlertNotification.setVisibility(View.VISIBLE);
        } else {
            holder.ivAlertNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public MenuLeftAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemHolder listHolder;
        final ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_left, parent, false);
        listHolder = new ItemHolder(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the click happens, so it tracks the row's current
                    // place in the list.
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

        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.iv_alert_notification)
        ImageView ivAlertNotification;

        public ItemHolder(View view) {
            super(view);
            // Binding once here lets every later onBindViewHolder reuse the stored views.
            ButterKnife.bind(this, view);
        }
    }
}
