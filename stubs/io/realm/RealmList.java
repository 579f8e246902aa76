// Stand-in for Realm's RealmList: a to-many field; on a stored object, add copies the element
// into the store (upsert by its primary key).
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {
    transient RealmStore store;

    @Override
    @SuppressWarnings("unchecked")
    public boolean add(E object) {
        if (store != null && object instanceof RealmObject) {
            object = (E) store.copyOrUpdate((RealmObject) object);
        }
        return super.add(object);
    }

    @SuppressWarnings("unchecked")
    void replace(List<?> items) {
        super.clear();
        for (Object item : items) {
            super.add((E) item);
        }
    }
}
