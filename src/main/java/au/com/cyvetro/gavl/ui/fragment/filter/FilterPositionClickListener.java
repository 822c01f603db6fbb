package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * The position is fixed at creation, so each clicked view emits its own index to the subject.
 */
final class FilterPositionClickListener implements View.OnClickListener {
  private final io.b.i.a_2 owner;

  private final int position;

  private FilterPositionClickListener(io.b.i.a_2 owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static View.OnClickListener create(io.b.i.a_2 owner, int position) {
    return new FilterPositionClickListener(owner, position);
  }

  @Override
  public void onClick(View p1) {
    this.owner.onNext(this.position);

  }
}
