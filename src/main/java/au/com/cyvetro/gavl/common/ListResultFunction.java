package au.com.cyvetro.gavl.common;

import java.util.List;

/**
 * Implementation of a function that returns a reactive stream of the items of a {@link List}.
 */
final class ListResultFunction implements io.b.d.e_2 {

    /**
     * Stateless, so one shared instance serves every stream.
     */
    private static final ListResultFunction INSTANCE = new ListResultFunction();

    /**
     * Private constructor to avoid instantiation.
     */
    private ListResultFunction(){
        //no impl
    }

    /**
     * Gets the instance of the function.
     *
     * @return the function instance
     */
    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        // The input must be a List; any other type throws ClassCastException.
        return io.b.c_2.a((List)input);
    }
}
