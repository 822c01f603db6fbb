package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm (native, does not load on a host JVM) under its shrunk name: one in-memory store
 * per process, keeping the app's objects per class. l() is getDefaultInstance, a(Class) where,
 * b()/c() begin/commit a write transaction (one at a time across threads), a(object)/a(list)
 * copyToRealm (a copy is stored; only inside a transaction), b(results) copyFromRealm (copies that
 * are no longer stored). Nothing is written to disk. io.realm.Realm is the same under its real name.
 */
public class n {

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final ReentrantLock writeLock = new ReentrantLock();

    private boolean inTransaction;
    private boolean closed;

    n() {
    }

    public static n l() {
        return Realm.l();
    }

    public <E extends u> RealmQuery<E> a(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends u> List<E> b(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void b() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        inTransaction = true;
    }

    public void c() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        writeLock.unlock();
    }

    public <E extends u> E a(E object) {
        checkWrite();
        E stored = copy(object);
        synchronized (store) {
            List<Object> objects = store.get(object.getClass());
            if (objects == null) {
                objects = new ArrayList<>();
                store.put(object.getClass(), objects);
            }
            objects.add(stored);
        }
        return stored;
    }

    public <E extends u> List<E> a(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(a(object));
        }
        return stored;
    }

    public void deleteAll() {
        checkWrite();
        synchronized (store) {
            store.clear();
        }
    }

    /**
     * Closing inside a transaction ends it (what was changed stays).
     */
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            writeLock.unlock();
        }
        closed = true;
    }

    <E extends u> List<E> stored(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            return objects == null ? new ArrayList<E>() : new ArrayList<E>((List) objects);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * A new object of the same class with the same values in every stored (non-static,
     * non-transient) field.
     */
    private static <E extends u> E copy(E object) {
        try {
            Constructor<? extends u> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != u.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
