/* Stand-in for datatransport-runtime's AlarmManagerSchedulerBroadcastReceiver: the served one lacks the static a() the app calls. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    /** Nothing is scheduled here. */
    public static void a() {
    }
}
