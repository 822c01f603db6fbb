// Stands in for com.google.android.gms.location.places.AutocompletePrediction under its shrunk name
// (play-services-places is not served): a is getFullText, b getPrimaryText, c getSecondaryText.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

public interface a_2 extends AutocompletePrediction, Freezable<a_2> {
    CharSequence a(CharacterStyle matchStyle);

    CharSequence b(CharacterStyle matchStyle);

    CharSequence c(CharacterStyle matchStyle);
}
