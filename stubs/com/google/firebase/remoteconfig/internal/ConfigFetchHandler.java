/* Stand-in for a Firebase Remote Config internal class (not served here): only the continuation body the app calls. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;

public class ConfigFetchHandler {
    /** Nothing is fetched here: the finished task is handed on as it is. */
    public static Task c(ConfigFetchHandler handler, Date time, Task task) {
        return task;
    }
}
