package au.com.cyvetro.gavl.common;

import com.parse.ParseObject;

/**
 * Implementation of a function that maps a {@link ParseObject} to its object id.
 */
final class ObjectIdFunction implements io.b.d.e_2 {

    private static final ObjectIdFunction INSTANCE = new ObjectIdFunction();

    /**
     * Private constructor to avoid instantiation.
     */
    private ObjectIdFunction(){
        //no impl
    }

    /**
     * Returns an instance of the function.
     *
     * @return the function instance
     */
    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        // The input must be a ParseObject, otherwise ClassCastException. An object that was never
        // saved has no object id, so this returns null.
        return ((ParseObject)input).getObjectId();
    }
}
