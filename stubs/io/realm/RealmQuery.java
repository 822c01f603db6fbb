package io.realm;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery over io.realm.n's in-memory store: a(field, value) is equalTo (it
 * narrows this query, as in Realm), a() findAll, a(field, Sort) findAllSorted. A field is read from
 * the app's class by its name, or else through its getter; a name the class lacks is refused when the
 * query is built, as Realm does.
 */
public class RealmQuery<E extends u> {

    private final n realm;
    private final Class<E> clazz;
    private final List<AccessibleObject> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(n realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> a(String fieldName, String value) {
        fields.add(accessor(fieldName));
        values.add(value);
        return this;
    }

    public y<E> a() {
        List<E> found = new ArrayList<>();
        for (E object : realm.stored(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                Object fieldValue = read(fields.get(i), object);
                matches = values.get(i) == null ? fieldValue == null : values.get(i).equals(fieldValue);
            }
            if (matches) {
                found.add(object);
            }
        }
        return new y<>(found);
    }

    /**
     * findAll sorted by the field; nulls come first in ascending order, equal values keep the order
     * they were stored in.
     */
    public RealmResults<E> a(String fieldName, Sort sortOrder) {
        final AccessibleObject field = accessor(fieldName);
        List<E> found = new ArrayList<>(a());
        Comparator<E> order = new Comparator<E>() {
            @Override
            public int compare(E first, E second) {
                Comparable a = (Comparable) read(field, first);
                Comparable b = (Comparable) read(field, second);
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : -1) : 1;
                }
                return a.compareTo(b);
            }
        };
        Collections.sort(found, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(order) : order);
        return new y<>(found);
    }

    private AccessibleObject accessor(String fieldName) {
        for (Class<?> c = clazz; c != null && c != u.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look further up, then for a getter
            }
        }
        String name = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (String getter : new String[] {"get" + name, "is" + name}) {
            try {
                return clazz.getMethod(getter);
            } catch (NoSuchMethodException e) {
                // try the next form
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Object read(AccessibleObject accessor, Object object) {
        try {
            return accessor instanceof Field ? ((Field) accessor).get(object) : ((Method) accessor).invoke(object);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
