/*
 * Holds the views of a status list screen: a swipe-refreshable recycler list and an alert panel
 * that can be shown in its place. The constructor uses the bound fields right after super(act,
 * view), so they must already be set by then. It sets up the alert panel as a no-data message: no
 * button, a fixed icon, and a localized title in gray. showAlertResult then switches between the
 * list and that panel.
 */
package com.galmeza.viriyah.fragment.statustask.view;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.TextViewCustom;
import com.galmeza.viriyah.fragment.BaseViewFragment;

public class StatusTaskViewChild extends BaseViewFragment {
    @BindView(R.id.recycler_view_status)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_result_alert)
    public RelativeLayout rlAlertResult;
    @BindView(R.id.swipe_refresh_status)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_result_icon)
    public ImageView ivResultIcon;
    @BindView(R.id.tv_result_title)
    public TextViewCustom tvResultTitle;
    @BindView(R.id.tv_result_desc)
    public TextViewCustom tvResultDesc;
    @BindView(R.id.btn)
    public ButtonCustom btn;

    /**
     * Exactly one of the list and the alert panel is visible after each call; GONE rather than
     * INVISIBLE also frees the hidden one's layout space.
     */
    public void showAlertResult(boolean isShow){
        if(isShow){
            recyclerView.setVisibility(View.GONE);
            rlAlertResult.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            rlAlertResult.setVisibility(View.GONE);
        }
    }


    public StatusTaskViewChild(Activity act , View view) {
        super(act, view);
        // The word set is read only here, so these labels keep the language active when the view
        // was built.
        GraphWordCommon wordCommon = Language.getInstance(act).getWordCommon();
        // The panel starts without its button, and tvResultDesc is left with whatever text the
        // layout gives it.
        btn.setVisibility(View.GONE);
        ivResultIcon.setImageResource(R.drawable.ic_x_validate_pass);
        tvResultTitle.setText(wordCommon.getLbNoData());
        tvResultTitle.setTextColor(ContextCompat.getColor(act,R.color.gray_text));
    }
}
