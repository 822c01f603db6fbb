/*
 * Stateless shared comparator that orders ListingSummary objects by name, ignoring case, so
 * "alpha" sorts before "Bravo"; a null name on either side throws a NullPointerException.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import java.util.Comparator;

final class NameComparator implements Comparator {

    private NameComparator() {}

    private static final NameComparator INSTANCE = new NameComparator();
    public static Comparator getInstance() { return INSTANCE;}


    @Override
    public int compare(Object lhs, Object rhs) {
        return ((ListingSummary)lhs).name.compareToIgnoreCase(((ListingSummary)rhs).name);
    }
}
