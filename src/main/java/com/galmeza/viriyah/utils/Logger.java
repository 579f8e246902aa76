/*
 * Sends info and error messages to android.util.Log only while the static isLogging flag is true.
 * The one-argument methods use the shared TAG field, and the two-argument ones use a caller-given
 * tag that shadows it.
 */
package com.galmeza.viriyah.utils;

import android.util.Log;

public class Logger {
    public static String TAG = "ClaimDi";
    private static boolean isLogging;

    public static void logInfo(String log) {
        if (isLogging) {
            Log.i(TAG, log);
        }

    }

    public static void logInfo(String TAG, String log) {
        if (isLogging) {
            Log.i(TAG, log);
        }

    }

    public static void logError(String log) {
        if (isLogging) {
            Log.e(TAG, log);
        }

    }

    public static void logError(String TAG, String log) {
        if (isLogging) {
            Log.e(TAG, log);
        }

    }
}
