/*
 * Binds and releases the views of a BidView row. The constructor looks up seven views by id: six
 * CustomFontTextViews for the prices, calls, time and on-market text, plus the bid block as a
 * plain View. unbind nulls them all and then drops the holder reference.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamPlayerBidsAdapter$BidView_ViewBinding<T extends StreamPlayerBidsAdapter.BidView> implements Unbinder {
  protected T target;

  public StreamPlayerBidsAdapter$BidView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or has the wrong type, so a layout
    // change is reported here at bind time.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.stream_player_bid_price, "field 'mPrice'", CustomFontTextView.class);
    target.mSecondPrice = Utils.findRequiredViewAsType(source, R.id.stream_player_bid_second_price, "field 'mSecondPrice'", CustomFontTextView.class);
    target.mBidView = Utils.findRequiredView(source, R.id.stream_player_bid_block, "field 'mBidView'");
    target.mBidCall = Utils.findRequiredViewAsType(source, R.id.stream_player_bid_call, "field 'mBidCall'", CustomFontTextView.class);
    target.mBidCall2 = Utils.findRequiredViewAsType(source, R.id.stream_player_bid_call2, "field 'mBidCall2'", CustomFontTextView.class);
    target.mBidTime = Utils.findRequiredViewAsType(source, R.id.stream_player_bid_time, "field 'mBidTime'", CustomFontTextView.class);
    target.mOnMarket = Utils.findRequiredViewAsType(source, R.id.stream_player_on_market_text, "field 'mOnMarket'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after a successful unbind throws, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrice = null;
    target.mSecondPrice = null;
    target.mBidView = null;
    target.mBidCall = null;
    target.mBidCall2 = null;
    target.mBidTime = null;
    target.mOnMarket = null;

    this.target = null;
  }
}
