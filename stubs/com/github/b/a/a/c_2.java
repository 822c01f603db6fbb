package com.github.b.a.a;

/**
 * Stand-in for the app updater library's UpdateFrom (not served): where com.github.b.a.a_2 looks for
 * the latest version.
 */
public enum c_2 {
    JSON,
    GOOGLE_PLAY
}
