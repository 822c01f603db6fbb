/*
 * Wraps a StreamPlayerActivity in a Holder; initComponent passes this module to the component
 * builder.
 */
package au.com.cyvetro.gavl.ui.activity.streamplayer;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class StreamPlayerActivityModule
    extends Holder<StreamPlayerActivity> {
  StreamPlayerActivityModule(StreamPlayerActivity activity) {
    super(activity);
  }
}
