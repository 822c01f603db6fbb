/*
 * Declares the component type for StreamPlayerActivity and its builder. initComponent resolves
 * that builder, gives it a StreamPlayerActivityModule and builds the component.
 */
package au.com.cyvetro.gavl.ui.activity.streamplayer;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface StreamPlayerActivityComponent
    extends ActivityProvider<StreamPlayerActivity> {
  public interface StreamPlayerActivityComponentBuilder
      extends
      ComponentBuilder<StreamPlayerActivityModule, StreamPlayerActivityComponent> {

  }
}
