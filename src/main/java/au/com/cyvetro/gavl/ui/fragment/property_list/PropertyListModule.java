/*
 * Dagger module of PropertyListComponent; PropertyListFragment.inject builds one with itself as
 * host, which goes to ComponentModule.
 */
package au.com.cyvetro.gavl.ui.fragment.property_list;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

import dagger.Module;

@Module
public class PropertyListModule extends ComponentModule<PropertyListFragment> {
    public PropertyListModule(PropertyListFragment host) {
        super(host);
    }
}
