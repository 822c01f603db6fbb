/*
 * Stateless filter kept as one shared instance; it accepts an element only if it is a ParseFile,
 * so null and other types are rejected.
 */
package au.com.cyvetro.gavl.mapper;

import com.parse.ParseFile;

import d.b.b.n;

final class ParseFilePredicate implements n {
  private static final ParseFilePredicate INSTANCE = new ParseFilePredicate();

  private ParseFilePredicate() {
  }

  @Override public boolean a(Object element) {
    return element instanceof ParseFile;
  }

  public static n getInstance() {
    return INSTANCE;
  }
}
