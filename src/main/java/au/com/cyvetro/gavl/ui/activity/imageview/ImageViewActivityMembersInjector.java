/*
 * Assigns ImageViewActivity.repository from a provider. The constructor and create only store the
 * provider, and each injectMembers call fetches one value from it into the given activity.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;

public final class ImageViewActivityMembersInjector implements dagger.MembersInjector<ImageViewActivity> {

    private final javax.inject.Provider<StreamDashboard> repositoryProvider;

    public ImageViewActivityMembersInjector(javax.inject.Provider<StreamDashboard> repositoryProvider) {
        // Checked only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<ImageViewActivity> create(javax.inject.Provider<StreamDashboard> repositoryProvider) {
        return new ImageViewActivityMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ImageViewActivity instance) {
        // A null activity fails with an explicit message instead of a bare field access.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.repository = repositoryProvider.get();
    }
}
