package com.galmeza.viriyah;

import android.app.Application;
import android.content.Context;

import com.galmeza.viriyah.realm.RealmConfig;

import io.realm.Realm;

/**
 * The Application class named in the manifest: keeps the application context for
 * getAppContext() and sets up Realm before any screen opens a database.
 */
public class AppStart extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Realm.init(this);
        RealmConfig.init(this);
    }

    public static Context getAppContext() {
        return context;
    }
}
