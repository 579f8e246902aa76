/*
 * Wraps a bound text view that shows the localised Next label by default and can be given other
 * text.
 */
package com.galmeza.viriyah.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;

public class ItemNextView extends BaseView {

    @BindView(R.id.text)
    TextView text;
    GraphWordCommon wordCommon;

    public ItemNextView(Context context, View view) {
        super(view);
        wordCommon = Language.getInstance(context).getWordCommon();
        // text is read right after super(view), so it must be bound by then or this line fails.
        text.setText(wordCommon.getBtnNext());
    }

    public void setCustomText(String text) {
        this.text.setText(text);
    }
}
