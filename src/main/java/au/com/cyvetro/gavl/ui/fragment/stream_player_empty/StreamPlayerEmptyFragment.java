/*
 * Shows the fragment_stream_player_empty layout and nothing else; it has no arguments, injected
 * fields or subscriptions.
 */
package au.com.cyvetro.gavl.ui.fragment.stream_player_empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

/**
 * A simple {@link Fragment} subclass.
 */
public class StreamPlayerEmptyFragment extends BaseFragment {
    public StreamPlayerEmptyFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates without attaching to container and leaves attaching to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stream_player_empty, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseViews() {

    }

    /**
     * Does nothing, so unlike the other fragments here it builds no component and injects nothing.
     */
    @Override
    protected void inject(ComponentProvider componentProvider) {

    }

}
