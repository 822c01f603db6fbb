package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database service (not served): the one in-memory tree behind
 * FirebaseDatabase/f_2, DatabaseReference/e_2 and Query, and the listeners registered on them.
 *
 * Data that the maker's server would write enters here, on the server side: the static put, update
 * and remove below (for tests and tries), and at first use the JSON file named by the system property
 * "firebase.database.json", if set. reset() empties the tree and drops every listener.
 *
 * As in the real service: whole numbers are read back as Long and others as Double, a null or empty
 * value deletes the node, lists are stored as maps keyed "0", "1", ..., children are ordered by key
 * (keys that are 32-bit integers first, by value, then the others as strings). After each write every
 * listener is told what changed in the children it sees (removed, then added, then changed, each
 * added/changed one with the key of the child before it), and a new listener is first told of every
 * child it sees as added. All of this is delivered on the main looper. The tree has no access rules,
 * so no listen is ever cancelled, and only key order is kept, so no child is ever moved.
 */
public final class DatabaseServer {

    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null || ib != null) {
                return ia != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private static final int REMOVED = 0;
    private static final int ADDED = 1;
    private static final int CHANGED = 2;

    private static final Object LOCK = new Object();
    private static Object root;
    private static boolean loaded;
    private static final List<Registration> registrations = new ArrayList<>();

    private DatabaseServer() {
    }

    /**
     * Writes value at path (null deletes), as the maker's server would.
     */
    public static void put(String path, Object value) {
        synchronized (LOCK) {
            load();
            root = set(root, segments(path), 0, normalize(value));
            notifyListeners();
        }
    }

    /**
     * Writes each entry at path + "/" + its key (a key may itself be a path), as one change.
     */
    public static void update(String path, Map<String, Object> values) {
        synchronized (LOCK) {
            load();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                root = set(root, segments(path + "/" + entry.getKey()), 0, normalize(entry.getValue()));
            }
            notifyListeners();
        }
    }

    public static void remove(String path) {
        put(path, null);
    }

    /**
     * Empties the tree and drops every listener; the JSON file, if named, is read again at next use.
     */
    public static void reset() {
        synchronized (LOCK) {
            for (Registration registration : registrations) {
                registration.active = false;
            }
            registrations.clear();
            root = null;
            loaded = false;
        }
    }

    static void listen(Query query, Object listener) {
        synchronized (LOCK) {
            load();
            Registration registration = new Registration(query, listener);
            registrations.add(registration);
            deliver(registration, visible(query));
        }
    }

    static void unlisten(Query query, Object listener) {
        synchronized (LOCK) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.listener == listener && registration.query.sameSpec(query)) {
                    registration.active = false;
                    it.remove();
                }
            }
        }
    }

    static String[] segments(String path) {
        List<String> result = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result.toArray(new String[0]);
    }

    static Object at(Object node, String[] segments) {
        for (String segment : segments) {
            node = node instanceof Map ? ((Map) node).get(segment) : null;
        }
        return node;
    }

    /**
     * Copies a stored value into the plain form getValue hands out (HashMaps for nodes).
     */
    static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            copy.put(entry.getKey(), plain(entry.getValue()));
        }
        return copy;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    /**
     * Nodes are never changed once stored: a write copies the maps along its path, so snapshots and
     * the listeners' last views can keep references.
     */
    private static Object set(Object node, String[] segments, int index, Object value) {
        if (index == segments.length) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = set(copy.get(segments[index]), segments, index + 1, value);
        if (child == null) {
            copy.remove(segments[index]);
        } else {
            copy.put(segments[index], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Object normalize(Object value) {
        if (value == null || value == JSONObject.NULL || value instanceof String || value instanceof Boolean) {
            return value == JSONObject.NULL ? null : value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (value instanceof Double || value instanceof Float) {
                return d == Math.rint(d) && Math.abs(d) < 9.2e18 ? (Object) (long) d : (Object) d;
            }
            return ((Number) value).longValue();
        }
        Map<String, Object> entries = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                entries.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                entries.put(String.valueOf(i), list.get(i));
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                entries.put(key, object.opt(key));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                entries.put(String.valueOf(i), array.opt(i));
            }
        } else {
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getName() + " in the database");
        }
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            Object child = normalize(entry.getValue());
            if (child != null) {
                node.put(entry.getKey(), child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        String file = System.getProperty("firebase.database.json");
        if (file == null || file.isEmpty()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            root = normalize(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }

    /**
     * The children the query sees, in key order: equalTo under key order keeps the one with that key;
     * without key order it compares priorities, and no child here has one.
     */
    private static Map<String, Object> visible(Query query) {
        Object node = at(root, segments(query.path));
        if (!(node instanceof Map)) {
            return Collections.emptyMap();
        }
        Map<String, Object> children = (Map<String, Object>) node;
        if (query.equalTo == null) {
            return children;
        }
        if (query.keyOrder && children.containsKey(query.equalTo)) {
            return Collections.singletonMap(query.equalTo, children.get(query.equalTo));
        }
        return Collections.emptyMap();
    }

    private static void notifyListeners() {
        for (Registration registration : registrations) {
            deliver(registration, visible(registration.query));
        }
    }

    /**
     * Works out what changed against the children the listener saw last and posts those events.
     */
    private static void deliver(final Registration registration, Map<String, Object> now) {
        final List<Object[]> events = new ArrayList<>();
        for (Map.Entry<String, Object> entry : registration.seen.entrySet()) {
            if (!now.containsKey(entry.getKey())) {
                events.add(new Object[] {REMOVED, new DataSnapshot(entry.getKey(), entry.getValue()), null});
            }
        }
        List<Object[]> changed = new ArrayList<>();
        String previous = null;
        for (Map.Entry<String, Object> entry : now.entrySet()) {
            Object before = registration.seen.get(entry.getKey());
            DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            if (before == null) {
                events.add(new Object[] {ADDED, snapshot, previous});
            } else if (!before.equals(entry.getValue())) {
                changed.add(new Object[] {CHANGED, snapshot, previous});
            }
            previous = entry.getKey();
        }
        events.addAll(changed);
        registration.seen = now;
        if (events.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Object[] event : events) {
                    if (registration.active) {
                        dispatch(registration.listener, (Integer) event[0], (DataSnapshot) event[1], (String) event[2]);
                    }
                }
            }
        });
    }

    private static void dispatch(Object listener, int type, DataSnapshot snapshot, String previousKey) {
        if (listener instanceof ChildEventListener) {
            ChildEventListener l = (ChildEventListener) listener;
            if (type == ADDED) {
                l.a(snapshot, previousKey);
            } else if (type == CHANGED) {
                l.b(snapshot, previousKey);
            } else {
                l.onChildRemoved(snapshot);
            }
        } else {
            a_2 l = (a_2) listener;
            if (type == ADDED) {
                l.a(snapshot, previousKey);
            } else if (type == CHANGED) {
                l.b(snapshot, previousKey);
            } else {
                l.a(snapshot);
            }
        }
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        Map<String, Object> seen = Collections.emptyMap();
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
