/*
 * Animates RecyclerView item additions as a fade and slide in from the right. b hides each added
 * holder's view, shifts it right by the layout manager's width and queues it in the inherited
 * pendingAdditions list. startAddAnimation later moves it to the inherited addAnimations list
 * while its view animates back to translation 0 and alpha 1 for the duration f returns.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewItemAnimator extends BaseItemAnimator
{

    /**
     * This field is read on every b call, so the shift uses the width at the moment each item is
     * added. It is not final and can be replaced from within the package.
     */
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
        // For example, a width of 1080 makes the view start at translationX 1080.0, one full
        // layout width to the right of its place.
        final int x = layoutManager.getWidth();
        ViewCompat.setAlpha(viewHolder.itemView, 0.0F);
        ViewCompat.setTranslationX(viewHolder.itemView, (float) x);
        pendingAdditions.add(viewHolder);
        return true;
    }

    @Override
    void startAddAnimation(
        final RecyclerView.ViewHolder holder)
    {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        // The holder stays listed in addAnimations from here until onAnimationEnd removes it.
        addAnimations.add(holder);
        animation
            .translationX(0.0F)
            .alpha(1.0F)
            .translationX(0.0F)
            .setDuration(f())
            .setListener(new BaseItemAnimator.ViewAnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(final View view) {
                    RecyclerViewItemAnimator.this.n(holder);
                }

                @Override
                public void onAnimationEnd(final View view) {
                    // Clearing the listener first stops this holder's end handling from running
                    // again if the same view's animator is reused later.
                    animation.setListener(null);
                    RecyclerViewItemAnimator.this.k(holder);
                    RecyclerViewItemAnimator.this.addAnimations.remove(holder);
                    // c is called only after the holder has been removed from addAnimations.
                    RecyclerViewItemAnimator.this.c();
                }

                @Override
                public void onAnimationCancel(final View view) {
                    // A cancelled addition is set to full opacity at translation 0, so the view is
                    // not left faded or shifted.
                    ViewCompat.setAlpha(view, 1.0f);
                    ViewCompat.setTranslationX(view, 0.0F);
                }
            })
            .start();
    }
}
