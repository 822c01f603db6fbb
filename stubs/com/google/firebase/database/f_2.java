package com.google.firebase.database;

import com.google.firebase.b_2;

/**
 * Stand-in for Firebase's FirebaseDatabase under its shrunk name (not served): a(app) getInstance,
 * a() getReference, typed with the shrunk names.
 */
public class f_2 extends FirebaseDatabase {

    f_2() {
    }

    public static f_2 a(b_2 app) {
        return (f_2) FirebaseDatabase.a(app);
    }

    @Override
    public e_2 a() {
        return (e_2) getReference();
    }
}
