/*
 * Hosts the property detail screen: onCreate inflates the layout, reads the property id extra,
 * sets up the toolbar with a back arrow and adds a DetailFragment for that id unless one is
 * already in the container. Dependencies come from initComponent, which builds a DetailComponent
 * around this activity. On destroy, the activity's decor view is removed from the support
 * transition manager's per-thread map of running transitions, which is reached through reflection.
 */
package au.com.cyvetro.gavl.ui.activity.detail;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.fragment.detail.DetailFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class DetailActivity extends BaseToolbarActivity {

    // Removes this activity's decor view from the transition manager's running transitions,
    // which are reached through reflection.
    private void clearTransitionState(final Activity activity) {
        // Below API 21 nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Reads the private static field by name; for a static field the object given to
                // get is ignored.
                final Field sRunningTransitions = TransitionManager.class.getDeclaredField("sRunningTransitions");
                sRunningTransitions.setAccessible(true);
                final ThreadLocal<WeakReference<android.support.v4.util.ArrayMap>> runningTransitions =
                        (ThreadLocal<WeakReference<android.support.v4.util.ArrayMap>>) sRunningTransitions.get(TransitionManager.class);
                // The map is held per thread and only weakly: this returns early when the current
                // thread never stored one or it has already been collected.
                if (runningTransitions.get() == null || runningTransitions.get().get() == null) {
                    return;
                }

                final android.support.v4.util.ArrayMap transitions = runningTransitions.get().get();

                final View rootView = activity.getWindow().getDecorView();

                // Only this window's entry is dropped, so transitions running in other windows
                // stay.
                if (transitions.containsKey(rootView)) {
                    transitions.remove(rootView);
                }
            } catch (final NoSuchFieldException exception) {
                exception.printStackTrace();
            } catch (final IllegalAccessException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    protected void initComponent(final ComponentResolver componentResolver) {
        // Looks up the builder registered for this class and gives it a module holding this
        // activity. The result is kept in the inherited component field before injecting.
        component = ((DetailComponent.Builder) componentResolver.resolveBuilder(DetailActivity.class))
                .setModule(new DetailModule(this))
                .build();
        ((DetailComponent) component).inject(this);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default behaviour, which the toolbar back arrow also reaches through
        // DetailBackClickListener.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        // Extract "propertyId" value from the bundled extras.
        final String propertyId = getIntent().getStringExtra("property_id_key");

        getTitleView().setText("Property Details");
        getToolbar().setNavigationIcon(R.drawable.back);
        // The arrow routes through onBackPressed, so it behaves like the system back key.
        getToolbar().setNavigationOnClickListener(DetailBackClickListener.create(this));

        // The transaction runs only when findFragmentById(R.id.fragment_container) returns null.
        // propertyId is null if the intent lacks the extra, and it is passed on as is.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container,
                            DetailFragment.newInstance(
                                    propertyId
                            ))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy, so the map no longer keeps this destroyed window's decor
        // view as a key.
        clearTransitionState(this);
    }
}
