// Stand-in for Google Play services' ConnectionResult (the wearable data layer is not served here): the stand-in
// client never fails, so no result is ever made.
package com.google.android.gms.common;

public class ConnectionResult {
}
