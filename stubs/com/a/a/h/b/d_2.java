// Adapter under the shrunk name of Glide 3's com.bumptech.glide.request.target.GlideDrawableImageViewTarget
// (served, glide 3.8.0): a(resource, animation) = onResourceReady, a(Exception, Drawable) =
// onLoadFailed, a() = getView. Glide calls the real names, which hand on to the shrunk ones, so a
// subclass that overrides a shrunk one is called by Glide.
package com.a.a.h.b;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public class d_2 extends GlideDrawableImageViewTarget {

    public d_2(ImageView view) {
        super(view);
    }

    /** getView. */
    public ImageView a() {
        return getView();
    }

    /** onResourceReady: shows the drawable (and starts it when animated). */
    public void a(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        super.onResourceReady(resource, animation);
    }

    /** onLoadFailed: shows the error drawable. */
    public void a(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        a(resource, animation);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        a(e, errorDrawable);
    }
}
