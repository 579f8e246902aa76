// Stand-in for Realm's DynamicRealm: only the parameter type of RealmMigration.migrate.
package io.realm;

public class DynamicRealm {
}
