/*
 * Receives data items synced from the paired device and keeps only those on the "/CONFIG" path.
 * From each such item it reads the weight, age, language and spinner strings and saves them to the
 * default shared preferences under keys ending in "w", where other code can read them. Items on
 * any other path, or with no URI, are ignored.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;

public class WearMessageListenerService extends WearableListenerService {
    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        super.onDataChanged(dataEventBuffer);

        // Freezing copies the events out of the buffer so they stay usable while the loop works
        // through them.
        for(DataEvent dataEvent : com.google.android.gms.common.data.FreezableUtils.freezeIterable(dataEventBuffer)) {
            Uri uri = dataEvent.getDataItem().getUri();

            // A missing URI yields a null path, which the path check below never matches.
            String uriPath = uri!=null ? uri.getPath() : null;

                if("/CONFIG".equals(uriPath)) {

                    String peso, spinner, idade, lang;
                    DataMap dataMap = DataMapItem.fromDataItem(dataEvent.getDataItem()).getDataMap();
                    dataMap.getLong("time");
                    dataMap.getInt("mode");
                    dataMap.getInt("color");

                    peso = dataMap.getString("peso");
                    idade = dataMap.getString("idade");
                    lang = dataMap.getString("locale");
                    spinner = dataMap.getString("spinner");

                    // Missing map entries yield null strings, and saving a null removes that key.
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("idadew", idade);
                    editor.putString("pesow", peso);
                    editor.putString("idiomaw", lang);
                    editor.putString("spinnerw", spinner);
                    // Applies all four values in one commit and writes them to disk in the
                    // background.
                    editor.apply();
                }
            }
        }
}
