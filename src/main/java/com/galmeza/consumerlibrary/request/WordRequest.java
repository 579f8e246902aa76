/*
 * Request body holding search criteria and a language. Both fields are write-only strings that
 * Gson omits when null.
 */
package com.galmeza.consumerlibrary.request;

import com.google.gson.annotations.SerializedName;

public class WordRequest {
    @SerializedName("criteria")
    private String criteria;
    @SerializedName("language")
    private String language;

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
