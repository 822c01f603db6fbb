package au.com.cyvetro.gavl.common;

import com.parse.ParseCloud;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implementation of a {@link Callable} to call a cloud function.
 */
final class CloudFunctionCallable implements Callable {

    /**
     * Name and params are kept by reference until call() runs, so later changes to the map are
     * sent with the call.
     */
    private final String name;
    private final Map params;

    /**
     * Create a new instance for the specified call parameters.
     */
    private CloudFunctionCallable(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    /**
     * Create a new {@link CloudFunctionCallable} to call a cloud function with the specified parameters.
     *
     * @return a {@link Callable} that contains the parameters
     */
    public static Callable create(String name, Map params) {
        return new CloudFunctionCallable(name, params);
    }

    @Override
    public Object call() {
        // Nothing is called until call() runs. The returned value is the background task that
        // carries the function's result.
        return ParseCloud.callFunctionInBackground(name, params);
    }
}
