/*
 * Turns a ParseFile into a PropertyFeature whose label is the file's URL; a null file yields a
 * feature with no label set.
 */
package au.com.cyvetro.gavl.mapper;

import au.com.cyvetro.gavl.listing.PropertyFeature;

import com.parse.ParseFile;

public class FileMapper {

    public FileMapper() {
    }

    public PropertyFeature map(ParseFile value) {
        PropertyFeature feature = new PropertyFeature();

        if (value != null) {

            feature.label = value.getUrl();
        }

        return feature;
    }
}
