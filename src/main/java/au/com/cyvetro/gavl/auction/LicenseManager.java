/*
 * Decides whether this app install is licensed. checkLicense answers true at once when
 * FirebaseAuth for the application's Firebase app returns non-null from auth.a(). Otherwise it
 * looks up Parse "License" rows whose productId is the app's package name and derives a password
 * from the first row's email and key. It then reports whether auth.a(email, password) completes
 * with task.a() true. firebaseApp, taken from App in the constructor, is the state both steps
 * share.
 */
package au.com.cyvetro.gavl.auction;

import android.app.Activity;
import android.app.Application;

import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.common.ParseTasks;

import com.google.firebase.auth.FirebaseAuth;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class LicenseManager {

    com.google.firebase.b_2 firebaseApp;

    /**
     * The Application must be an App, or the cast throws ClassCastException.
     */
    public LicenseManager(Application application) {
        this.firebaseApp = ((App)application).getFirebaseApp();
    }

    public io.b.c_2<Boolean> checkLicense(final Activity activity) {

        FirebaseAuth auth = FirebaseAuth.getInstance(firebaseApp);
        if( auth.a() != null ) {
            //we are still logged in, so user has license
            return io.b.c_2.b(true);
        }

        //check against parse
        ParseQuery productQuery = new ParseQuery("License");
        // Rows are keyed by package name, so an app with a different package name needs its own
        // License row.
        productQuery.whereEqualTo("productId", activity.getPackageName());

        return ParseTasks.findAll(productQuery)
                .b(io.b.h.a_2.b())
                .f()
                .a(new ArrayList())
                .n_()
                .c(new io.b.d.e_2() {
                    @Override
                    public Object a(Object o) {

                        List<ParseObject> products = (List)o;

                        // Only the first row is read. No rows, or a row lacking email or key,
                        // leads to the final false.
                        if( products != null && products.size() > 0 ) {

                            String base64Email = null;
                            String email = ((ParseObject)products.get(0)).getString("email");
                            String key = ((ParseObject)products.get(0)).getString("key");

                            if( email != null && key != null ) {
                                base64Email = io.a.a.a.a.e.d_2.a_2.a(
                                        (email + ":" + key).getBytes());
                            }

                            final String password = base64Email;

                            if( password != null ) {
                                //authenticate against firebase with the derived password
                                return io.b.c_2.a(new io.b.e_2<Boolean>() {
                                    @Override
                                    public void a(final io.b.d_2<Boolean> d) throws Exception {

                                        FirebaseAuth auth = FirebaseAuth.getInstance(firebaseApp);
                                        // This runs later, inside the io.b.e_2 callback, so the
                                        // FirebaseAuth instance is fetched again here. The
                                        // listener is registered with activity, and d.m_ follows
                                        // either outcome.
                                        auth.a(email, password)
                                                .a(activity, new com.google.android.gms.e.a_2<Object>() {
                                                    @Override
                                                    public void a(com.google.android.gms.e.e_2<Object> task) {

                                                        if( task.a() ) {
                                                            //user is now authenticated
                                                            d.a(true);
                                                        } else {
                                                            d.a(false);
                                                        }

                                                        d.m_();
                                                    }
                                                });
                                    }

                                });
                            }

                        }

                        //no product or license to match
                        return io.b.c_2.b(false);
                    }
                });

    }


}
