/*
 * Fills a result panel of an icon, title, description, up to two bottom lines and a button from
 * strings and a drawable id. Each setView overload shows a view only when its value is present and
 * hides it otherwise, so one panel can be reused across states. The waiting icon also spins.
 */
package com.galmeza.viriyah.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.viriyah.R;

public class ItemResultView extends BaseView {

    @BindView(R.id.btn)
    public Button btn;
    @BindView(R.id.tv_result_title)
    public TextView tvTitle;
    @BindView(R.id.tv_result_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_result_sub_bottom)
    public TextView tvSubBottom;
    @BindView(R.id.tv_result_sub_bottom_1)
    public TextView tvSubBottom1;
    @BindView(R.id.iv_result_icon)
    public ImageView ivIcon;

    public ItemResultView(Activity activity) {
        super(activity);
    }

    public ItemResultView(Context context, View view) {
        super(context, view);
    }

    public void setView(int iconRes,
                        String title,
                        final String desc,
                        final String btnNext,
                        final View.OnClickListener onClickBtnDone) {
        // Stops any rotation left from an earlier waiting state before the icon is replaced or
        // hidden.
        ivIcon.clearAnimation();


        // An icon id of 0 means no icon, so the view is hidden instead of being given resource 0.
        if (iconRes == 0) {
            this.ivIcon.setVisibility(View.GONE);
        } else {
            this.ivIcon.setImageResource(iconRes);
            this.ivIcon.setVisibility(View.VISIBLE);
        }

        // For example setView(0, "Done", null, "OK", l) hides the icon and description, shows the
        // title Done, and shows an OK button wired to l.
        if (title == null || title.isEmpty()) {
            this.tvTitle.setVisibility(View.GONE);
        } else {
            this.tvTitle.setVisibility(View.VISIBLE);
            this.tvTitle.setText(title);
        }


        if (desc == null || desc.isEmpty()) {
            this.tvDesc.setVisibility(View.GONE);
        } else {
            this.tvDesc.setVisibility(View.VISIBLE);
            this.tvDesc.setText(desc);
        }

        // The listener is attached only when the button is shown; a null or empty label skips it.
        if (btnNext == null || btnNext.equals("")) {
            this.btn.setVisibility(View.GONE);
        } else {
            this.btn.setVisibility(View.VISIBLE);
            this.btn.setText(btnNext);
            this.btn.setOnClickListener(onClickBtnDone);
        }

        // Runs after the visibility updates, so the rotation starts on the icon already showing
        // the waiting drawable. activity comes from the base class.
        if (iconRes == R.drawable.ic_waiting) {
            Animation rotation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            this.ivIcon.startAnimation(rotation);
        }
    }

    /**
     * Same steps as the shorter overload plus the two bottom lines. The shorter overload leaves
     * those lines in whatever state an earlier call set.
     */
    public void setView(int iconRes,
                        String title,
                        final String desc,
                        final String subDesc,
                        final String subDesc1,
                        final String btnNext,
                        final View.OnClickListener onClickBtnDone) {
        ivIcon.clearAnimation();

        if (iconRes == 0) {
            this.ivIcon.setVisibility(View.GONE);
        } else {
            this.ivIcon.setImageResource(iconRes);
            this.ivIcon.setVisibility(View.VISIBLE);
        }

        if (title == null || title.isEmpty()) {
            this.tvTitle.setVisibility(View.GONE);
        } else {
            this.tvTitle.setVisibility(View.VISIBLE);
            this.tvTitle.setText(title);
        }

        if (desc == null || desc.isEmpty()) {
            this.tvDesc.setVisibility(View.GONE);
        } else {
            this.tvDesc.setVisibility(View.VISIBLE);
            this.tvDesc.setText(desc);
        }

        // Each bottom line is hidden on null or empty text on its own, so subDesc1 can show while
        // subDesc is hidden.
        if (subDesc == null || subDesc.isEmpty()) {
            this.tvSubBottom.setVisibility(View.GONE);
        } else {
            this.tvSubBottom.setVisibility(View.VISIBLE);
            this.tvSubBottom.setText(subDesc);
        }

        if (subDesc1 == null || subDesc1.isEmpty()) {
            this.tvSubBottom1.setVisibility(View.GONE);
        } else {
            this.tvSubBottom1.setVisibility(View.VISIBLE);
            this.tvSubBottom1.setText(subDesc1);
        }

        if (btnNext == null || btnNext.equals("")) {
            this.btn.setVisibility(View.GONE);
        } else {
            this.btn.setVisibility(View.VISIBLE);
            this.btn.setText(btnNext);
            this.btn.setOnClickListener(onClickBtnDone);
        }

        // The rotation is restarted on every call with the waiting icon because clearAnimation at
        // the top stopped it.
        if (iconRes == R.drawable.ic_waiting) {
            Animation rotation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            this.ivIcon.startAnimation(rotation);
        }
    }
}
