// Stands in for com.google.android.gms.location.places.AutocompleteFilter (play-services-places
// is not served); the nested a_2 is its Builder under the shrunk names the code calls.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    public static final int TYPE_FILTER_REGIONS = 4;

    final String country;
    final int typeFilter;

    AutocompleteFilter(String country, int typeFilter) {
        this.country = country;
        this.typeFilter = typeFilter;
    }

    public static final class a_2 {
        private String country;
        private int typeFilter;

        /** setCountry. */
        public a_2 a(String countryCode) {
            country = countryCode;
            return this;
        }

        /** setTypeFilter. */
        public a_2 a(int type) {
            typeFilter = type;
            return this;
        }

        /** build. */
        public AutocompleteFilter a() {
            return new AutocompleteFilter(country, typeFilter);
        }
    }
}
