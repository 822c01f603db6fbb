package au.com.cyvetro.gavl.ui.activity.imageview;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;

public final class ImageViewActivityMembersInjector implements c.a_2<ImageViewActivity> {

    private final javax.a.a_2<StreamDashboard> repositoryProvider;

    public ImageViewActivityMembersInjector(javax.a.a_2<StreamDashboard> repositoryProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later at get.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static c.a_2<ImageViewActivity> create(javax.a.a_2<StreamDashboard> repositoryProvider) {
        return new ImageViewActivityMembersInjector(repositoryProvider);
    }

    @Override
    public void a(ImageViewActivity instance) {
        // A null instance is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The provider is called on every injection, so whether instances are shared depends on
        // that provider.
        instance.repository = repositoryProvider.get();
    }
}
