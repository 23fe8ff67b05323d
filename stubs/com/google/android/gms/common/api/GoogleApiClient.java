// Stand-in for Google Play services' GoogleApiClient (play-services-wearable needs the Play services app and a
// paired device): the client connects at once, in this process, and reports it to its connection callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        for (ConnectionCallbacks callback : callbacks) {
            callback.onConnected(null);
        }
    }

    // Nothing is held open in this process, so there is nothing to release.
    public void disconnect() {
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }
}
