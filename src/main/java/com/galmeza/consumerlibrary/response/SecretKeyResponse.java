/*
 * Holds the secret_key string from a response. It is null when the key is absent.
 */
package com.galmeza.consumerlibrary.response;

import com.google.gson.annotations.SerializedName;

public class SecretKeyResponse {
    @SerializedName("secret_key")
    private String secretKey;

    public String getSecretKey() {
        return secretKey;
    }
}
