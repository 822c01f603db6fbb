package au.com.cyvetro.gavl.common;

import com.parse.ParseUser;

import java.util.concurrent.Callable;

/**
 * Implementation of a {@link Callable} to log in a ParseUser.
 */
final class LogInCallable implements Callable {

    /**
     * The credentials are kept until call() runs; nothing is sent at construction.
     */
    private final String username;
    private final String password;

    /**
     * Create a new instance for the specified login  parameters.
     */
    private LogInCallable(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Create a new {@link LogInCallable} to log in with the specified parameters.
     *
     * @return a {@link Callable} that contains the parameters
     */
    public static Callable create(String username, String password) {
        return new LogInCallable(username, password);
    }

    @Override
    public Object call() {
        // Returns the background login task, so a failed login surfaces through that task rather
        // than as an exception from call().
        return ParseUser.logInInBackground(username, password);
    }
}
