/* Stand-in for a Firebase Crashlytics internal class (not served here): only the schedule callback body the app calls. */
package com.google.firebase.crashlytics.internal.send;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public final class DataTransportCrashlyticsReportSender {
    /** Completes the source with the report, or with the scheduling error when there is one. */
    public static void b(TaskCompletionSource<CrashlyticsReportWithSessionId> source, CrashlyticsReportWithSessionId report, Exception error) {
        if (error != null) source.trySetException(error);
        else source.trySetResult(report);
    }
}
