// Stand-in for Google Play services' Wearable entry point (play-services-wearable needs the Play services app and
// a paired device): its data layer is the in-process DataApi stand-in.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

public class Wearable {

    public static final Api API = new Api();

    public static final DataApi DataApi = new DataApi();

    private Wearable() {
    }
}
