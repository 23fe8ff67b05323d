// Stand-in for Google Play services' FreezableUtils: freezing copies the items into a list of their own.
package com.google.android.gms.common.data;

import java.util.ArrayList;

public final class FreezableUtils {

    private FreezableUtils() {
    }

    public static <T> ArrayList<T> freezeIterable(Iterable<T> iterable) {
        ArrayList<T> frozen = new ArrayList<T>();
        for (T item : iterable) {
            frozen.add(item);
        }
        return frozen;
    }
}
