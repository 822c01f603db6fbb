/*
 * Hosts the filter screen. It adds a FilterFragment for the country extra (null if absent) unless
 * one is already in the container, blanks the toolbar title and sets a back arrow that calls
 * onBackPressed.
 */
package au.com.cyvetro.gavl.ui.activity.filter;

import android.os.Bundle;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.fragment.filter.FilterFragment;

public class FilterActivity extends BaseToolbarActivity {

    @Override
    protected void initComponent(final ComponentResolver componentResolver) {
        component = ((FilterComponent.Builder) componentResolver.resolveBuilder(FilterActivity.class))
                .setModule(new FilterModule(this))
                .build();
        ((FilterComponent) component).inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed has finished the activity, so the leaving screen slides
        // out to the right while the one underneath uses R.anim.nothing.
        overridePendingTransition(R.anim.nothing, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter);

        final String country = getIntent().getStringExtra("country_key");
        // The fragment is added only when findFragmentById(R.id.fragment_container) returns null.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // Skipped on re-creation, when the fragment manager has already restored the earlier
            // fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container,
                            FilterFragment.newInstance(
                                    country
                            ))
                    .commit();
        }

        getToolbar().setTitle("");
        getToolbar().setNavigationIcon(R.drawable.back);
        // Clicks go through onBackPressed, so they get the same slide-out animation.
        getToolbar().setNavigationOnClickListener(FilterBackClickListener.create(this));
    }
}
