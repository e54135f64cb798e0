/*
 * Stand-in for Realm's RealmResults: the stored objects a query found, in store order. The
 * elements are the stored objects themselves, so setters called on them change the store, as
 * Realm's managed objects do.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> found) {
        super(found);
        this.realm = realm;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(realm, this);
        sorted.sort((a, b) -> {
            Comparable x = (Comparable) Realm.read(a, fieldName);
            Comparable y = (Comparable) Realm.read(b, fieldName);
            int order = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            return sortOrder == Sort.DESCENDING ? -order : order;
        });
        return sorted;
    }

    public boolean load() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        for (E object : this) {
            realm.remove(object);
        }
        boolean any = !isEmpty();
        clear();
        return any;
    }
}
