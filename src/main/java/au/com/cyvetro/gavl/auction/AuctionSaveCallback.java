package au.com.cyvetro.gavl.auction;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Keeps the emitter so that the Parse save outcome, whether the exception is null or not, reaches
 * emitSaveResult.
 */
final class AuctionSaveCallback implements SaveCallback {
    private final io.b.d_2 emitter;

    private AuctionSaveCallback(io.b.d_2 singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void done(ParseException parseException) {
        AuctioneerRepository.emitSaveResult(this.emitter, parseException);
    }

    public static SaveCallback of(io.b.d_2 singleEmitter) {
        return new AuctionSaveCallback(singleEmitter);
    }
}
