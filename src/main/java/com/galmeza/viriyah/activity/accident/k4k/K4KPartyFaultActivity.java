/*
 * Lets the user pick which party is at fault from the locally stored party-fault list, and records
 * the pick on the K4K request held by K4KManager. onCreate loads the wording and the request
 * before init builds the list, so a party fault already saved on the request is shown checked
 * again. Each tap clears the previous check, checks the tapped row and writes its id to the
 * request. The next button opens K4KShakeActivity only when some row is checked, and otherwise
 * shows a warning.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.request.K4KRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.adapter.LineDividerItemDecoration;
import com.galmeza.viriyah.adapter.PartyFaultAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.realm.database.masterdata.PartyFaultDB;

import java.util.ArrayList;
import java.util.List;

public class K4KPartyFaultActivity extends BaseActivity {

    @BindView(R.id.rv_party_fault)
    RecyclerView rvPartyFault;

    PartyFaultAdapter adapter;

    /**
     * Rows from PartyFaultDB; validate reads the selected flag on these items to find the pick.
     */
    List<GraphPartyFault> mPartyFaults = new ArrayList<>();

    K4KManager k4KManagerModel;
    /**
     * Request taken from K4KManager, where earlier steps such as the driver screen put it; this
     * screen changes only its party-fault id.
     */
    K4KRequest k4KRequest;
    GraphWordClaim wordClaim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wordClaim = Language.getInstance(this).getWordClaim();
        setTitle(wordClaim.getTitleChoosePartyAtFault());

        k4KManagerModel = K4KManager.getInstance();
        k4KRequest = k4KManagerModel.getDataK4K();

        addMenuRight();
        init();
    }

    private void init() {

        PartyFaultDB partyFaultDB = new PartyFaultDB();
        mPartyFaults = partyFaultDB.getPartyFaultList();

        // Restore the party fault already chosen in the request
        if (k4KRequest != null && k4KRequest.getPartyFaultId() != null && !k4KRequest.getPartyFaultId().isEmpty()) {
            for (int i=0; i<mPartyFaults.size(); i++) {
                if (mPartyFaults.get(i).getId().equals(k4KRequest.getPartyFaultId())) {
                    mPartyFaults.get(i).setSelected(true);
                    break;
                }
            }
        }

        adapter = new PartyFaultAdapter(this, mPartyFaults);

        rvPartyFault.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPartyFault.setNestedScrollingEnabled(false);
        rvPartyFault.setHasFixedSize(false);
        rvPartyFault.addItemDecoration(new LineDividerItemDecoration(getApplicationContext()));
        rvPartyFault.setAdapter(adapter);

        adapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // The previous check is cleared through the adapter before the tapped row is
                // marked, then the whole list is redrawn.
                adapter.clearChecked();
                mPartyFaults.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                // The id is written on every tap, so the request holds the last tapped row.
                k4KRequest.setPartyFaultId(mPartyFaults.get(position).getId());
            }
        });
    }

    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout viewRight = (LinearLayout) inflater.inflate(R.layout.item_menu_next, null);
        new ItemNextView(this, viewRight);

        addMenuRight(viewRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validate()) {
                    // Started with request code 0; onActivityResult adds nothing beyond the base
                    // handling.
                    startActivityForResult(new Intent(K4KPartyFaultActivity.this, K4KShakeActivity.class), 0);
                } else {
                    CreateDialog dialog = new CreateDialog(K4KPartyFaultActivity.this);
                    dialog.alert(wordClaim.getLbValidatePartyAtFault());
                }
            }
        });
    }

    /**
     * Returns true at the first selected row; an empty list or one with no selected row returns
     * false.
     */
    private boolean validate(){
        for (GraphPartyFault graphPartyFaults : mPartyFaults){
            if (graphPartyFaults.isSelected())
                return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_fault;
    }



}
