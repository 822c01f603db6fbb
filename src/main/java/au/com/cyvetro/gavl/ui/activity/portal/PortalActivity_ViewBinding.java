/*
 * Connects PortalActivity's six annotated view fields to the inflated layout. The constructor
 * looks each view up by id with a type check and assigns it, and unbind sets them all back to null
 * and drops the target.
 */
package au.com.cyvetro.gavl.ui.activity.portal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortalActivity_ViewBinding<T extends PortalActivity> implements Unbinder {
    protected T target;

    public PortalActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.login_register_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.login_register_viewpager_dots, "field 'mTabLayout'", TabLayout.class);
        target.mGotoLogin = Utils.findRequiredViewAsType(source, R.id.goto_login_button, "field 'mGotoLogin'", android.support.v7.widget.AppCompatButton.class);
        target.mGotoRegister = Utils.findRequiredViewAsType(source, R.id.goto_register_button, "field 'mGotoRegister'", android.support.v7.widget.AppCompatButton.class);
        target.mSkip = Utils.findRequiredViewAsType(source, R.id.skip_textview, "field 'mSkip'", CustomFontTextView.class);
        target.mSelectServer = Utils.findRequiredViewAsType(source, R.id.select_server_textview, "field 'mSelectServer'", CustomFontTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first call, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mGotoLogin = null;
        target.mGotoRegister = null;
        target.mSkip = null;
        target.mSelectServer = null;

        this.target = null;
    }
}
