/*
 * Shows one web document in a WebView under the toolbar, using the URL and title from the
 * launching intent's "ParamUrl" and "ParamTitle" extras. onCreate sets up the toolbar, configures
 * the WebView, loads the page and shows the progress indicator. The private LegalWebViewClient
 * keeps every followed link inside the same view and hides progress when a page finishes. Its
 * dependencies come from a component built with a LegalActivityModule that holds this activity.
 */
package au.com.cyvetro.gavl.ui.activity.legal;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Used to present web documents via a web view.
 */
public class LegalActivity extends BaseToolbarActivity {

    @BindView(R.id.legal_webview)
    WebView mWebView;

    @Override
    protected void initComponent(ComponentResolver resolver) {
        component = ((LegalActivityComponent.LegalActivityComponentBuilder) resolver
            .resolveBuilder(LegalActivity.class))
            .setModule(new LegalActivityModule(this))
            .build();
        ((LegalActivityComponent) component).inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This comes after super.onBackPressed so that it replaces the default transition for the
        // finish that call started.
        overridePendingTransition(R.anim.nothing, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);

        String url = getIntent().getStringExtra("ParamUrl");
        String title = getIntent().getStringExtra("ParamTitle");

        // mWebView stays null until this bind runs, so the bind must come before the WebView setup
        // below.
        ButterKnife.bind(this);

        getTitleView().setText(title);
        getToolbar().setNavigationIcon(R.drawable.back);
        getToolbar().setNavigationOnClickListener(BackClickListener.create(this));

        mWebView.setWebViewClient(new LegalWebViewClient());
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // PDFs are shown through the Google Docs viewer
        if (url.toLowerCase().trim().endsWith("pdf")) {
            url = "https://docs.google.com/viewer?embedded=true&url=" + url;
        }
        mWebView.loadUrl(url);
        // The indicator stays visible until LegalWebViewClient.onPageFinished calls hideProgress.
        showProgress();
    }

    private class LegalWebViewClient extends WebViewClient {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loading the URL here and returning true keeps navigation in this WebView. The
            // request overload and the String overload do the same thing, so behaviour is the same
            // whichever one the platform calls.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This ends the progress shown in onCreate. Links followed later do not call
            // showProgress again.
            hideProgress();
        }

        /**
         * Left empty, so loading individual resources has no effect on the progress indicator.
         */
        @Override
        public void onLoadResource(WebView view, String url) {
        }
    }
}
