/*
 * Holds the phone number returned by an alert call, read from tel.
 */
package com.galmeza.consumerlibrary.response;

import com.google.gson.annotations.SerializedName;

public class ResponseLert {
    @SerializedName("tel")
    private String tel;

    public String getTel() {
        return tel;
    }
}
