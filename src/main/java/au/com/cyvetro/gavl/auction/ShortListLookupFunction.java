/*
 * Turns the result of looking up the current user's short-list rows for one auction into the
 * removal step used by toggleShortList.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

import java.util.List;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.c_2;
import io.b.d.e_2;

final class ShortListLookupFunction implements e_2<List<ParseObject>, c_2<Boolean>> {

    private final Listing auction;

    private ShortListLookupFunction(Listing auction) {
        this.auction = auction;
    }

    public static e_2<List<ParseObject>, c_2<Boolean>> create(Listing auction) {
        return new ShortListLookupFunction(auction);
    }

    @Override
    public c_2<Boolean> a(List<ParseObject> shortLists) {
        // Nothing to delete: emits false and leaves shortlisted unchanged.
        if (shortLists == null || shortLists.size() == 0) {
            return c_2.b(false);
        }
        // Only the first matching row is deleted; any duplicate rows for the same owner and
        // auction remain.
        return c_2.a(ShortListSaveOnSubscribe.create(shortLists.get(0), auction));
    }
}
