package com.facebook;

import org.json.JSONObject;

// Stand-in for the Facebook SDK's AccessToken: carries the signed-in account's profile.
public final class AccessToken {

    final JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }
}
