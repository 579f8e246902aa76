package com.facebook;

import android.content.Intent;

// Stand-in for the Facebook SDK's CallbackManager: login results come straight from the
// stand-in LoginManager, so no activity result is ever the SDK's.
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
