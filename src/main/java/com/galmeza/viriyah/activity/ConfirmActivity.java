/*
 * Shows a full-screen two-button prompt whose icon and texts depend on the integer "flag_padding"
 * extra. The continue button finishes with RESULT_OK and the other with RESULT_CANCELED, so the
 * caller must start it for a result to read the choice.
 */
package com.galmeza.viriyah.activity;

import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;

public class ConfirmActivity extends BaseActivity {

    ConfirmView view;
	/**
	 * Stays 0 when the intent has no extras; 0 matches no case in setFlow, so the layout's own
	 * content is left.
	 */
	private int FLAG_CONFIRM = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new ConfirmView(this);

		view.lnDoContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}
		});

		view.lnDoNot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		setFlow(FLAG_CONFIRM);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pending_task;
	}

	@Override
	protected void getExtra() {
		super.getExtra();
		if (getIntent() != null) {
			if (getIntent().getExtras() != null){
				FLAG_CONFIRM = getIntent().getExtras().getInt("flag_padding");
			}
		}
	}

	private void setFlow(int code) {
		// Codes 1004, 1005 and 1006 show the same pending-work prompt, 3101 reports missing
		// profile data, and 4107 asks to confirm deleting a car using the car-info words; any
		// other code changes nothing.
		switch (code) {
			case 1004:
				view.setView(R.drawable.ic_ques_gray,
						wordCommon.getLbWarningPendingWork(),
						wordCommon.getLbWarningPendingWorkDesc(),
						wordCommon.getBtnNotDo(),
						wordCommon.getBtnDoAgain());
				break;
			case 1005:
				view.setView(R.drawable.ic_ques_gray,
						wordCommon.getLbWarningPendingWork(),
						wordCommon.getLbWarningPendingWorkDesc(),
						wordCommon.getBtnNotDo(),
						wordCommon.getBtnDoAgain());
				break;
			case 1006:
				view.setView(R.drawable.ic_ques_gray,
						wordCommon.getLbWarningPendingWork(),
						wordCommon.getLbWarningPendingWorkDesc(),
						wordCommon.getBtnNotDo(),
						wordCommon.getBtnDoAgain());
				break;
			case 3101:
				view.setView(R.drawable.ic_x_validate_pass,
						wordCommon.getLbMessageCannotDo(),
						wordCommon.getLbMessageNotHaveProfileData(),
						wordCommon.getBtnCancel(),
						wordCommon.getBtnEnterNow());
				break;
			case 4107:
				GraphWordCarInfo wordCarInfo = Language.getInstance(this).getWordCarInfo();
				view.setView(R.drawable.ic_ques_gray,
						wordCarInfo.getLbConfirmDeleteCar(),
						wordCommon.getLbRecheckAgain(),
						wordCommon.getBtnNotDelete(),
						wordCarInfo.getBtnDeleteCarOk());
				break;
		}
	}

	@Override
	protected boolean useToolbar() {
		return false;
	}

    @Override
    protected boolean useBack() {
        return false;
    }
}
