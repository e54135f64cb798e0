/*
 * Stand-in for Realm's RealmQuery: conditions on the models' Java field names, applied to the
 * stored objects when a find method runs.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Collection<E> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean negateNext;
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Collection<E> source) {
        this.realm = realm;
        this.source = source;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        conditions.add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(o -> Realm.same(Realm.read(o, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return equalTo(fieldName, (Object) value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(o -> !Realm.same(Realm.read(o, fieldName), value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, int value) {
        return notEqualTo(fieldName, (Object) value);
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(o -> Arrays.stream(values).anyMatch(v -> Realm.same(Realm.read(o, fieldName), v)));
    }

    /**
     * A field that is not a number fails the condition in this stub, unlike Realm, which throws
     * for a field of the wrong type.
     */
    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return add(o -> Realm.read(o, fieldName) instanceof Number
                && ((Number) Realm.read(o, fieldName)).doubleValue() > value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.class) {
            for (E object : source) {
                if (conditions.stream().allMatch(c -> c.test(object))) {
                    found.add(object);
                }
            }
        }
        RealmResults<E> results = new RealmResults<>(realm, found);
        return sortField == null ? results : results.sort(sortField, sortOrder);
    }

    public RealmResults<E> findAllAsync() {
        // The results come back already loaded, unlike Realm, whose async results are loaded later
        // in the background.
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : findAll()) {
            Object value = Realm.read(object, fieldName);
            if (value instanceof Number && (max == null || ((Number) value).doubleValue() > max.doubleValue())) {
                max = (Number) value;
            }
        }
        return max;
    }
}
