/*
 * Looks up the two legal rows in an inflated view, stores them on a LegalFragment, and clears them
 * again on unbind.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import android.view.View;
import android.widget.RelativeLayout;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalFragment_ViewBinding<T extends LegalFragment> implements Unbinder {
    protected T target;

    public LegalFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a RelativeLayout; the quoted
        // field name goes into that error.
        target.termsLayout = Utils.findRequiredViewAsType(source, R.id.legal_terms_wrapper, "field 'termsLayout'", RelativeLayout.class);
        target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.legal_privacy_wrapper, "field 'privacyLayout'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.termsLayout = null;
        target.privacyLayout = null;

        this.target = null;
    }
}
