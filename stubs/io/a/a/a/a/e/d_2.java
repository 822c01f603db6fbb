// Stands in, under its shrunk name, for the Base64 helper nested in Fabric's HTTP request class (not
// served): a_2.a encodes bytes as standard Base64 on one line, handed on to android.util.Base64
// with NO_WRAP.
package io.a.a.a.a.e;

import android.util.Base64;

public final class d_2 {

    private d_2() {
    }

    public static final class a_2 {

        private a_2() {
        }

        /** Standard alphabet with padding, no line breaks. */
        public static String a(byte[] bytes) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
    }
}
