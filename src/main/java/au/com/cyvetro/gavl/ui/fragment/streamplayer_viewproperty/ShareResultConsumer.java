/*
 * Takes the share link fetched for a listing without a shortDeepLink, hides the activity progress
 * that ShareClickListener showed, then either shows a failure toast or passes the link to
 * fragment.shareProperty.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;

import io.b.d.d_2;

final class ShareResultConsumer implements d_2 {
    private final StreamPlayerViewPropertyFragment fragment;
    private final Context context;
    private final View view;

    private ShareResultConsumer(StreamPlayerViewPropertyFragment fragment, Context context, View view) {
        this.fragment = fragment;
        this.context = context;
        this.view = view;
    }

    public static d_2 create(StreamPlayerViewPropertyFragment fragment, Context context, View view) {
        return new ShareResultConsumer(fragment, context, view);
    }


    @Override
    public void a(Object obj) {
        // context must be a BaseActivity or this cast throws ClassCastException; progress is
        // hidden before the link is checked so it ends on both outcomes, and TextUtils.isEmpty
        // treats a null link as empty.
        BaseActivity activity = (BaseActivity) context;
        activity.hideProgress();

        String link = (String) obj;

        if (TextUtils.isEmpty(link))
            Toast.makeText(view.getContext(), R.string.share_create_failure, Toast.LENGTH_SHORT).show();
        else //success
            fragment.shareProperty(context, link);
    }
}
