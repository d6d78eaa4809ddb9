package com.ralvirex.premiumapp3.ui.fragments;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

/**
 * One class stands in for several unrelated callback interfaces. Only the interface method the
 * caller actually invokes is used, and first and second must hold the types that method casts to.
 */
public final class MultiCallback implements GoogleMap.OnCameraMoveListener, GoogleMap.OnMapLoadedCallback, SynchronizationGuard.CriticalSection, TransportScheduleCallback, Continuation {
    public final int selector;
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores selector; first must be the MapViewFragment and second its GoogleMap.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
    public void onCameraMove() {
        MapViewFragment.onCameraMoved((MapViewFragment) this.first, (GoogleMap) this.second);
    }

    /**
     * Ignores selector; first is the child fragment and second the camera update applied once the
     * map has loaded.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public void onMapLoaded() {
        MeetingPointMapViewChildFragment.onMapLoadedCameraUpdate((MeetingPointMapViewChildFragment) this.first, (CameraUpdate) this.second);
    }

    /**
     * Ignores selector; passes the scheduling exception on with the completion source and report
     * held in first and second.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) this.first, (CrashlyticsReportWithSessionId) this.second, exc);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
    }

    /**
     * This is the only method here that reads selector. Id 2 expects an Iterable in second, and
     * every other id expects a Map.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.selector) {
            case 2:
                return Uploader.g((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.c((Uploader) this.first, (Map) this.second);
        }
    }
}
