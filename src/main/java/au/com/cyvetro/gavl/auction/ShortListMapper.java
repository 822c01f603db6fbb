/*
 * Used by getShortList: the list of ShortList entries goes to d.b.c.bb with a
 * ShortListAuctionMapper, which maps an entry's auction rather than the entry itself.
 */
package au.com.cyvetro.gavl.auction;

import java.util.List;

final class ShortListMapper implements io.b.d.e_2 {
    private final AuctionRepository repository;

    private ShortListMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object input) {
        return d.b.c.bb
            .a((List)input)
            .a(ShortListAuctionMapper.of(this.repository))
            .a(d.b.c.h.a());
    }

    public static io.b.d.e_2 of(AuctionRepository repository2) {
        return new ShortListMapper(repository2);
    }
}
