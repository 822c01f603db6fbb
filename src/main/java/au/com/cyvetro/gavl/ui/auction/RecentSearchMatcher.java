/*
 * Matches a string against fixed text ignoring case, so "abc" and "ABC" match; a non-String input
 * throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.auction;

final class RecentSearchMatcher implements d.b.b.n {
    private final String text;

    private RecentSearchMatcher(String text) {
        this.text = text;
    }

    @Override
    public boolean a(Object input) {
        return ((String)input).equalsIgnoreCase( this.text);
    }

    public static d.b.b.n create(String text) {
        return new RecentSearchMatcher(text);
    }
}
