/*
 * Wraps a DetailActivity in a Holder; the package-private constructor limits creation to this
 * package.
 */
package au.com.cyvetro.gavl.ui.activity.detail;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class DetailModule extends Holder<DetailActivity> {

    DetailModule(DetailActivity element) {
        super(element);
    }
}
