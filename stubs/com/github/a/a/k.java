// Stands in for com.github.chrisbanes.photoview.PhotoView under its shrunk name (PhotoView is
// not served): an ImageView. The code shows it inside a pager that takes every touch, so no zoom
// gestures ever reach it.
package com.github.a.a;

import android.content.Context;
import android.widget.ImageView;

public class k extends ImageView {

    public k(Context context) {
        super(context);
    }
}
