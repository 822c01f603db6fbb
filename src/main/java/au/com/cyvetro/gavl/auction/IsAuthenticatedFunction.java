/*
 * Single shared io.b.d.e_2 that turns a login result into a Boolean: a ParseUser gives true and
 * null gives false. checkEmailAndSignUp applies it to the output of ParseTasks.logIn.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseUser;

/**
 * Returns true if a user was returned
 *
 */

final class IsAuthenticatedFunction implements io.b.d.e_2 {

    private IsAuthenticatedFunction() {}

    private static final IsAuthenticatedFunction instance =
            new IsAuthenticatedFunction();

    public static io.b.d.e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object o) {

        ParseUser user = (ParseUser)o;
        if( user != null ) {
            return true;
        }

        return false;
    }
}
