/* Stand-in for datatransport-runtime's Uploader: the served artefact lacks the minifier-named statics the app calls. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public class Uploader {
    /** Nothing is uploaded here. */
    public static Object g(Uploader uploader, Iterable events) {
        return null;
    }

    /** Nothing is uploaded here. */
    public static Object c(Uploader uploader, Map counts) {
        return null;
    }
}
