package io.realm;

import java.util.List;

/**
 * Stand-in for Realm's RealmResults under its shrunk name: a() is first().
 */
public class y<E> extends RealmResults<E> {

    y(List<E> items) {
        super(items);
    }

    public E a() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }
}
