/*
 * Stands in for Realm 3.x's io.realm.RealmQuery (Realm 3.x is not served, and its native core
 * can't load on a desktop JVM). Conditions name model fields, which are read by reflection on
 * the stored objects of the queried class; as in Realm, an unknown field or a value of the wrong
 * type is an IllegalArgumentException.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Integer.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Boolean.class);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        realm.checkIfValid();
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(row -> RealmStore.get(field, row) != null);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // These results are a list fixed when the query runs, unlike Realm's RealmResults, which
        // are live and show later changes to the data.
        return new RealmResults<>(realm, matching());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        Field field = RealmStore.field(clazz, fieldName);
        if (!Comparable.class.isAssignableFrom(boxed(field.getType()))) {
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be used for sorting.");
        }
        // Stable sort; null values come first in ascending order.
        Comparator<E> order = (a, b) -> {
            Comparable x = (Comparable) RealmStore.get(field, a);
            Comparable y = (Comparable) RealmStore.get(field, b);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return x.compareTo(y);
        };
        List<E> rows = matching();
        rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> rows = matching();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<E> matching() {
        List<E> result = new ArrayList<>();
        for (RealmModel row : realm.store().rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                result.add((E) row);
            }
        }
        return result;
    }

    private RealmQuery<E> equal(String fieldName, Object value, Class<?> kind) {
        realm.checkIfValid();
        Field field = RealmStore.field(clazz, fieldName);
        Class<?> type = boxed(field.getType());
        boolean sameKind = kind == Integer.class
                ? type == Integer.class || type == Long.class || type == Short.class || type == Byte.class
                : type == kind;
        if (!sameKind) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + type.getSimpleName() + ", expected " + kind.getSimpleName() + ".");
        }
        if (value == null && field.getType().isPrimitive()) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not support null values.");
        }
        conditions.add(row -> {
            Object stored = RealmStore.get(field, row);
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return stored == null ? value == null : stored.equals(value);
        });
        return this;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return Character.class;
    }
}
