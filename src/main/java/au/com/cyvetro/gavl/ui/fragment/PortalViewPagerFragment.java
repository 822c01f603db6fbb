/*
 * Displays one pager page with a title and an image resource. newInstance stores both in the
 * argument bundle, onCreate reads them back, and onCreateView binds the views and fills them.
 */
package au.com.cyvetro.gavl.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class PortalViewPagerFragment extends Fragment {

    private String title;

    private int imageRes;

    @BindView(R.id.login_register_viewpager_imageview)
    AppCompatImageView srcImageView;
    @BindView(R.id.login_register_viewpager_textview)
    TextView titleTextView;

    public static PortalViewPagerFragment newInstance(String title, int resId) {
        PortalViewPagerFragment fragment = new PortalViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("src", resId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            // getInt returns 0 when "src" is missing, which onCreateView treats as no image.
            imageRes = getArguments().getInt("src");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portal_viewpager, container, false);
        ButterKnife.bind(this, view);

        // The null checks let the page render with only a title or only an image.
        if(title != null && this.titleTextView != null) {
            titleTextView.setText(title);
        }

        // Glide scales the drawable to fill the view, cropping the overflow, and ties the load to
        // this fragment's lifecycle.
        if(this.imageRes > 0 && this.srcImageView != null) {
            Glide.with(this).load(this.imageRes).centerCrop().into(this.srcImageView);
        }


        return view;
    }


}
