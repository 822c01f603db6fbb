/*
 * Maps a phone verification result to display text: true gives an empty string and false the retry
 * prompt. get returns one shared instance.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.b.d.e_2;

final class VerificationMessageMapper implements e_2 {
    private static final VerificationMessageMapper INSTANCE = new VerificationMessageMapper();

    private VerificationMessageMapper() {}

    @Override
    public Object a(Object v) {

        Boolean success = (Boolean)v;

        return success ? "" : "Please check your mobile number or internet settings and try again.";
    }

    public static e_2 get() {
        return INSTANCE;
    }

}
