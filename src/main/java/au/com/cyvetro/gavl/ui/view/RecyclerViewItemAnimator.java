package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Tracks queued additions in pendingAdditions and running ones in addAnimations.
 */
public class RecyclerViewItemAnimator extends BaseItemAnimator
{

    RecyclerView.LayoutManager layoutManager;

    public RecyclerViewItemAnimator(final RecyclerView.LayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
    }

    /**
     * Applies 0.0 and the int from getWidth(), widened to a float, to the item view before queuing
     * the holder in pendingAdditions. It always returns true.
     */
    @Override
    public boolean b(final RecyclerView.ViewHolder viewHolder) {
        u(viewHolder);
        final int x = layoutManager.getWidth();
        android.support.v4.view.ah.c(viewHolder.itemView, 0.0F);
        android.support.v4.view.ah.a(viewHolder.itemView, (float) x);
        pendingAdditions.add(viewHolder);
        return true;
    }

    @Override
    void startAddAnimation(
        final RecyclerView.ViewHolder holder)
    {
        final android.support.v4.view.ay animation = android.support.v4.view.ah.r(holder.itemView);
        // The holder is listed in addAnimations before the animation starts and stays there until
        // callback b removes it.
        addAnimations.add(holder);
        animation
            .b(0.0F)
            .a(1.0F)
            .b(0.0F)
            .a(f())
            .a(new BaseItemAnimator.ViewAnimatorListenerAdapter()
            {
                @Override
                public void a(final View view) {
                    RecyclerViewItemAnimator.this.n(holder);
                }

                @Override
                public void b(final View view) {
                    animation.a((android.support.v4.view.bc) null);
                    RecyclerViewItemAnimator.this.k(holder);
                    RecyclerViewItemAnimator.this.addAnimations.remove(holder);
                    RecyclerViewItemAnimator.this.c();
                }

                @Override
                public void c(final View view) {
                    // Applies 1.0 and 0.0 through the same two calls that b() used with 0.0 and x,
                    // so the view does not keep its start values.
                    android.support.v4.view.ah.c(view, 1.0f);
                    android.support.v4.view.ah.a(view, 0.0F);
                }
            })
            .c();
    }
}
