/*
 * Request body pairing an account id with a token, under acc_id and token. Both are set through
 * setters only, and a null one is omitted.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.SerializedName;

public class SubscribeRequest {
    @SerializedName("acc_id")
    private String accountId;
    @SerializedName("token")
    private String token;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
