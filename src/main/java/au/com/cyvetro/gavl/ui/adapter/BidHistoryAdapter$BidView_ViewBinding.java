/*
 * Copies the seven views of one bid row into BidHistoryAdapter.BidView, which BidView.bind then
 * fills for each bid. On unbind it sets them and the holder reference back to null.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BidHistoryAdapter$BidView_ViewBinding<T extends BidHistoryAdapter.BidView> implements Unbinder {
  protected T target;

  public BidHistoryAdapter$BidView_ViewBinding(T target, View view) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(view, R.id.stream_player_bid_price, "field 'mPrice'", CustomFontTextView.class);
    target.mSecondPrice = Utils.findRequiredViewAsType(view, R.id.stream_player_bid_second_price, "field 'mSecondPrice'", CustomFontTextView.class);
    // mBidView is looked up without a type check because the field is a plain View. It carries the
    // coloured background that BidView.bind sets for each bid state.
    target.mBidView = Utils.findRequiredView(view, R.id.stream_player_bid_block, "field 'mBidView'");
    target.mBidCall = Utils.findRequiredViewAsType(view, R.id.stream_player_bid_call, "field 'mBidCall'", CustomFontTextView.class);
    target.mBidCall2 = Utils.findRequiredViewAsType(view, R.id.stream_player_bid_call2, "field 'mBidCall2'", CustomFontTextView.class);
    target.mBidTime = Utils.findRequiredViewAsType(view, R.id.stream_player_bid_time, "field 'mBidTime'", CustomFontTextView.class);
    target.mOnMarket = Utils.findRequiredViewAsType(view, R.id.stream_player_on_market_text, "field 'mOnMarket'", CustomFontTextView.class);
  }

  /**
   * After this runs, the holder's view fields are null, so bind must not be called on that holder
   * again.
   */
  @Override
  public void unbind() {
    target.mPrice = null;
    target.mSecondPrice = null;
    target.mBidView = null;
    target.mBidCall = null;
    target.mBidCall2 = null;
    target.mBidTime = null;
    target.mOnMarket = null;
    target = null;
  }
}
