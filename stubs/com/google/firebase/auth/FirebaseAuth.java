package com.google.firebase.auth;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.b_2;

/**
 * Stand-in for Firebase Auth (not served), on the licence path of LicenseManager: a sign-in service
 * that holds no accounts. There is never a current user (a(), the shrunk getCurrentUser, is null),
 * and every sign-in (a(email, password), the shrunk signInWithEmailAndPassword) ends in a failed task.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance(b_2 app) {
        return INSTANCE;
    }

    public Object a() {
        return null;
    }

    public com.google.android.gms.e.e_2<Object> a(String email, String password) {
        return new com.google.android.gms.e.e_2<>(Tasks.forException(
                new Exception("Sign-in refused: there is no account for " + email)));
    }
}
