/*
 * Lets the user schedule a one-shot alarm at a fixed delay from now. Each public method takes the
 * tapped View and adds its own number of minutes to the current time. It then registers, through
 * AlarmManager, a PendingIntent that starts alarm1 at that moment, shows a confirmation toast and
 * closes this screen. The eight methods differ only in the minutes added, the request code and the
 * toast string. Each one uses its own request code, so alarms from different buttons can be
 * pending at the same time.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.util.Calendar;

public class alarm extends Activity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alarm);

    }


    /**
     * Alarm 5 minutes ahead: called at 14:58 it schedules 15:03, with Calendar.add rolling the
     * hour over.
     */
    public void cincominutos (View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 5);
        Intent intent = new Intent(this, alarm1.class);
        // Request code 12341 belongs only to this button. FLAG_CANCEL_CURRENT first cancels an
        // existing PendingIntent with the same code and intent, so tapping this button again
        // replaces its earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12341, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager1 = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device if it is asleep when the time
        // comes. set() is a one-shot alarm, and on API 19 and later it may be delivered somewhat
        // after the requested time.
        alarmManager1.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),pendingIntent);
        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd5min), Toast.LENGTH_LONG).show();
        // Closes this screen once the alarm is registered. The toast uses the application context,
        // so it can outlive this activity.
        alarm.this.finish();
    }

    /**
     * Same steps with 10 minutes and request code 12342.
     */
    public void dezminutos (View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 10);
        Intent intent = new Intent(this, alarm1.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12342, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager2 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager2.set(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis()),pendingIntent);

        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd10min), Toast.LENGTH_LONG).show();
        alarm.this.finish();

    }

    /**
     * 15 minutes, request code 12343.
     */
    public void quinzeminutos(View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 15);

        Intent intent = new Intent(this, alarm1.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12343, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager3 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager3.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),pendingIntent);

        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd15min), Toast.LENGTH_LONG).show();
        alarm.this.finish();
    }

    /**
     * 30 minutes, request code 12344.
     */
    public void trintaminutos(View v) {
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.MINUTE, 30);

        Intent intent = new Intent(this, alarm1.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12344, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager5.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),pendingIntent);
        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd30min), Toast.LENGTH_LONG).show();
        alarm.this.finish();
    }

    /**
     * Hours are given as minutes: 60 here, so 09:15 becomes 10:15. Request code 12345.
     */
    public void umahora (View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 60);

        Intent intent = new Intent(this, alarm1.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12345, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager5.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),pendingIntent);

        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd1hr), Toast.LENGTH_LONG).show();
        alarm.this.finish();
    }

    /**
     * 120 minutes, request code 12346.
     */
    public void duashoras (View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 120);

        Intent intent = new Intent(this, alarm1.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12346, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager5.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),pendingIntent);

        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd2hr), Toast.LENGTH_LONG).show();
        alarm.this.finish();
    }

    /**
     * 180 minutes, request code 12347.
     */
    public void treshoras (View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 180);

        Intent intent = new Intent(this, alarm1.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12347, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager5.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),pendingIntent);

        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd3hr), Toast.LENGTH_LONG).show();
        alarm.this.finish();
    }

    /**
     * 240 minutes, request code 12348. Called at 22:30, the alarm lands at 02:30 the next day,
     * because Calendar.add carries into the date.
     */
    public void quatrohoras (View v){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 240);

        Intent intent = new Intent(this, alarm1.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 12348, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager5.set(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),pendingIntent);

        Toast.makeText(this.getApplicationContext(),getResources().getString(R.string.alarmeadd4hr), Toast.LENGTH_LONG).show();
        alarm.this.finish();
    }




}
