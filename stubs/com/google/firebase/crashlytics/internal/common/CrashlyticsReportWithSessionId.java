/* Stand-in for a Firebase Crashlytics internal type (not served here): a type only. */
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {
}
