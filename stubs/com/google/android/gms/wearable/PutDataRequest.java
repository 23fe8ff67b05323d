// Stand-in for Google Play services' PutDataRequest: the path and the data of one put, kept as the data item it puts.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest extends DataItem {

    PutDataRequest(Uri uri, DataMap dataMap) {
        super(uri, dataMap);
    }
}
