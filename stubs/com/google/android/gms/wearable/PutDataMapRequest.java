// Stand-in for Google Play services' PutDataMapRequest: a DataMap to be put under a path of the data layer.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataMapRequest {

    private final Uri uri;
    private final DataMap dataMap = new DataMap();

    private PutDataMapRequest(Uri uri) {
        this.uri = uri;
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(new Uri.Builder().scheme("wear").authority("local").path(path).build());
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    public PutDataRequest asPutDataRequest() {
        return new PutDataRequest(uri, new DataMap(dataMap));
    }
}
