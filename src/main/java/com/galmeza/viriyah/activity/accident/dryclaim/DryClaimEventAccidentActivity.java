/*
 * Lets the user describe the accident as one step of the dry-claim flow. The description field is
 * prefilled from DryClaimManager's current request. The right-side next item writes the text back
 * into that request, stores it as a DryClaimTB under the fixed DRY_CLAIM_ID, then opens
 * DryClaimInfoDriverActivity.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimEventAccidentView;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.realm.table.DryClaimTB;

public class DryClaimEventAccidentActivity extends BaseActivity {

    DryClaimEventAccidentView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DryClaimEventAccidentView(this);

        setTitle(view.getWordClaim().getTitleDescribeAccident());
        addMenuRight();
        setAccidentDescForApi();
    }

    private void setAccidentDescForApi() {
        // A null request leaves the field empty.
        DryClaimRequest u = DryClaimManager.getInstance().getDataDryClaim();
        if (u != null){
            view.edtAccidentDesc.setText(u.getAccidentDesc());
        }
    }

    private void addMenuRight() {
        // The item is inflated with no parent and is handed, with its click listener, to the
        // two-argument addMenuRight.
        final LinearLayout itemLayout = (LinearLayout) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_menu_next, null);
        ItemNextView item = new ItemNextView(this, itemLayout);

        addMenuRight(itemLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving before starting the next screen stores the description first, and
                // DryClaimInfoDriverActivity reads the draft back through
                // DryClaimManager.getDryClaim.
                save();
                Intent intent = new Intent(DryClaimEventAccidentActivity.this, DryClaimInfoDriverActivity.class);
                startActivity(intent);
            }
        });
    }

    private void save() {
        DryClaimManager manager = DryClaimManager.getInstance();
        // Writes straight into the request, so this expects getDataDryClaim to return non-null
        // here.
        DryClaimRequest u = manager.getDataDryClaim();
        u.setAccidentDesc(view.edtAccidentDesc.getText().toString());
        DryClaimTB dryClaimTB = DryClaimTB.toRealm(u);
        dryClaimTB.setId(DryClaimManager.DRY_CLAIM_ID);
        manager.saveDryClaim(dryClaimTB);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_event_accident;
    }
}
