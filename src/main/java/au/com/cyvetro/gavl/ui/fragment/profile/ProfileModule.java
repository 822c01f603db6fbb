/*
 * Wraps a ProfileFragment in a ComponentModule so the component builder can receive it.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class ProfileModule extends ComponentModule<ProfileFragment> {

    public ProfileModule(ProfileFragment fragment) {
        super(fragment);
    }
}
