/*
 * Shared, stateless failure handler for loadMoreStreams. It only logs the throwable, so a failed
 * page load leaves the page, cache and statuses untouched.
 */
package au.com.cyvetro.gavl.dashboard;

import com.orhanobut.logger.Logger;

final class ErrorLogger implements io.b.d.d_2 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static io.b.d.d_2 getInstance() {
        return INSTANCE;
    }


    @Override
    public void a(Object throwable) {
        Logger.d(((Throwable) (throwable)));
    }
}
