// Stands in for com.google.android.gms.location.places.AutocompletePredictionBuffer under its
// shrunk name (play-services-places is not served): a served AbstractDataBuffer with no rows,
// carrying the query's status; a() is getStatus.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

public final class b_2 extends AbstractDataBuffer<a_2> implements Result {
    private final Status status;

    b_2(Status status) {
        super(null);
        this.status = status;
    }

    public Status a() {
        return status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public a_2 get(int position) {
        throw new IndexOutOfBoundsException("no predictions");
    }
}
