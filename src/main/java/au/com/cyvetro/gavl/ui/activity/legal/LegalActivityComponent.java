/*
 * Dependency-injection component for LegalActivity. Its nested builder type is what
 * LegalActivity.initComponent casts resolveBuilder's result to before it passes in a
 * LegalActivityModule.
 */
package au.com.cyvetro.gavl.ui.activity.legal;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface LegalActivityComponent extends ActivityProvider<LegalActivity> {

    interface LegalActivityComponentBuilder extends ComponentBuilder<LegalActivityModule, LegalActivityComponent> {
    }
}
