// Adapter for Glide 3's com.bumptech.glide.DrawableRequestBuilder (served, glide 3.8.0), as handed
// out by RequestManager.a, under its shrunk member names: d = centerCrop, a = into. The code never
// names this type, so it has a plain name.
package com.a.a;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

public final class DrawableRequest {

    private final DrawableRequestBuilder<?> builder;

    DrawableRequest(DrawableRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** centerCrop. */
    public DrawableRequest d() {
        return new DrawableRequest(builder.centerCrop());
    }

    /** into(ImageView): loads into the view, cancelling any earlier load into it. */
    public Target<GlideDrawable> a(ImageView view) {
        return builder.into(view);
    }

    /** into(Target). */
    public <Y extends Target<GlideDrawable>> Y a(Y target) {
        return builder.into(target);
    }
}
