/*
 * Shows party-at-fault lookups as rows of a name and a check mark, reading both from the
 * GraphPartyFault objects in the caller's list, which the adapter holds rather than copies.
 * Selection lives on those objects: onBindViewHolder only reflects isSelected, and clearChecked
 * resets every flag without notifying, so the caller must refresh the rows itself. Taps go to one
 * ICustomItemClickedListener with the row's adapter position, leaving the choice of what to select
 * to the caller.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;

import java.util.List;

/**
 * Rows of party-at-fault choices; the check mark shows on the selected items.
 */
public class PartyFaultAdapter extends RecyclerView.Adapter<PartyFaultAdapter.ItemHolder> {
    private Context context;
    /**
     * The caller's list, read on each bind; changes to it appear only after a notify call.
     */
    private List<GraphPartyFault> partyFaults;
    private ICustomItemClickedListener itemClickedListener;

    public PartyFaultAdapter(Context context, List<GraphPartyFault> partyFaults) {
        this.context = context;
        this.partyFaults = partyFaults;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_party_fault, parent, false);
        final ItemHolder itemHolder = new ItemHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the position at tap time gives the holder's current row after recycling;
                // NO_POSITION occurs while an item is being removed or before layout, and such
                // taps are dropped.
                int position = itemHolder.getAdapterPosition();
                if (itemClickedListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickedListener.onItemClicked(view, position);
                }
            }
        });
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        GraphPartyFault partyFault = partyFaults.get(position);
        holder.tvName.setText(partyFault.getName());
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift with selection.
        holder.ivCheck.setVisibility(partyFault.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return partyFaults.size();
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void addItemClickedListener(ICustomItemClickedListener listener) {
        this.itemClickedListener = listener;
    }

    public void clearChecked() {
        for (GraphPartyFault partyFault : partyFaults) {
            partyFault.setSelected(false);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;

        public ItemHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_party_fault_name);
            ivCheck = itemView.findViewById(R.id.iv_party_fault_check);
        }
    }
}
