package au.com.cyvetro.gavl.auction;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

/**
 * The Parse done callback receives only the result list and the exception. This object therefore
 * carries the repository and emitter, and passes all four unchanged to
 * emitAuctioneers.
 */
final class AuctionFindCallback implements FindCallback<ParseObject> {
    private final AuctioneerRepository repository;

    private final io.b.d_2 emitter;

    private AuctionFindCallback(AuctioneerRepository auctioneerRepository, io.b.d_2 singleEmitter) {
        this.repository = auctioneerRepository;
        this.emitter = singleEmitter;
    }

    @Override
    public void done(List<ParseObject> object, ParseException parseException) {
        AuctioneerRepository.emitAuctioneers(this.repository, this.emitter, object, parseException);
    }

    public static FindCallback of(AuctioneerRepository auctioneerRepository, io.b.d_2 singleEmitter) {
        return new AuctionFindCallback(auctioneerRepository, singleEmitter);
    }
}
