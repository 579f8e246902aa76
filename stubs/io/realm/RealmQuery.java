// Stand-in for Realm's RealmQuery: each condition narrows a snapshot of the table's rows at once.
package io.realm;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Unlike Realm, whose conditions run lazily when results are requested, each condition here drops
 * non-matching rows from a copy taken when the query was made, so later writes to the store are
 * not seen.
 */
public class RealmQuery<E extends RealmObject> {
    private final RealmStore store;
    private final List<E> rows;

    RealmQuery(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value, null);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return filter(fieldName, value, casing);
    }

    // Without a casing the field must equal the value; with one it must contain it.
    private RealmQuery<E> filter(String fieldName, Object value, Case casing) {
        Iterator<E> iterator = rows.iterator();
        while (iterator.hasNext()) {
            Object actual = store.value(iterator.next(), fieldName);
            boolean match;
            if (casing == null) {
                match = actual == null ? value == null : actual.equals(value);
            } else if (actual == null || value == null) {
                match = false;
            } else if (casing == Case.INSENSITIVE) {
                match = actual.toString().toLowerCase(Locale.ROOT).contains(value.toString().toLowerCase(Locale.ROOT));
            } else {
                match = actual.toString().contains(value.toString());
            }
            if (!match) {
                iterator.remove();
            }
        }
        return this;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        // Realm returns live results that follow later writes; this stub wraps the query's own row
        // list, so the results stay fixed at what matched.
        return new RealmResults<>(store, rows);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    // The first field orders first: stable sorts applied from the last field to the first.
    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        RealmResults<E> results = findAll();
        for (int i = fieldNames.length - 1; i >= 0; i--) {
            results = results.sort(fieldNames[i], sortOrders[i]);
        }
        return results;
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Number value = (Number) store.value(row, fieldName);
            if (value != null && (max == null || RealmStore.compare(value, max) > 0)) {
                max = value;
            }
        }
        return max;
    }
}
