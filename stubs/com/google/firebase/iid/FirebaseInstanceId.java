package com.google.firebase.iid;

import java.util.UUID;

// Stand-in for Firebase's FirebaseInstanceId: one token, made on first use and kept for the
// life of the process (the app hands the stand-in no Context to store it with).
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
