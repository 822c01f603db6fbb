package com.google.firebase.database;

import com.google.firebase.b_2;

/**
 * Stand-in for Firebase's FirebaseDatabase (not served): the entry to DatabaseServer's one in-memory
 * tree. a(app) is the shrunk getInstance, a() the shrunk getReference. The instance is an f_2.
 */
public class FirebaseDatabase {

    private static final f_2 INSTANCE = new f_2();

    FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance(b_2 app) {
        return INSTANCE;
    }

    public static FirebaseDatabase a(b_2 app) {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new e_2("");
    }

    public DatabaseReference a() {
        return getReference();
    }
}
