package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;

/**
 * Holds the view to get its context, which must be a BaseActivity whenever the shortDeepLink is empty.
 */
final class ShareClickListener implements View.OnClickListener {
    private final StreamPlayerViewPropertyFragment fragment;
    private final View view;
    private final Listing property;

    private ShareClickListener(StreamPlayerViewPropertyFragment fragment, View view, Listing property) {
        this.fragment = fragment;
        this.view = view;
        this.property = property;
    }

    public static View.OnClickListener create(StreamPlayerViewPropertyFragment fragment, View view, Listing property) {
        return new ShareClickListener(fragment, view, property);
    }


    @Override
    public void onClick(View v) {
        Context context = view.getContext();

        //analytics
        if (property != null && !TextUtils.isEmpty(property.objectId))
            fragment.favouritesRepository.shareAuction(property.objectId);


        // With no shortDeepLink, the link comes from getShareLink. The progress shown here is hidden by
        // ShareResultConsumer, which treats an empty link as a failure.
        if (TextUtils.isEmpty(property.shortDeepLink)) {

            BaseActivity activity = (BaseActivity) context;
            activity.showProgress();

            fragment.disposables.a(fragment.shareService.getShareLink(context, property)
                    .b(io.b.h.a_2.b())
                    .a(io.b.a.b.a_2.a())
                    .c("")
                    .b(ShareResultConsumer.create(fragment, context, view)));
        } else {
            // With a shortDeepLink, the message is built at once, with no progress indicator.
            fragment.shareProperty(context, fragment.shareService.buildShareMessage(property.shortDeepLink, property));
        }
    }
}
