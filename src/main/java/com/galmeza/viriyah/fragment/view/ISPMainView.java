/*
 * Binds the inspection list and cancel button from the given view, then labels the button from the
 * localized inspection word set; binding has to come first because btnCancelTask is null until
 * then.
 */
package com.galmeza.viriyah.fragment.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;

public class ISPMainView {

    @BindView(R.id.rv_isp_main)
    public RecyclerView rvIspMain;
    @BindView(R.id.btn_cancel_task)
    public Button btnCancelTask;

    GraphWordISP wordISP;

    public ISPMainView(Context context, View v) {
        ButterKnife.bind(this,v);

        wordISP = Language.getInstance(context).getWordIsp();

        btnCancelTask.setText(wordISP.getBtnCancelTask());
    }
}
