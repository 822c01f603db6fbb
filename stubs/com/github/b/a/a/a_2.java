package com.github.b.a.a;

/**
 * Stand-in for the app updater library's AppUpdaterError (not served): why com.github.b.a.a_2 found
 * no latest version.
 */
public enum a_2 {
    NETWORK_NOT_AVAILABLE,
    JSON_URL_MALFORMED,
    JSON_ERROR,
    UPDATE_VARIES_BY_DEVICE
}
