/*
 * Holds the summary screen: accept and decline buttons, two info containers, a result panel and a
 * scrolling main panel. The constructor labels the buttons from the claim word set and hides
 * rlRoot. Afterwards showViewResult and showViewMain switch between the result panel and the
 * scroll view, so exactly one of them is visible after either call. Neither method changes rlRoot,
 * so callers must make it visible themselves.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.activity.ItemResultView;
import com.galmeza.viriyah.common.Language;

public class K4KSummaryView  extends BaseView {
    @BindView(R.id.ln_btn_accept)
    public LinearLayout lnBtnAccept;
    @BindView(R.id.ln_btn_decline)
    public LinearLayout lnBtnDecline;

    @BindView(R.id.tv_btn_accept)
    public TextView tvBtnAccept;
    @BindView(R.id.tv_btn_decline)
    public TextView tvBtnDecline;

    @BindView(R.id.ln_my_info)
    public LinearLayout lnMyInfo;
    @BindView(R.id.ln_party_info)
    public LinearLayout lnPartyInfo;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.ln_result)
    public LinearLayout lnResult;
    @BindView(R.id.nested_scrollview)
    public NestedScrollView scrollViewMain;
    public GraphWordClaim wordClaim;
    /**
     * Created once per summary view and reused by every showViewResult call.
     */
    private ItemResultView itemResultView;

    public K4KSummaryView(Activity activity) {
        super(activity);
        itemResultView = new ItemResultView(activity);
        wordClaim =  Language.getInstance(activity).getWordClaim();
        tvBtnAccept.setText(wordClaim.getBtnAccept());
        tvBtnDecline.setText(wordClaim.getBtnNotAccept());
        // Hidden at start; nothing in this class shows it again.
        rlRoot.setVisibility(View.GONE);
    }
    /**
     * Passes the arguments to the result item, then shows the result panel and hides the main
     * scroll view.
     */
    public void showViewResult(int type,String title,String message,String btn,View.OnClickListener onClickListener){
        itemResultView.setView(type,title,message,btn,onClickListener);
        lnResult.setVisibility(View.VISIBLE);
        scrollViewMain.setVisibility(View.GONE);
    }
    /**
     * Undoes showViewResult; the result item keeps whatever it was last given.
     */
    public void showViewMain(){
        lnResult.setVisibility(View.GONE);
        scrollViewMain.setVisibility(View.VISIBLE);
    }
}
