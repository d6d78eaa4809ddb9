/* Stand-in for Firebase Crashlytics (not served here): writes recorded exceptions to the log. */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
