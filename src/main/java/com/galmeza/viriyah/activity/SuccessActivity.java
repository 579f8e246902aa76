/*
 * Picks the icon, texts and button from the flow code, using the localized word sets. A Handler
 * posts one Runnable that sets RESULT_OK and finishes. setFlowText posts it for every flow except
 * 5002 and 3103, which show an OK button instead. onDestroy removes the Runnable if it is still
 * pending.
 */
package com.galmeza.viriyah.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.utils.Constant;

/**
 * Result screen chosen by the int under Constant.REQUEST_CODE. Most flows close by themselves
 * after Constant.DURATION_MS with RESULT_OK. Tapping the root closes at once with the same
 * result.
 */
public class SuccessActivity extends BaseActivity {

    @BindView(R.id.ln_root)
    LinearLayout lnRoot;

    /**
     * Keys for the optional title and body strings that onCreate reads from the extras.
     */
    public static final String REQUEST_MESSAGE_TITLE = "request_message_title";
    public static final String REQUEST_MESSAGE_BODY = "request_message_body";
    /**
     * Flow code that shows only the save-success label, with no message text.
     */
    public static final int REQUEST_PROFILE = 1102;

    private ItemResultView view;
    /**
     * Stays 0 when the intent has no extras, which falls through to the default case.
     */
    private int flow;

    private String messageTitle = "";
    private String messageBody = "";


    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = new ItemResultView(this);
        // The button is hidden before any flow is applied.
        view.btn.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flow = bundle.getInt(Constant.REQUEST_CODE);
            messageTitle = bundle.getString(REQUEST_MESSAGE_TITLE);
            messageBody = bundle.getString(REQUEST_MESSAGE_BODY);
        }

        // Created before setFlowText, because setFlowText may post the runnable right away.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        };

        setFlowText(flow);
        rootClicked();
    }

    private void postDelayed() {
        // Each call posts another copy. setFlowText calls this at most once per flow, so at most
        // one copy is pending.
        handler.postDelayed(runnable, Constant.DURATION_MS);
    }

    private void rootClicked() {
        // A tap closes the screen at once, even for 5002 and 3103, which have no timer.
        lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback keeps a pending finish from running after the activity has been
        // destroyed.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    public void setFlowText(int flow) {
        GraphWordCarInfo wordCarInfo = Language.getInstance(this).getWordCarInfo();
        GraphWordUser wordUser = Language.getInstance(this).getWordUser();

        switch (flow) {
            case REQUEST_PROFILE:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbMessageSaveSuccess(), "", "", null);
                break;
            case 2002:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCarInfo.getLbMessageSuccessAddCar(), "", null);
                break;
            case 2003:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCommon.getLbInformationChangeSuccess(), "", null);
                break;
            case 4108:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCarInfo.getLbDeleteCarSuccess(), "", null);
                break;
            case 5002:
                // No timer for this flow. OK starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
                // which removes the activities above an existing MainActivity; the listener itself
                // does not call finish.
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCommon.getLbWillContact(), wordCommon.getBtnOk(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SuccessActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                break;
            case 3102:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCommon.getLbYouWillStartNow(), "", null);
                break;
            case 3103:
                // Uses the longer setView form with three message lines, and OK only calls finish.
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordUser.getLbMessageSuccessSendEmail(), wordUser.getLbMessageSuccessUsage(), wordUser.getLbMessageSuccessCheckEmail(), wordCommon.getBtnOk(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            case 3104:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCommon.getLbMessagePleaseCheckYourEmail(), "", null);
                break;
            // Unknown codes, including 0 from a missing extra, show the same texts as 3102 and
            // close on the timer.
            default:
                postDelayed();
                view.setView(R.drawable.ic_pass, wordCommon.getLbSuccess(), wordCommon.getLbYouWillStartNow(), "", null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_success;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }
}
