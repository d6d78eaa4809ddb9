/* Stand-in for datatransport-runtime's SynchronizationGuard (the real runtime artefact must stay off the classpath, see Uploader). */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
