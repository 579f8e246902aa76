/*
 * A filterable list of lookup names for a searchable picker. filter rebuilds shownPositions, a map
 * from visible row to index in the full list, and every bind and tap goes through that map, so the
 * full list is never copied or reordered. The constructor runs filter with an empty query, so
 * every item shows until the caller filters.
 */
package com.galmeza.viriyah.customview.searchspinner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.viriyah.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of lookup names, filtered by the search text. A tap reports the item's index in the list
 * given to the constructor, not its row in the filtered list.
 */
public class SearchAdapter<T extends BaseLookupGraph> extends RecyclerView.Adapter<SearchAdapter.ItemHolder> {
    private Context context;
    private List<T> items;
    /**
     * Indices into items in list order, one per visible row; getItemCount is its size.
     */
    private List<Integer> shownPositions = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;

    public SearchAdapter(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty one. The given list is kept, so items added to it later
        // stay hidden until filter runs again.
        this.items = items != null ? items : new ArrayList<T>();
        filter("");
    }

    /**
     * Keeps the items whose name contains the query, ignoring case; an empty query keeps all.
     */
    public void filter(String query) {
        // Example: items Bangkok, Bang Na, Chiang Mai; the query " BANG " becomes "bang" and keeps
        // indices 0 and 1, while "mai" keeps only 2. Items with a null name show only for an empty
        // query.
        String text = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        shownPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).getName();
            if (text.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(text))) {
                shownPositions.add(i);
            }
        }
        // Redraws every row, since any row may now map to a different item.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        final ItemHolder itemHolder = new ItemHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int row = itemHolder.getAdapterPosition();
                if (onItemClickListener != null && row != RecyclerView.NO_POSITION) {
                    // Maps the tapped row back to the item's index: in the "mai" example row 0
                    // reports 2. The index is passed as both position and id, with null for the
                    // AdapterView.
                    int position = shownPositions.get(row);
                    onItemClickListener.onItemClick(null, view, position, position);
                }
            }
        });
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int row) {
        holder.tvName.setText(items.get(shownPositions.get(row)).getName());
    }

    @Override
    public int getItemCount() {
        return shownPositions.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ItemHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_search_name);
        }
    }
}
