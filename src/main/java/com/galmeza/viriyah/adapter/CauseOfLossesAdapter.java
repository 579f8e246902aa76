/*
 * Lists causes of loss with a checkbox each and tracks which ones are chosen for a claim. At
 * construction it marks the causes already present in the claim request held by DryClaimManager.
 * After that, each row click toggles a cause and keeps three records in step: the item's checked
 * flag, the listSelected array, and the tempCause list returned by getCauseOfLossesIsChecked.
 * onBindViewHolder draws each checkbox from these flags. isBindView makes sure a pre-selected item
 * is forced on only the first time it is bound.
 */
package com.galmeza.viriyah.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.manager.DryClaimManager;

import java.util.ArrayList;
import java.util.List;

public class CauseOfLossesAdapter extends RecyclerView.Adapter<CauseOfLossesAdapter.ItemHolder>
{
    private List<GraphClaimCauseOfLosses> causeOfLossesList;
    private Context context;
    private AdapterView.OnItemClickListener clickListener;
    /**
     * Indexed by adapter position and sized once from the list in the constructor, so the list
     * must not grow afterwards. listSelected holds the current choice; isBindView records that a
     * row's initial state has already been applied.
     */
    private boolean[] listSelected, isBindView;
    private DryClaimManager dryClaimManager;
    /**
     * The chosen causes, in the order they were picked; they are the same objects held in
     * causeOfLossesList.
     */
    private List<GraphClaimCauseOfLosses> tempCause = new ArrayList<>();

    public CauseOfLossesAdapter(Context context, List<GraphClaimCauseOfLosses> causeOfLossesList)
    {
        this.causeOfLossesList = causeOfLossesList;
        // getItemCount reads causeOfLossesList, so that field must be assigned before these arrays
        // are sized.
        this.listSelected = new boolean[getItemCount()];
        this.isBindView = new boolean[getItemCount()];
        this.context = context;
        dryClaimManager = DryClaimManager.getInstance();
        // Runs after the arrays exist, but it only sets item flags and tempCause. listSelected
        // stays false until onBindViewHolder reads those flags.
        mergeCauseOfLossesIsSelected(causeOfLossesList);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_select_cause, parent, false); //Inflating the layout

        final ItemHolder itemHolder = new ItemHolder(v); //Creating ViewHolder and passing the object of type view

        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The position is read at click time so that it follows item moves.
                int position = itemHolder.getAdapterPosition();

                // The checkbox state decides the toggle. An unchecked box becomes checked and the
                // cause is added to tempCause; a checked box is cleared and the cause is removed
                // from tempCause by equals.
                if (!itemHolder.checkBox.isChecked()) {
                    itemHolder.checkBox.setChecked(true);
                    causeOfLossesList.get(position).setChecked(true);
                    listSelected[position] = true;
                    tempCause.add(causeOfLossesList.get(position));
                } else {
                    itemHolder.checkBox.setChecked(false);
                    causeOfLossesList.get(position).setChecked(false);
                    listSelected[position] = false;
                    tempCause.remove(causeOfLossesList.get(position));

                }

                if (clickListener != null) {
                    // Forwards the click with a null AdapterView and the RecyclerView parent as
                    // the view, so listeners cannot use the first argument.
                    clickListener.onItemClick(null, parent, itemHolder.getAdapterPosition(), itemHolder.getItemId());
                }

            }
        });


        return itemHolder; //returning the object created
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position)
    {
        final GraphClaimCauseOfLosses causeOfLosses = causeOfLossesList.get(position);

        // On a row's first bind, the row is pre-selected if its claim cause-of-loss id is above 0
        // or if the merge marked it checked. Example: a merged item binds checked; the user then
        // unchecks it. On rebind, listSelected is false and isBindView is true, so the row stays
        // unchecked.
        if ((causeOfLosses.getClaimCauseOfLossId() > 0 && !listSelected[position] && !isBindView[position])
                || (causeOfLosses.isChecked() && !listSelected[position] && !isBindView[position])) {
            holder.checkBox.setChecked(true);
            listSelected[position] = true;
            isBindView[position] = true;
        } else if (listSelected[position]) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.tvTitleCause.setText(causeOfLosses.getCauseOfLoss().getName());

    }

    @Override
    public int getItemCount()
    {
        return causeOfLossesList.size();
    }

    /**
     * For every cause in the saved claim request, this finds list items whose nested cause of loss
     * has the same id (compared with equals). It checks each match, copies the saved claim
     * cause-of-loss id onto it and adds it to tempCause. A saved cause that matches several items
     * adds each of them. A missing or empty request changes nothing.
     */
    private void mergeCauseOfLossesIsSelected(List<GraphClaimCauseOfLosses> causeOfLossesList)
    {
        DryClaimRequest dryClaimRequest = dryClaimManager.getDataDryClaim();

        if (dryClaimRequest != null) {

            List<GraphClaimCauseOfLosses> list = dryClaimRequest.getClaimCauseOfLosses();

            if (list != null && list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {

                    GraphClaimCauseOfLosses newCause = list.get(i);
                    for (int j = 0; j < causeOfLossesList.size(); j++) {

                        GraphClaimCauseOfLosses claimLoss = causeOfLossesList.get(j);

                        if (claimLoss.getCauseOfLoss().getId().equals(newCause.getCauseOfLoss().getId())) {

                            causeOfLossesList.get(j).setChecked(true);
                            causeOfLossesList.get(j).setClaimCauseOfLossId(newCause.getClaimCauseOfLossId());
                            tempCause.add(claimLoss);

                        }

                    }
                }
            }
        }


    }

    public List<GraphClaimCauseOfLosses> getCauseOfLossesIsChecked()
    {
        // Returns the live list, so later clicks change what the caller already holds.
        return tempCause;
    }

    public class ItemHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tv_casue)
        TextView tvTitleCause;

        @BindView(R.id.ln_check_bok)
        LinearLayout linearCheckBok;

        @BindView(R.id.chk_checkbox)
        CheckBox checkBox;

        public ItemHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
    {
        this.clickListener = listener;
    }
}
