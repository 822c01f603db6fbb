package au.com.cyvetro.gavl.ui.view;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;

/**
 * Item animator that animates additions only. animateAdd (b) queues the holder in
 * pendingAdditions, runPendingAnimations hands each queued holder to startAddAnimation, and the
 * subclass keeps a running one in addAnimations until its animation ends. Removals, moves and
 * changes are not animated: they are reported finished at once.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();

    /**
     * Starts the add animation of one queued holder.
     */
    abstract void startAddAnimation(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        return b(holder);
    }

    /**
     * Queues the holder for runPendingAnimations.
     */
    public boolean b(RecyclerView.ViewHolder holder) {
        u(holder);
        pendingAdditions.add(holder);
        return true;
    }

    // Ends whatever animation the holder still has before it is queued again
    void u(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
    }

    void n(RecyclerView.ViewHolder holder) {
        dispatchAddStarting(holder);
    }

    void k(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
    }

    long f() {
        return getAddDuration();
    }

    // Tells the RecyclerView once nothing is queued or running any more
    void c() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
        pendingAdditions.clear();
        for (RecyclerView.ViewHolder holder : additions) {
            startAddAnimation(holder);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // Cancelling a running animation ends it through its listener, which drops the holder
        // from addAnimations.
        holder.itemView.animate().cancel();
        if (pendingAdditions.remove(holder)) {
            dispatchAddFinished(holder);
        }
        c();
    }

    @Override
    public void endAnimations() {
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingAdditions.remove(i);
            dispatchAddFinished(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            holder.itemView.animate().cancel();
        }
        addAnimations.clear();
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !addAnimations.isEmpty();
    }

    /**
     * Animator listener whose start, end and cancel callbacks do nothing until overridden.
     */
    static class ViewAnimatorListenerAdapter implements ViewPropertyAnimatorListener {

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
