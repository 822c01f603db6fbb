/*
 * Returns the component builder registered for a fragment class; callers cast it to the concrete
 * builder.
 */
package au.com.cyvetro.gavl.ui.fragment.base;

import android.support.v4.app.Fragment;

public interface ComponentProvider {

  ComponentBuilder builderFor(Class<? extends Fragment> fragment);

}
