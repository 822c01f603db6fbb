package au.com.cyvetro.gavl.ui.activity.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;

import butterknife.BindView;

/**
 * An activity whose layout carries its own toolbar in place of the window's action bar. The
 * toolbar views are bound as soon as the content is set, so subclasses can use the getters right
 * after setContentView. The subtitle, logo, action, action button and country selector container
 * are optional and null when the layout has none.
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mTitleView;

    @BindView(R.id.toolbar_subtitle)
    View mSubtitleView;

    @BindView(R.id.toolbar_logo)
    View mLogoView;

    @BindView(R.id.toolbar_action)
    TextView mToolbarAction;

    @BindView(R.id.toolbar_action_button)
    View mActionButton;

    @BindView(R.id.toolbar_country_container)
    View mCountrySelectorContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's toolbar takes the place of the window's action bar. This must come before
        // the subclass calls setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        new BaseToolbarActivity_ViewBinding<>(this, getWindow().getDecorView());
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public View getSubtitleView() {
        return mSubtitleView;
    }

    public View getLogoView() {
        return mLogoView;
    }

    public TextView getToolbarAction() {
        return mToolbarAction;
    }

    public View getActionButton() {
        return mActionButton;
    }

    public View getCountrySelectorContainer() {
        return mCountrySelectorContainer;
    }
}
