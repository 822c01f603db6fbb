package au.com.cyvetro.gavl.ui.fragment.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

/**
 * Lets ComponentBuilder require an injector bound to a Fragment type. Fragments call inject;
 * injectMembers hands on to it, so both names fill the same fields.
 */
public interface FragmentInjector<F extends Fragment> extends MembersInjector<F> {

  void inject(F fragment);

  @Override default void injectMembers(F fragment) {
    inject(fragment);
  }
}
