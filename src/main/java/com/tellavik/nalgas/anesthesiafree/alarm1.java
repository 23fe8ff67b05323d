package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;

/**
 * Opened by AlarmManager when an alarm set on the alarm screen fires: shows that the time is up
 * and plays the default alarm sound until the button, or leaving the screen, stops it.
 */
public class alarm1 extends Activity {
    Ringtone ringtone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm1);

        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public void parar(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }
}
