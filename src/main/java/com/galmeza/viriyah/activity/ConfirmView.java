/*
 * Holds the confirm prompt's bound views and fills them in setView. A zero icon hides the image
 * and an empty title or description hides its text view, while both button labels are always set.
 */
package com.galmeza.viriyah.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.viriyah.R;

public class ConfirmView extends BaseView  {
	@BindView(R.id.iv_icon)
	public ImageView ivIcon;
	@BindView(R.id.tv_pending_title)
	public TextView tvTitle;
	@BindView(R.id.tv_desc)
	public TextView tvDesc;
	@BindView(R.id.ln_do_continue)
	public LinearLayout lnDoContinue;
	@BindView(R.id.tv_do_continue)
	public TextView tvDoContinue;
	@BindView(R.id.ln_do_not)
	public LinearLayout lnDoNot;
	@BindView(R.id.tv_do_not_task)
	public TextView tvDoNot;

	public ConfirmView(Activity a) {
		super(a);
	}
	/**
	 * The "do not" label comes before the "continue" label, so callers must pass them in that
	 * order to put each on its matching button.
	 */
	public void setView(int icon, String title, String desc, String doNot, String doContinue) {

		if (icon == 0) {
			ivIcon.setVisibility(View.GONE);
		} else {
			ivIcon.setImageResource(icon);
			ivIcon.setVisibility(View.VISIBLE);
		}

		// title and desc must be non-null, since isEmpty is called on them directly.
		if (title.isEmpty()){
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}

		if (desc.isEmpty()){
			tvDesc.setVisibility(View.GONE);
		} else {
			tvDesc.setVisibility(View.VISIBLE);
			tvDesc.setText(desc);
		}

		tvDoContinue.setText(doContinue);
		tvDoNot.setText(doNot);
	}
}
