/*
 * Receives account data from JSON through Gson. account_info fills a GraphAccountInfo and acc_id
 * fills a String, and each is left null when its key is missing.
 */
package com.galmeza.consumerlibrary.response;

import android.support.annotation.Nullable;

import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse {
    @SerializedName("account_info")
    private GraphAccountInfo accountInfo;
    @SerializedName("acc_id")
    @Expose
    @Nullable
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public GraphAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(GraphAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
