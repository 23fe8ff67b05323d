// Stand-in for Google Play services' WearableListenerService: started by the DataApi stand-in, it hands every item
// put so far to onDataChanged as changed data events, then stops.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class WearableListenerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        List<DataEvent> events = new ArrayList<DataEvent>();
        for (DataItem item : DataApi.items()) {
            events.add(new DataEvent(item));
        }
        onDataChanged(new DataEventBuffer(events));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
