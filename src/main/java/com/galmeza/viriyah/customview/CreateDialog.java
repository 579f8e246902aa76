/*
 * Builds and shows non-cancelable alert dialogs with an inflated custom title and message view,
 * and sets the button text in Kanit Light. Each alert variant creates a fresh AlertDialog.Builder,
 * shows it, and usually keeps the shown dialog in the dialog field, which dismiss and isShowing
 * act on. ClaimDiMessage input first passes through checkStatusAndConvertLang, which swaps in
 * localized connection-error text for known status codes. Button labels come from the loaded word
 * set, or a fixed Thai label when none is loaded.
 */
package com.galmeza.viriyah.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;

public class CreateDialog {
    /**
     * Replaced by each alert call, so settings from one dialog don't carry into the next.
     */
    AlertDialog.Builder alert;
    /**
     * Holds the last stored dialog. The alert overload taking a message, a button and a listener
     * keeps its dialog in a local variable instead, so afterwards dismiss and isShowing still
     * refer to the earlier dialog.
     */
    AlertDialog dialog;
    GraphWordCommon wordCommon;
    private Context context;

    public CreateDialog(Context context) {
        this.context = context;
        alert = new AlertDialog.Builder(context);
        wordCommon = Language.getInstance(context).getWordCommon();
    }

    private void changeFont(AlertDialog ad) {
        // The buttons are available only after the dialog is shown, so this must run after
        // alert.show().
        Button btnNegative = ad.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button btnPositive = ad.getButton(AlertDialog.BUTTON_POSITIVE);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Kanit-Light.ttf");
        btnNegative.setTypeface(font);
        btnPositive.setTypeface(font);
    }


    private void initTitle(String title, AlertDialog.Builder alert) {
        // Inflated with no parent, so the dialog supplies the layout parameters when it attaches
        // the view.
        LinearLayout viewTitle = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_title, null);
        // Set the message title for the Alert Dialog
        TextView tvTitle = viewTitle.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Set the Alert Dialog Title
        alert.setCustomTitle(viewTitle);
    }

    private void initMessage(String message, AlertDialog.Builder alert) {
        LinearLayout viewMessage = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_message, null);
        TextView tvMessage = viewMessage.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        alert.setView(viewMessage);
    }

    public void alert(ClaimDiMessage message, DialogInterface.OnClickListener listener) {
        ClaimDiMessage claimDiMessage = checkStatusAndConvertLang(message);
        alert(claimDiMessage.getTitleMessage(), claimDiMessage.getBodyMessage(), getBtnOk(wordCommon), listener);
    }

    public void alert(ClaimDiMessage message) {
        ClaimDiMessage claimDiMessage = checkStatusAndConvertLang(message);
        alert(claimDiMessage.getTitleMessage(), claimDiMessage.getBodyMessage());
    }

    public ClaimDiMessage checkStatusAndConvertLang(ClaimDiMessage message) {
        // Status "-1" gets the cannot-connect text and "5001" the timeout text, both with the
        // mistake title. Other codes, or a missing word set, leave the message unchanged. The
        // passed object is modified in place and then returned.
        if (message.getStatus_code() != null && message.getStatus_code().equals("-1")) {
            if (wordCommon != null) {
                message.setBodyMessage(wordCommon.getLbCannotConnectInternet());
                message.setTitleMessage(wordCommon.getTitlePopupMistake());
            }
        } else if (message.getStatus_code() != null && message.getStatus_code().equals("5001")) {
            if (wordCommon != null) {
                message.setBodyMessage(wordCommon.getLbInternetTimeout());
                message.setTitleMessage(wordCommon.getTitlePopupMistake());
            }
        }
        return message;
    }

    public void alert(CharSequence message) {
        alert = new AlertDialog.Builder(context);
        initMessage(String.valueOf(message), alert);
        alert.setCancelable(false);
        // The single OK button sits in the negative slot. With a null listener, tapping it just
        // closes the dialog.
        alert.setNegativeButton(getBtnOk(wordCommon), null);
        dialog = alert.show();
        changeFont(dialog);
    }

    public void alert(String title, String message) {
        alert = new AlertDialog.Builder(context);
        initTitle(title, alert);
        initMessage(message, alert);

        alert.setCancelable(false);
        alert.setNegativeButton(getBtnOk(wordCommon), null);
        dialog = alert.show();
        changeFont(dialog);
    }

    public void alert(String title, String message, String ok, DialogInterface.OnClickListener listener) {
        alert = new AlertDialog.Builder(context);
        initTitle(title, alert);
        initMessage(message, alert);
        alert.setCancelable(false);
        alert.setNegativeButton(ok, listener);
        dialog = alert.show();
        changeFont(dialog);
    }

    public void alert(CharSequence message, CharSequence button, DialogInterface.OnClickListener listener) {
        alert = new AlertDialog.Builder(context);
        initMessage(String.valueOf(message), alert);
        alert.setCancelable(false);
        alert.setNegativeButton(button, listener);
        AlertDialog ad = alert.show();
        changeFont(ad);
    }

    public void alert2Button(CharSequence message, CharSequence button1, CharSequence button2,
                             DialogInterface.OnClickListener listener1,
                             DialogInterface.OnClickListener listener2) {
        alert = new AlertDialog.Builder(context);
        initMessage(String.valueOf(message), alert);
        alert.setCancelable(false);
        // button1 goes to the negative slot and button2 to the positive one, so their on-screen
        // order follows the platform's button layout.
        alert.setNegativeButton(button1, listener1);
        alert.setPositiveButton(button2, listener2);
        dialog = alert.show();
        changeFont(dialog);
    }

    public void alert2Button(CharSequence title, CharSequence message, CharSequence button1, CharSequence button2,
                             DialogInterface.OnClickListener listener1,
                             DialogInterface.OnClickListener listener2) {
        alert = new AlertDialog.Builder(context);
        initTitle(String.valueOf(title), alert);
        initMessage(String.valueOf(message), alert);
        alert.setCancelable(false);
        alert.setNegativeButton(button1, listener1);
        alert.setPositiveButton(button2, listener2);
        dialog = alert.show();
        changeFont(dialog);
    }

    /**
     * Requires an earlier alert call that stored a dialog in the field.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private String getBtnOk(GraphWordCommon wc) {
        // Falls back to a fixed Thai label when the word set could not be loaded.
        return wc == null ? "ตกลง" : wc.getBtnOk();
    }
}
