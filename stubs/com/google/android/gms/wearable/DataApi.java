// Stand-in for Google Play services' wearable data layer, kept in this process: a put item is stored under its
// path, and every service of the app whose intent filter takes DATA_CHANGED for that path is started, as the Play
// services app starts a WearableListenerService.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataApi {

    private static final String ACTION_DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED";

    private static final Map<String, DataItem> ITEMS = new LinkedHashMap<String, DataItem>();

    DataApi() {
    }

    public void putDataItem(GoogleApiClient client, PutDataRequest request) {
        synchronized (ITEMS) {
            ITEMS.put(request.getUri().getPath(), request);
        }
        Context context = client.getContext();
        Intent changed = new Intent(ACTION_DATA_CHANGED, request.getUri()).setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(changed, 0)) {
            context.startService(new Intent(changed).setClassName(service.serviceInfo.packageName, service.serviceInfo.name));
        }
    }

    static List<DataItem> items() {
        synchronized (ITEMS) {
            return new ArrayList<DataItem>(ITEMS.values());
        }
    }
}
