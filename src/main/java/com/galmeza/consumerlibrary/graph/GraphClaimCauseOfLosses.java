/*
 * Links a claim to one cause of loss, both by id and by a nested GraphCauseOfLosses object, and
 * adds a selection flag that callers can toggle.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphClaimCauseOfLosses {

    /**
     * Has no serialized name, so Gson's default naming matches it only under the key isChecked; it
     * starts false.
     */
    private boolean isChecked;

    @SerializedName("cause_id")
    private String causeId;

    @SerializedName("cause_of_loss")
    private GraphCauseOfLosses causeOfLoss;

    /**
     * An int, unlike causeId, which is a string; a missing key leaves it 0.
     */
    @SerializedName("claim_cause_of_loss_id")
    private int claimCauseOfLossId;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCauseId() {
        return causeId;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public GraphCauseOfLosses getCauseOfLoss() {
        return causeOfLoss;
    }

    public void setCauseOfLoss(GraphCauseOfLosses causeOfLoss) {
        this.causeOfLoss = causeOfLoss;
    }

    public int getClaimCauseOfLossId() {
        return claimCauseOfLossId;
    }

    public void setClaimCauseOfLossId(int claimCauseOfLossId) {
        this.claimCauseOfLossId = claimCauseOfLossId;
    }
}
