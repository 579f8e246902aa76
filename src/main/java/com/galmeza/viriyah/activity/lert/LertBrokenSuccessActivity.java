/*
 * Confirmation screen without a toolbar. A Handler posts a delayed finish while the OK button
 * finishes at once, and onDestroy empties the Handler's queue. That way the delayed finish never
 * fires on a screen that OK has already closed.
 */
package com.galmeza.viriyah.activity.lert;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.utils.Constant;

/**
 * Closes itself after Constant.DURATION_MS milliseconds, or sooner when OK is tapped. It shows no
 * toolbar.
 */
public class LertBrokenSuccessActivity extends BaseActivity {

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, Constant.DURATION_MS);

        // btnOk is assigned by LertBrokenSuccessActivity_ViewBinding and must already be bound
        // when this line runs.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the delayed finish.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lert_broken_success;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }
}
