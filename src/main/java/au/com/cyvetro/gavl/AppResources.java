package au.com.cyvetro.gavl;

/**
 * The generated styleables under the names CustomFont reads them by.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Styleable {

        /**
         * Index 0 is customFontPath (an asset path), index 1 customFontStyle.
         */
        public static final int[] CustomFontTextView = R.styleable.CustomFontTextView;

        private Styleable() {
        }
    }
}
