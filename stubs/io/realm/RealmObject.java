// Stand-in for Realm's RealmObject: base of the model classes; an instance held by the store is
// the live row that queries return.
package io.realm;

public abstract class RealmObject {
    transient RealmStore store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Only an object stored in a Realm can be deleted");
        }
        store.delete(this);
    }
}
