/*
 * Hosts the inspection screen. onCreate places an ISPMainFragment, built from the task id and edit
 * flag that getExtra reads, into R.id.content under the tag "isp_edit", and each later interaction
 * finds that fragment again by the same tag. The toolbar's Next button forwards to the fragment's
 * addMenuRight, and a delayed task hides the fragment's cancel button. Both onBackMenu and the
 * hardware back key open a confirmation that clears the fragment's task before the activity
 * closes.
 */
package com.galmeza.viriyah.activity.inspection;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.fragment.ISPMainFragment;
import com.galmeza.viriyah.utils.Logger;

public class ISPActivity extends BaseActivity {

    private String taskId;
    /**
     * Boxed, so it stays null when the intent has no extras bundle; otherwise getExtra stores
     * edit_mode with false as the default.
     */
    private Boolean editMode;
    private GraphWordISP wordISP;
    /**
     * This tag is shared by the transaction in onCreate and by the three lookups below; changing
     * it in one place only would make those lookups find nothing.
     */
    private String tag = "isp_edit";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wordISP = Language.getInstance(this).getWordIsp();
        setTitle(wordISP.getTitleInspection());
        // Uses taskId and editMode as getExtra has filled them; with no extras both are passed as
        // null.
        ISPMainFragment ispMainFragment = ISPMainFragment.newInstance(taskId,editMode);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!ispMainFragment.isAdded()) {
            fragmentTransaction.replace(R.id.content, ispMainFragment, tag);
            fragmentTransaction.commit();
        }
        addMenuRight();

        // commit only schedules the transaction, so the fragment is looked up by tag after 250 ms
        // rather than right away, when findFragmentByTag could still return null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
                if (f instanceof ISPMainFragment) {
                    ISPMainFragment s = (ISPMainFragment) f;
                    if (s != null) {
                        s.hideBtnCancel();
                    }
                }
            }
        },250);
    }

    /**
     * Inflates the Next item with its localized label and registers it through the BaseActivity
     * overload; the click does no work itself but delegates to the fragment's addMenuRight, and
     * nothing happens if no ISPMainFragment is found under the tag.
     */
    private void addMenuRight() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout menuNext = (LinearLayout) inflater.inflate(R.layout.item_menu_next, null);
        ItemNextView menuNextView = new ItemNextView(this, menuNext);
        menuNextView.setCustomText(this.wordCommon.getBtnNext());

        addMenuRight(menuNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
                if (f instanceof ISPMainFragment) {
                    ISPMainFragment s = (ISPMainFragment) f;
                    if (s != null) {
                        s.addMenuRight();
                    }
                }
            }
        });
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        // Missing keys fall back to a null task id and false for edit mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.taskId = bundle.getString("task_id", null);
            this.editMode = bundle.getBoolean("edit_mode", false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onBackMenu() {
        // No only dismisses the dialog; Yes clears the fragment's task when the fragment is found,
        // and then finishes the activity whether or not it was found.
        CreateDialog dialog = new CreateDialog(this);
        dialog.alert2Button(wordCommon.getLbConfirmBackToHomeDuringInspection(),  wordCommon.getBtnNo(), wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
                if (f instanceof ISPMainFragment) {
                    ISPMainFragment s = (ISPMainFragment) f;
                    if (s != null) {
                        s.clearTask();
                        Logger.logInfo("Clear");
                    }
                }

                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key to the same confirmation instead of closing right away.
        onBackMenu();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.isp_activity;
    }
}
