// Stand-in for Realm's RealmMigration: the schema upgrade hook of a RealmConfiguration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
