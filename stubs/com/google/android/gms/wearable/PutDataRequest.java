// Stand-in for Google Play services' PutDataRequest: the path and the data of one put.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest {

    private final Uri uri;
    final DataMap dataMap;

    PutDataRequest(Uri uri, DataMap dataMap) {
        this.uri = uri;
        this.dataMap = dataMap;
    }

    public Uri getUri() {
        return uri;
    }
}
