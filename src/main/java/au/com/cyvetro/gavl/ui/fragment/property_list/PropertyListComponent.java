package au.com.cyvetro.gavl.ui.fragment.property_list;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

import dagger.Subcomponent;

/**
 * Dagger subcomponent for one PropertyListFragment. Its builder takes the module wrapping that
 * fragment instance.
 */
@Subcomponent(
    modules = {
        PropertyListModule.class
    }
)
public interface PropertyListComponent extends FragmentInjector<PropertyListFragment> {
    @Subcomponent.Builder
    interface Builder extends ComponentBuilder<PropertyListModule, PropertyListComponent> {
    }
}
