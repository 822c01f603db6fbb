/*
 * ButterKnife binding that first lets the base toolbar binding fill its views, then looks up
 * legal_webview in the source view and assigns it to mWebView.
 */
package au.com.cyvetro.gavl.ui.activity.legal;

import android.view.View;
import android.webkit.WebView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity_ViewBinding;
import butterknife.internal.Utils;

public class LegalActivity_ViewBinding<T extends LegalActivity> extends BaseToolbarActivity_ViewBinding<T> {

    public LegalActivity_ViewBinding(T target, View source) {
        super(target, source);

        // This is a required lookup, so a missing view, or one of another type, fails here and not
        // on first use.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.legal_webview, "field 'mWebView'", WebView.class);
    }
}
