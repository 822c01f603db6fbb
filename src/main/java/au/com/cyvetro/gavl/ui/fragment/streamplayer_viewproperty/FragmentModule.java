/*
 * Passes the fragment to ComponentModule; the fragment's inject builds its component with a new
 * one.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class FragmentModule extends ComponentModule<StreamPlayerViewPropertyFragment> {
	public FragmentModule(StreamPlayerViewPropertyFragment fragment) {
		super(fragment);
	}
}
