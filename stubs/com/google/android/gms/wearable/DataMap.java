// Stand-in for Google Play services' DataMap: strings, ints and longs kept by key and given back as put.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Play services DataMap, this stub cannot hold booleans, doubles, arrays, assets or
 * nested DataMaps.
 */
public class DataMap {

    private final Map<String, Object> values;

    public DataMap() {
        values = new HashMap<String, Object>();
    }

    DataMap(DataMap other) {
        values = new HashMap<String, Object>(other.values);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : 0L;
    }
}
