/*
 * Shows the two matched accident parties and works out, through the server model and MQTT, whether
 * both sides agree before moving on to signing. onCreate subscribes to this device's topic and
 * loads the match. The accept and decline buttons call updateAccept, which either ends on the
 * signature screen or publishes this side's answer to the other party's topic and starts
 * countDownTimer. onMessageArrived keeps the other party's latest message in data, and each tick
 * compares it with isMeAccept. Matching answers fetch the task id and open signing, while
 * cancelling during the wait goes through clearActionToken, which resets data and isMeAccept.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiError;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.accident.k4k.view.K4KInfoView;
import com.galmeza.viriyah.activity.accident.k4k.view.K4KSummaryView;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.entity.MessageK4K;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.mqtt.MqttConfig;
import com.galmeza.viriyah.mqtt.RequestMqttAsyncTask;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;
import com.google.gson.Gson;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Receives MQTT callbacks through callbackConnecting, but only onMessageArrived acts on them; the
 * connection, failure and delivery callbacks have empty bodies.
 */
public class K4KSummaryActivity extends BaseActivity implements RequestMqttAsyncTask.callbackConnecting {

    K4KSummaryView view;
    K4KModel k4kModel;
    CreateDialog createDialog;
    RequestMqttAsyncTask mqttAsyncTask;
    String myTopic;
    /**
     * Latest message decoded from the other party's topic. Each arrival overwrites it, so the
     * timer only ever sees the newest answer, and it is set back to null when this side cancels
     * its wait.
     */
    MessageK4K data;
    /**
     * Three-state answer of this side: null before any choice, true after accept and false after
     * decline. The timer ignores incoming messages while it is null.
     */
    Boolean isMeAccept = null;

    public K4KSummaryActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_k4_ksummary;
    }

    @Override
    protected boolean useBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.k4kModel = new K4KModel(this);
        this.view = new K4KSummaryView(this);
        setTitle(view.wordClaim.getTitleSummary());
        createDialog = new CreateDialog(this);
        // Each device listens on a topic ending in its own token id and publishes to the one
        // ending in the other party's token id, so the two topics pair the devices.
        this.myTopic = "claimdi/k4k/" + K4KManager.getInstance().getMyTokenId();

        // The builder chain on the shared MQTT client registers this activity as callback,
        // connects, and subscribes to this device's own topic, so the other party's answers reach
        // onMessageArrived. The match is loaded right after.
        mqttAsyncTask = RequestMqttAsyncTask
                .getInstance(this)
                .init(MqttConfig.createMqtt())
                .addCallback(this)
                .connect()
                .subscribe("claimdi/k4k/" + K4KManager.getInstance().getMyTokenId());
        getMatching(K4KManager.getInstance().getMyTokenId());
    }


    /**
     * Loads both parties for this token behind a progress dialog. The two info cards are added,
     * the buttons are wired with both token ids and the root is made visible only when me and the
     * other party are both non-null. Otherwise the buttons get no listeners. A failure shows the
     * server message.
     */
    private void getMatching(String tokenId) {
        progressDialog.show();
        k4kModel.k4kMatching(tokenId, new K4KModel.MatchingCallback() {
            @Override
            public void onSuccess(GraphParty me, GraphParty parties) {
                progressDialog.dismiss();
                if (me != null && parties != null) {
                    view.lnMyInfo.addView(initInfo(me, view.wordClaim.getLbSummaryCarInsurer()));
                    view.lnPartyInfo.addView(initInfo(parties, view.wordClaim.getLbSummaryCarParties()));
                    clickedListener(me.getTokenId(), parties.getTokenId());
                    view.rlRoot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(ClaimDiMessage msg) {
                progressDialog.dismiss();
                createDialog.alert(msg);
            }
        });
    }


    /**
     * Called once both answers match. It asks the server for the task id of this token and opens
     * signing with it. A failure only shows a dismissible alert and leaves the screen as it is.
     */
    private void getTaskOwnId(String tokenId) {
        k4kModel.getTask(tokenId, new K4KModel.TaskOwnCallback() {
            @Override
            public void onSuccess(String taskId) {
                goSignature(taskId);
            }

            @Override
            public void onFailure(ClaimDiMessage msg) {
                createDialog.alert(msg.getTitleMessage(), msg.getBodyMessage(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });


    }

    /**
     * Cancels this side's pending answer. The server call uses the token held by K4KManager, while
     * myToken is used only in the published message. A non-empty task id means the task already
     * exists and can no longer be cancelled, so the alert's button leads to signing.
     */
    private void clearActionToken(String myToken,String partiesToken) {
        k4kModel.clearActionToken(K4KManager.getInstance().getMyTokenId(), new K4KModel.TaskOwnCallback() {
            @Override
            public void onSuccess(final String taskId) {
                if (taskId != null && !taskId.isEmpty()) {
                    createDialog.alert(view.wordClaim.getLbMessageCannotCancel(),
                            view.wordClaim.getLbMessageDonotNotAcceptContinue(),
                            wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    goSignature(taskId);
                                }
                            });

                } else {
                    // With an empty task id, the cancel is published to the other party and the
                    // local state is reset. The still-running timer then finds data and isMeAccept
                    // null and does nothing until a new answer is given.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqttAsyncTask.publish("claimdi/k4k/" + partiesToken, MessageK4K.getMessage(myToken, false, true));
                        }
                    });
                    data = null;
                    view.showViewMain();
                    isMeAccept = null;
                }
            }

            @Override
            public void onFailure(ClaimDiMessage msg) {
                dialog.alert(msg);

            }
        });


    }

    /**
     * Sends this side's answer to the server. An empty task id means the task does not exist yet,
     * so the answer is published to the other party and the app waits or leaves. A non-empty id
     * means the task already exists, and both branches end on the signature screen; an accept then
     * also tells the other party.
     */
    private void updateAccept(final String myToken, final String partiesToken, final boolean isMeAccept) {
        progressDialog.show();
        k4kModel.updateAccept(myToken, isMeAccept, new K4KModel.TaskOwnCallback() {
            @Override
            public void onSuccess(final String taskId) {
                progressDialog.dismiss();
                if (taskId == null || taskId.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mqttAsyncTask.publish("claimdi/k4k/" + partiesToken, MessageK4K.getMessage(myToken, isMeAccept, false));
                        }
                    });
                    // An accept with no task yet shows the waiting view, whose button cancels
                    // through clearActionToken, and starts polling. A decline with no task yet
                    // starts no timer and returns straight to the main screen.
                    if (isMeAccept) {
                        view.showViewResult(R.drawable.ic_waiting, view.wordClaim.getLbMessageWaiting(),
                                view.wordClaim.getLbMessageWaitingParties(), wordCommon.getBtnCancel(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        clearActionToken(myToken,partiesToken);
                                    }
                                });
                        countDownTimer.start();
                    } else {
                        goToMain();
                    }

                } else if (!isMeAccept) {
                    createDialog.alert(view.wordClaim.getLbMessageDonotNotAccept(),
                            view.wordClaim.getLbMessageDonotNotAcceptContinue(),
                            wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    goSignature(taskId);
                                }
                            });
                } else {
                    // This accept created the task: the other party, still waiting, is told too.
                    mqttAsyncTask.publish("claimdi/k4k/" + partiesToken, MessageK4K.getMessage(myToken, true, false));
                    goSignature(taskId);
                }
            }

            @Override
            public void onFailure(ClaimDiMessage msg) {
                progressDialog.dismiss();
                // Status code 411 is treated as an expired token, and the alert's OK returns to
                // the main screen. Any other failure only shows the server message and keeps this
                // screen. A null status code would throw a NullPointerException here.
                if (msg.getStatus_code().equals("411")) {
                    createDialog.alert(view.wordClaim.getLbTokenExpire(), view.wordClaim.getLbTokenExpireDoAgain(),
                            wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    goToMain();
                                }
                            });
                } else {
                    createDialog.alert(msg.getTitleMessage(), msg.getBodyMessage(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onMessageArrived(String topic, MqttMessage message) {
        // new String(byte[]) decodes the payload with the platform default charset before Gson
        // parses it into MessageK4K. The result replaces data without any check of the topic.
        String jsonMsg = new String(message.getPayload());
        Logger.logInfo(jsonMsg);
        Gson gson = new Gson();
        data = gson.fromJson(jsonMsg, MessageK4K.class);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onConnectionLost() {
    }

    @Override
    public void onFailure(ClaimDiError error) {

    }

    @Override
    public void onDeliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }

    /**
     * Accept records true and sends the answer at once. Decline records false before asking for
     * confirmation. Only the dialog's second button sends the decline; the first just closes the
     * dialog, and isMeAccept stays false.
     */
    private void clickedListener(final String myTokenId, final String partiesToken) {
        view.lnBtnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMeAccept = true;
                updateAccept(myTokenId, partiesToken, true);
            }
        });

        view.lnBtnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMeAccept = false;
                createDialog.alert2Button(view.wordClaim.getLbMessageNotAcceptData(),
                        view.wordClaim.getLbMessageConfirmRenew(),
                        wordCommon.getBtnNo(), wordCommon.getBtnYes(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                updateAccept(myTokenId, partiesToken, false);

                            }
                        });
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and removes
     * the activities above it. finish then closes this screen.
     */
    private void goToMain() {
        Intent intent = new Intent(K4KSummaryActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        K4KSummaryActivity.this.finish();
    }

    /**
     * Builds one party card from an inflated item layout. carInfo, partyFault and the fault id
     * must be non-null, or a NullPointerException is thrown. A null policy, insurer or province
     * only leaves those fields as inflated.
     */
    private View initInfo(GraphParty me, String title) {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.item_info_k4k, null);
        K4KInfoView infoView = new K4KInfoView(this, view);
        GraphCar myCar = me.getCarInfo();
        GraphPartyFault partyFault = me.getPartyFault();
        // The fault label is green for RIGHT and dark red for WRONG and ABOUT_SHARING; any other
        // id keeps the layout's colour.
        if (partyFault.getId().equals(Constant.RIGHT)) {
            infoView.tvTitleMyFault.setTextColor(Utils.getColor(this, R.color.green_merald));
        } else if (partyFault.getId().equals(Constant.WRONG)) {
            infoView.tvTitleMyFault.setTextColor(Utils.getColor(this, R.color.red_dark));
        } else if (partyFault.getId().equals(Constant.ABOUT_SHARING)) {
            infoView.tvTitleMyFault.setTextColor(Utils.getColor(this, R.color.red_dark));
        }
        infoView.tvTitleMyFault.setText("(" + me.getPartyFault().getName() + ")");
        infoView.tvTitleMyInfo.setText(title);
        if (myCar.getPolicy() != null) {
            GraphPolicy policy = myCar.getPolicy();
            if (policy.getInsurer() != null) {
                infoView.tvInsuranceCompany.setText(policy.getInsurer().getName());
                ImageUtils.displayImage(this, infoView.ivInsureCompany, policy.getInsurer().getLogo(), R.drawable.ic_thumb_insure);
            }
            infoView.tvPolicyOwn.setText(Utils.stringNotNull(policy.getOwnerFirstName()) + " " + Utils.stringNotNull(policy.getOwnerLastName()));
            infoView.tvPolicyNo.setText(policy.getCode());
        }

        infoView.tvCarRegis.setText(Utils.stringNotNull(myCar.getRegisFront()) + " " + Utils.stringNotNull(myCar.getRegisBack()));
        if (myCar.getProvince() != null) {
            infoView.tvCarRegisProvince.setText(myCar.getProvince().getName());
        }
        infoView.tvDriverName.setText(Utils.stringNotNull(me.getFisrtName()) + " " + Utils.stringNotNull(me.getLastName()));
        infoView.tvPhone.setText(me.getPhoneNumber());
        return view;

    }

    // Polls the latest message from the other party until both sides have answered.
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 500) {
        // Fires every 500 ms over a 60 s run, which is 120 ticks, and posts its work to the UI
        // thread. It acts only on a non-cancel message once this side has answered. Equal answers,
        // for example true and true, fetch the task id and stop the timer. Different answers, for
        // example true against false, show the cancelled-by-party view, whose fixed-label button
        // goes to the main screen, and the timer keeps ticking.
        @Override
        public void onTick(long millisUntilFinished) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data != null && !data.isCancel()) {
                        if (isMeAccept != null ) {
                            if (isMeAccept == data.isAccept()) {
                                getTaskOwnId(K4KManager.getInstance().getMyTokenId());
                                countDownTimer.cancel();
                            } else {
                                view.showViewResult(R.drawable.ic_x_validate_pass, view.wordClaim.getLbMessageCancelByParties(),
                                        view.wordClaim.getLbMessageBackToRenew(), "ตกลง", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                goToMain();
                                            }
                                        });
                            }
                        }
                    }
                }
            });

        }

        @Override
        public void onFinish() {
            // Restarting here turns the 60 s timer into open-ended polling. It stops only through
            // cancel, either on a match or in onDestroy.
            countDownTimer.start();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel the timer would keep restarting itself from onFinish after the
        // screen is gone.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Passes the task id under the extra key task_id and finishes this screen, so Back does not
     * return to the summary.
     */
    private void goSignature(String taskID) {
        Intent intent = new Intent(this, K4KSignatureActivity.class);
        intent.putExtra("task_id", taskID);
        startActivity(intent);
        this.finish();
    }
}
