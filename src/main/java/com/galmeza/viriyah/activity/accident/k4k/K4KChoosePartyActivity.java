/*
 * Lets the user pick a counterparty for a two-party accident agreement and negotiates that pick
 * with the other device over MQTT. On creation it subscribes to "claimdi/k4k/" plus its own token
 * and fills the list from K4KManager. A list click publishes a request to the chosen party's topic
 * and starts a 20-second timer. Replies arrive in onMessageArrived and are routed by their busy,
 * cancel and accept flags. The fields data, chooseTokenParty, isChoosed and isSender carry the
 * negotiation state and clear() resets it. A confirmed match opens the summary screen; refresh,
 * back and the not-matching path first cancel the token on the server.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiError;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemResultView;
import com.galmeza.viriyah.adapter.PartyAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.entity.MessageK4K;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.mqtt.MqttConfig;
import com.galmeza.viriyah.mqtt.RequestMqttAsyncTask;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class K4KChoosePartyActivity extends BaseActivity implements RequestMqttAsyncTask.callbackConnecting {
    /**
     * Codes posted to the handler below. RESULT_REFRESH is also handed to cancelToken, where it
     * makes a successful cancel reload the parties instead of finishing.
     */
    private static final int SHOW_DIALOG_ACCEPT = 1;
    private static final int SHOW_DIALOG_CANCEL = 2;
    private static final int SHOW_DIALOG_BUSY = 3;
    private static final int RESULT_REFRESH = 4;
    private static final int HIDE_DIALOG = 5;
    private static final int SHOW_DIALOG_NOT_MATCHING = 6;
    K4KModel k4kModel;
    @BindView(R.id.rv_party)
    RecyclerView rvParty;
    @BindView(R.id.rl_waiting)
    RelativeLayout rlWaiting;
    ItemResultView itemResultView;
    private PartyAdapter adapter;
    private List<GraphParty> mParties = new ArrayList<>();
    private String myFault;
    GraphWordClaim wordClaim;
    K4KManager k4KManager;
    private String myTopic;
    private RequestMqttAsyncTask mqttAsyncTask;
    private MessageK4K data;
    private String chooseTokenParty = "";
    private CreateDialog createDialog;
    private boolean isChoosed = false;
    private boolean isSender = false;
    /**
     * One 20-second timeout is shared by both roles, and its ticks do nothing. On expiry a sender
     * gets the busy dialog and a receiver just has its prompt hidden; both then reset through
     * clear(). It is started after sending a request and when an incoming request is shown.
     */
    CountDownTimer countDownTimer = new CountDownTimer(20000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            if (isSender) {
                handler.sendEmptyMessage(SHOW_DIALOG_BUSY);
            } else {
                handler.sendEmptyMessage(HIDE_DIALOG);
            }
            clear();
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DIALOG_ACCEPT:
                    showDialogAccept((String) msg.obj);
                    break;
                case SHOW_DIALOG_CANCEL:
                    showDialogCancel();
                    break;
                case SHOW_DIALOG_BUSY:
                    showDialogBusy();
                    break;
                case HIDE_DIALOG:
                    hideDialog();
                    break;
                case SHOW_DIALOG_NOT_MATCHING:
                    showDialogNotMatching();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemResultView = new ItemResultView(this);
        wordClaim = Language.getInstance(this).getWordClaim();
        setTitle(wordClaim.getTitleChooseParties());
        addMenuRight();
        init();
        k4KManager = K4KManager.getInstance();
        k4kModel = new K4KModel(this);
        myFault = k4KManager.getDataK4K().getPartyFaultId();
        // Other devices publish to "claimdi/k4k/" plus their target's token, so this topic
        // receives everything addressed to this device. The chain runs init, addCallback, connect
        // and then subscribe.
        myTopic = "claimdi/k4k/" + k4KManager.getMyTokenId();
        mqttAsyncTask = RequestMqttAsyncTask.getInstance(this)
                .init(MqttConfig.createMqtt())
                .addCallback(this)
                .connect()
                .subscribe(myTopic);
        // The parties are copied into mParties, the list the adapter already holds, so
        // refreshParty can later clear and refill that same list.
        if (k4KManager.getParties() != null && k4KManager.getParties().size() > 0) {
            mParties.addAll(k4KManager.getParties());
        }
        // Shows the waiting panel when no party was found.
        haveParties();
    }

    private void init() {
        // The adapter is given mParties itself, so clear and addAll on it followed by
        // notifyDataSetChanged update what is shown.
        adapter = new PartyAdapter(this, mParties);
        rvParty.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvParty.setAdapter(adapter);
        adapter.addItemClickedListener(new ICustomItemClickedListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // A request is only sent when the two faults are compatible according to
                // checkMatching; otherwise the not-matching dialog opens instead.
                if (checkMatching(mParties.get(position).getPartyFault().getId())) {
                    isChoosed = true;
                    // Remembered so that a later message from this token is treated in
                    // onMessageArrived as the answer to this request.
                    chooseTokenParty = mParties.get(position).getTokenId();
                    Logger.logInfo("choose token" + chooseTokenParty);
                    // While sending, data holds only this device's own token. Because data is
                    // non-null, onMessageArrived answers any third token with a busy reply until
                    // clear() sets data back to null.
                    data = new MessageK4K();
                    data.setToken(K4KManager.getInstance().getMyTokenId());
                    GraphCar car = K4KManager.getInstance().getMyCar();
                    // The second argument is true and the text is the car description. The
                    // receiver has no choice pending, so it sees a message that is neither busy
                    // nor cancel and shows it in its accept dialog.
                    mqttAsyncTask.publish("claimdi/k4k/" + chooseTokenParty,
                            MessageK4K.getMessage(k4KManager.getMyTokenId(),
                                    true,
                                    mergeMessage(car),
                                    false));
                    createDialog = new CreateDialog(K4KChoosePartyActivity.this);
                    createDialog.alert(wordClaim.getLbMessageWaiting(),
                            wordClaim.getLbMessageWaitingParties(),
                            wordCommon.getBtnCancel(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling tells the chosen party "not accepted" and returns
                                    // this side to idle.
                                    clearCountDownTimer();
                                    mqttAsyncTask.publish("claimdi/k4k/" + chooseTokenParty,
                                            MessageK4K.getMessage(k4KManager.getMyTokenId(),
                                                    false,
                                                    "",
                                                    false));
                                    clear();

                                }
                            });
                    // Set only after the request is out, so that the timeout shows the busy dialog
                    // to this side.
                    isSender = true;
                    countDownTimer.start();
                } else {
                    showDialogNotMatching();
                }
            }
        });
    }


    private void showDialogNotMatching() {
        // createDialog is reused across flows, so a dialog that is still open is dismissed before
        // a new one replaces it.
        if (createDialog != null) createDialog.dismiss();
        createDialog = new CreateDialog(this);
        createDialog.alert2Button(wordClaim.getLbCannotConcludeAgreement(),
                wordClaim.getLbChooseConcludeAgreementAgain(),
                wordCommon.getBtnCancel(), wordCommon.getBtnOk(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK tells the chosen party that no agreement is possible and then cancels
                        // this device's token. Because DO_NOT_MATCHING is not RESULT_REFRESH,
                        // cancelToken ends the screen with that result. The cancel button only
                        // closes the dialog.
                        dialog.dismiss();
                        mqttAsyncTask.publish("claimdi/k4k/" + chooseTokenParty,
                                MessageK4K.getMessage(k4KManager.getMyTokenId(),
                                        false,
                                        true));
                        cancelToken(DO_NOT_MATCHING);
                    }
                });
    }

    /**
     * Adds a "find again" item to the toolbar. Tapping it cancels the current token; the
     * successful cancel then calls refreshParty for a new token and a new list.
     */
    private void addMenuRight() {
        LinearLayout convertView = (LinearLayout) ((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.item_menu_find_again, null);
        ((TextView) convertView.findViewById(R.id.text)).setText(wordClaim.getBtnFindAgain());
        addMenuRight(convertView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelToken(RESULT_REFRESH);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_k4k_choose_party;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onFailure(ClaimDiError claimDiError) {

    }

    @Override
    public void onMessageArrived(String topic, MqttMessage message) {
        // An arriving message stops the pending timeout, unless it only gets a busy reply.
        String content = new String(message.getPayload());
        Logger.logInfo(content);
        MessageK4K messageK4K = new Gson().fromJson(content, MessageK4K.class);
        // Busy and cancel are checked first, so either one ends a pending request whatever token
        // sent it.
        if (messageK4K.isBusy()) {
            clearCountDownTimer();
            if (createDialog != null) createDialog.dismiss();
            handler.sendEmptyMessage(SHOW_DIALOG_BUSY);
        } else if(messageK4K.isCancel()){
            clearCountDownTimer();
            if (createDialog != null) createDialog.dismiss();
            handler.sendEmptyMessage(SHOW_DIALOG_NOT_MATCHING);
        }else {
            Logger.logInfo("my token " + myTopic);
            Logger.logInfo("recived token" + messageK4K.getToken());
            // While a negotiation is open, a message from any token other than data's token and
            // the chosen one gets a busy reply and is otherwise ignored. The timer and the dialog
            // stay as they are. Example: this side chose B and C sends a request; C gets a message
            // with the busy argument true and shows its busy dialog.
            if (data != null && !data.getToken().equals(messageK4K.getToken()) &&
                    !chooseTokenParty.equals(messageK4K.getToken())) {
                mqttAsyncTask.publish("claimdi/k4k/" + messageK4K.getToken(),
                        MessageK4K.getMessage(k4KManager.getMyTokenId(),
                                false,
                                "",
                                true));
                Logger.logInfo("this token busy.");
                return;
            }
            clearCountDownTimer();
            if (createDialog != null) createDialog.dismiss();
            // data is replaced by the incoming message, so data.getToken() now names the other
            // party. updateMatching and the accept dialog's buttons both rely on that.
            data = new Gson().fromJson(content, MessageK4K.class);

            // As sender, a reply from the chosen party either confirms the match or shows that the
            // request was refused.
            if (isChoosed && data.getToken().equals(chooseTokenParty)) {
                if (data.isAccept()) {
                    updateMatching();
                } else {
                    handler.sendEmptyMessage(SHOW_DIALOG_CANCEL);
                }
            } else {
                // With nothing chosen, this is a new incoming request. The sender is recorded and
                // the user is asked to confirm, with the sender's car text shown.
                if (chooseTokenParty.equals("")) {
                    chooseTokenParty = data.getToken();
                    handler.sendMessage(Message.obtain(handler, SHOW_DIALOG_ACCEPT, data.getMessage()));
                } else {
                    // A token is already recorded but this side did not send the request. The
                    // other side's accept flag decides between matching and the cancel dialog.
                    if (data.isAccept()) {
                        updateMatching();
                    } else {
                        handler.sendEmptyMessage(SHOW_DIALOG_CANCEL);
                    }
                }
            }
        }

    }

    @Override
    public void onDeliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void onConnectionLost() {

    }

    private void showDialogCancel() {
        // The state is reset before the dialog appears, and its OK button does nothing more.
        clear();
        createDialog = new CreateDialog(this);
        createDialog.alert(wordClaim.getLbMessageRequestCancelByParties(),
                wordClaim.getLbMessageRequestCancelByPartiesDesc(),
                wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    private void showDialogAccept(String message) {
        createDialog = new CreateDialog(this);
        // The receiver's prompt runs the same timeout; on expiry hideDialog closes it and clear()
        // drops the request. No publishes a refusal and resets; Yes publishes an acceptance and
        // registers the match.
        countDownTimer.start();
        createDialog.alert2Button(wordClaim.getLbMessageConfirmParties(),
                message,
                wordCommon.getBtnNo(),
                wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mqttAsyncTask.publish("claimdi/k4k/" + data.getToken(),
                                MessageK4K.getMessage(k4KManager.getMyTokenId(),
                                        false,
                                        "",
                                        false));
                        clear();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mqttAsyncTask.publish("claimdi/k4k/" + data.getToken(),
                                MessageK4K.getMessage(k4KManager.getMyTokenId(),
                                        true,
                                        "",
                                        false));
                        updateMatching();
                    }
                });
    }

    private void showDialogBusy() {
        // The existing createDialog instance is dismissed and reused for the busy alert, not
        // replaced.
        createDialog.dismiss();
        createDialog.alert(wordClaim.getLbMessageCannotSendData(),
                wordClaim.getLbMessageCannotSendDataDesc(),
                wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void hideDialog() {
        createDialog.dismiss();
    }

    /**
     * Makes the next message count as a fresh request. It neither stops the timer nor closes any
     * dialog, so callers do that themselves.
     */
    private void clear() {
        Logger.logInfo("hide clear");
        data = null;
        isChoosed = false;
        chooseTokenParty = "";
        isSender = false;
    }

    /**
     * Builds a one-line car description. Example: front "AB", back "1234", province P, no brand,
     * model M gives "AB 1234 P M". A null car gives "".
     */
    private String mergeMessage(GraphCar car) {
        String message = "";
        if (car != null) {
            message = stringNotNull(car.getRegisFront()) + " " + stringNotNull(car.getRegisBack());
            if (car.getProvince() != null) message += " " + car.getProvince().getName();
            if (car.getBrand() != null) message += " " + car.getBrand().getName();
            if (car.getModel() != null) message += " " + car.getModel().getName();
        }
        return message;
    }

    private void updateMatching() {
        // Registers the pair on the server, using this device's token and data's token as the
        // other party. Success opens the summary screen for a result; failure shows the error.
        k4kModel.updateMatching(k4KManager.getMyTokenId(), data.getToken(), new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage result) {
                Intent intent = new Intent(K4KChoosePartyActivity.this, K4KSummaryActivity.class);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                CreateDialog createDialog = new CreateDialog(K4KChoosePartyActivity.this);
                createDialog.alert(error);
            }
        });
    }

    // A sharing fault only matches another sharing fault; otherwise the two faults must differ.
    private boolean checkMatching(String partyFaultId) {
        if (myFault.equals(Constant.ABOUT_SHARING) || partyFaultId.equals(Constant.ABOUT_SHARING)) {
            return myFault.equals(partyFaultId);
        } else {
            // Example: own fault X against party fault Y gives true, X against X gives false, and
            // sharing against X fails the first branch.
            return !myFault.equals(partyFaultId);
        }
    }

    /**
     * Gets a new token and a new list from the server. The old topic was unsubscribed in
     * cancelToken, so only the new topic is subscribed here. The adapter's list is then refilled
     * in place.
     */
    private void refreshParty() {
        progressDialog.show();
        k4kModel.requestK4K(k4KManager.getDataK4K(), new K4KModel.PartiesCallback() {
            @Override
            public void onSuccess(List<GraphParty> parties, String token) {
                progressDialog.dismiss();
                k4KManager.setMyTokenId(token);
                k4KManager.setParties(parties);
                myTopic = "claimdi/k4k/" + k4KManager.getMyTokenId();
                mqttAsyncTask.subscribe(myTopic);
                mParties.clear();
                mParties.addAll(parties);
                rvParty.getAdapter().notifyDataSetChanged();
                haveParties();
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                CreateDialog createDialog = new CreateDialog(K4KChoosePartyActivity.this);
                createDialog.alert(error);
            }
        });
    }


    @Override
    protected void onBackMenu() {
        // Both the toolbar back item and the hardware back key cancel the token on the server
        // before finishing with RESULT_CANCELED. If that call fails, the screen stays open.
        cancelToken(RESULT_CANCELED);
    }

    @Override
    public void onBackPressed() {
        onBackMenu();
    }

    private void haveParties() {
        // Hides the waiting panel when parties exist; otherwise it shows the "finding parties"
        // placeholder.
        if (mParties != null && mParties.size() > 0) {
            rlWaiting.setVisibility(View.GONE);
        } else {
            rlWaiting.setVisibility(View.VISIBLE);
            itemResultView.setView(R.drawable.ic_waiting,
                    wordClaim.getLbMessageWaiting(),
                    wordClaim.getLbFindingParties(),
                    null,
                    null);
        }
    }

    /**
     * Releases this device's token on the server. On success it resets the state and leaves its
     * MQTT topic, then either reloads the list or finishes with resultCode. On failure the state
     * and the subscription are kept and an error is shown.
     */
    private void cancelToken(final int resultCode) {
        progressDialog.show();
        k4kModel.cancelToken(K4KManager.getInstance().getMyTokenId(), new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage result) {
                clear();
                mqttAsyncTask.unSubscribeTopic(myTopic);
                if (resultCode == RESULT_REFRESH) {
                    refreshParty();
                } else {
                    progressDialog.dismiss();
                    setResult(resultCode);
                    finish();
                }
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                new CreateDialog(K4KChoosePartyActivity.this).alert(error);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that onFinish cannot post dialogs after the activity is gone.
        clearCountDownTimer();
    }

    private void clearCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
