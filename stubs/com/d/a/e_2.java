// Adapter under the shrunk name of orhanobut's com.orhanobut.logger.Logger (served, logger 2.2.0):
// a(Object) and a(String, Object...) = d, a(Throwable, String, Object...) and b(String, Object...) = e.
// Nothing is printed until a log adapter is added to Logger.
package com.d.a;

import com.orhanobut.logger.Logger;

public final class e_2 {

    private e_2() {
    }

    /** d(Object): a debug entry of the object (arrays and collections are spelled out). */
    public static void a(Object object) {
        Logger.d(object);
    }

    /** d(String, Object...): a debug entry, formatted with the arguments. */
    public static void a(String message, Object... args) {
        Logger.d(message, args);
    }

    /** e(Throwable, String, Object...): an error entry with the throwable's stack trace. */
    public static void a(Throwable throwable, String message, Object... args) {
        Logger.e(throwable, message, args);
    }

    /** e(String, Object...): an error entry, formatted with the arguments. */
    public static void b(String message, Object... args) {
        Logger.e(message, args);
    }
}
