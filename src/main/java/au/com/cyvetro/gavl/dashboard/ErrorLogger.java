package au.com.cyvetro.gavl.dashboard;

/**
 * Stateless error consumer shared as one instance; the argument must be a Throwable or the cast
 * fails.
 */
final class ErrorLogger implements io.b.d.d_2 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static io.b.d.d_2 getInstance() {
        return INSTANCE;
    }


    @Override
    public void a(Object throwable) {
        com.d.a.e_2.a(((Throwable) (throwable)));
    }
}
