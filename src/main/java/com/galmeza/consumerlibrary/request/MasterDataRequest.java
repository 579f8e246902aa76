/*
 * Request body for fetching master data: search criteria, a language and a version, each a string
 * that Gson leaves out when null.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.SerializedName;

public class MasterDataRequest {
    @SerializedName("criteria")
    private String criteria;
    @SerializedName("language")
    private String language;
    /**
     * The version is a string and is passed through unchanged.
     */
    @SerializedName("version")
    private String version;

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
