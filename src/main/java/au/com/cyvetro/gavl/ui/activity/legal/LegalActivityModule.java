/*
 * Holds the LegalActivity instance that initComponent passes to the component builder.
 */
package au.com.cyvetro.gavl.ui.activity.legal;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class LegalActivityModule extends Holder<LegalActivity> {

    LegalActivityModule(LegalActivity activity) {
        super(activity);
    }
}
