/*
 * Sets the app-wide default Realm configuration at schema version 0 with a migration hook, so
 * every later Realm.getDefaultInstance() uses these settings.
 */
package com.galmeza.viriyah.realm;

import android.content.Context;

import com.galmeza.viriyah.utils.Logger;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class RealmConfig {
    private static final int DB_VERSION = 0;

    public static void init(Context context){

        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(DB_VERSION)
                .migration(new Migration())
                .build());
    }

    private static class Migration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            Logger.logInfo("update db");
        }
    }
}
