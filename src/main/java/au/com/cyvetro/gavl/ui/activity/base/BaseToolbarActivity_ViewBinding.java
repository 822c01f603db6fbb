/*
 * Looks up BaseToolbarActivity's toolbar views by id in a source view and writes them into the
 * activity's fields; unbind sets them back to null. BaseToolbarActivity creates a new binding on
 * every onContentChanged, with the window's decor view as the source, so the fields always follow
 * the latest content view.
 */
package au.com.cyvetro.gavl.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns BaseToolbarActivity's toolbar views from the source view by id. The toolbar and its
 * title are required; the other views are looked up only if the layout has them.
 */
public class BaseToolbarActivity_ViewBinding<T extends BaseToolbarActivity> implements Unbinder {
    protected T target;

    public BaseToolbarActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A required lookup throws if the view is missing or has another type, and the quoted
        // field name goes into that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleView'", TextView.class);
        // An optional lookup leaves the field null when the layout has no view with that id.
        target.mSubtitleView = Utils.findOptionalViewAsType(source, R.id.toolbar_subtitle, "field 'mSubtitleView'", View.class);
        target.mLogoView = Utils.findOptionalViewAsType(source, R.id.toolbar_logo, "field 'mLogoView'", View.class);
        target.mToolbarAction = Utils.findOptionalViewAsType(source, R.id.toolbar_action, "field 'mToolbarAction'", TextView.class);
        target.mActionButton = Utils.findOptionalViewAsType(source, R.id.toolbar_action_button, "field 'mActionButton'", View.class);
        target.mCountrySelectorContainer = Utils.findOptionalViewAsType(source, R.id.toolbar_country_container, "field 'mCountrySelectorContainer'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mLogoView = null;
        target.mToolbarAction = null;
        target.mActionButton = null;
        target.mCountrySelectorContainer = null;
    }
}
