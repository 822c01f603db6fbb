package au.com.cyvetro.gavl.ui.fragment.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

/**
 * Lets ComponentBuilder require an injector bound to a Fragment type.
 */
public interface FragmentInjector<F extends Fragment> extends MembersInjector<F> {
}
