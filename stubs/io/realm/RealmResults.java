package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the stored objects a RealmQuery found, in its order. They are the
 * objects in io.realm.n's store, so changing one inside a transaction changes the stored record. Every
 * result made is a y, the shrunk name of this class.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
