// Adapter under the shrunk name of com.google.android.gms.common.data.DataBufferUtils (served,
// play-services-basement 16.0.1).
package com.google.android.gms.common.data;

import java.util.ArrayList;

public final class c_2 {

    /** freezeAndClose: frozen copies of the buffer's entries; the buffer is closed. */
    public static <T, E extends Freezable<T>> ArrayList<T> a(DataBuffer<E> buffer) {
        return DataBufferUtils.freezeAndClose(buffer);
    }
}
