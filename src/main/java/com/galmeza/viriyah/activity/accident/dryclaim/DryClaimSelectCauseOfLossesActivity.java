/*
 * Lists every cause of loss from local master data as checkable rows for a dry claim. Next
 * requires at least one checked row; it saves the checked causes to Realm through DryClaimManager
 * and into the shared request, then opens DryClaimEventAccidentActivity. Going back saves any
 * checked causes the same way, so returning to this step later can use them.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.adapter.CauseOfLossesAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.realm.database.masterdata.CauseOfLossesDB;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DryClaimSelectCauseOfLossesActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    CauseOfLossesAdapter adapter;

    GraphWordClaim wordClaim;
    DryClaimManager dryClaimManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_select_cause_of_losses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dryClaimManager = DryClaimManager.getInstance();

        init();

        // Loaded after init(). The next button's click reads it later for the validation message.
        wordClaim = Language.getInstance(this).getWordClaim();
        setTitle(wordClaim.getTitleCauseOfLosses());

        addMenuRight();
    }

    private void addMenuRight() {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout viewMenuRight = (LinearLayout) mInflater.inflate(R.layout.item_menu_next, null);
        ItemNextView menuRight = new ItemNextView(this, viewMenuRight);
        addMenuRight(viewMenuRight, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, this shows a message and stays on the screen; nothing is
                // saved.
                if (adapter.getCauseOfLossesIsChecked().size() > 0) {
                    save();
                    Intent intent = new Intent(DryClaimSelectCauseOfLossesActivity.this, DryClaimEventAccidentActivity.class);
                    startActivity(intent);
                } else {
                    dialog.alert(wordClaim.getLbValidateClaimCauseOfLoss());
                }
            }
        });
    }

    private void init() {

        CauseOfLossesDB causeOfLossesDB = new CauseOfLossesDB();
        List<GraphCauseOfLosses> causeOfLossesList = causeOfLossesDB.getCausesList();
        List<GraphClaimCauseOfLosses> claimCauses = new ArrayList<>();

        // Each master-data cause is wrapped with its id copied into causeId. An empty master list
        // gives an empty adapter, so next can only show the validation message.
        for (GraphCauseOfLosses causeOfLosses : causeOfLossesList) {
            GraphClaimCauseOfLosses claimCauseOfLosses = new GraphClaimCauseOfLosses();
            claimCauseOfLosses.setCauseId(causeOfLosses.getId());
            claimCauseOfLosses.setCauseOfLoss(causeOfLosses);
            claimCauses.add(claimCauseOfLosses);
        }

        adapter = new CauseOfLossesAdapter(this, claimCauses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void save() {
        DryClaimManager dryClaimManager = DryClaimManager.getInstance();

        // The checked list is written twice: once as Realm CauseOfLosses rows through the manager,
        // and once onto the request that the other dry-claim screens read.
        List<GraphClaimCauseOfLosses> causeOfLossesIsChecked = adapter.getCauseOfLossesIsChecked();
        RealmList<CauseOfLosses> causeOfLossesSelected = new RealmList<>();
        for (GraphClaimCauseOfLosses causeOfLosses : causeOfLossesIsChecked) {
            causeOfLossesSelected.add(CauseOfLosses.toRealm(causeOfLosses));
        }

        dryClaimManager.saveCauseOfLosses(causeOfLossesSelected);
        dryClaimManager.getDataDryClaim().setClaimCauseOfLosses(causeOfLossesIsChecked);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and the selection is still saved afterwards through
        // onBackMenu.
        super.onBackPressed();

        onBackMenu();
    }

    @Override
    protected void onBackMenu() {
        super.onBackMenu();
        // Saving on back happens only when the adapter exists and at least one cause is checked,
        // so an empty selection never overwrites a stored one.
        if (adapter != null) {
            if (adapter.getCauseOfLossesIsChecked().size() > 0) {
                save();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
