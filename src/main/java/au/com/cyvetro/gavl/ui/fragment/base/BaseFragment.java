/*
 * Base for injected fragments: onAttach asks App for the ComponentProvider and passes it to the
 * subclass's inject, onViewCreated calls initViews and onDestroyView calls releaseViews. Because
 * onCreate retains the instance, fields and the injector survive a configuration change. onAttach
 * still runs again on the new host, so injection repeats.
 */
package au.com.cyvetro.gavl.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;

public abstract class BaseFragment extends Fragment {

  protected FragmentInjector component;

  protected abstract void inject(ComponentProvider componentProvider);

  protected abstract void initViews();

  protected abstract void releaseViews();

  protected void initComponent() {
    inject(App.getFragmentInjectorFrom(getContext()));
  }

  /**
   * Like the other helpers, this does nothing when the host is not a BaseActivity, including when
   * the fragment is detached and getActivity returns null.
   */
  public void showMessage(String title, String text) {
    FragmentActivity activity = getActivity();
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) activity).showMessageDialog(title, text);
    }
  }

  public void showProgress() {
    FragmentActivity activity = getActivity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).showProgress();
    }
  }

  public void hideProgress() {
    FragmentActivity activity = getActivity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).hideProgress();
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    initComponent();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retained instances skip onCreate on recreation, so work placed here runs once per instance.
    setRetainInstance(true);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    releaseViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }

  public void showError(Throwable error) {
    FragmentActivity activity = getActivity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).showError(error);
    }
  }
}
