/*
 * Maps a fixed task number to one static call and makes that call when the Runnable runs, so one
 * class can stand in for twelve separate tasks wherever a Runnable is expected. Twelve shared
 * instances, numbered 0 through 11, are created once when the class loads. Callers pick one of
 * these instances and hand it over. Each instance holds only its final task number, so the same
 * instance can be posted and run any number of times.
 */
package com.ralvirex.premiumapp3.services;

import com.ralvirex.premiumapp3.ui.adapters.DrawerRecyclerAdapter;
import com.ralvirex.premiumapp3.ui.controls.HighlightView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import kotlinx.coroutines.CommonPool;

/**
 * <p>
 * Runs one of a fixed set of static tasks, chosen by the task number.
 * </p>
 */
public final class NumberedTaskRunnable implements Runnable {

    /**
     * Each shared instance's number must match its case in run(). Renumbering one here without
     * changing the switch would run a different task under the same name.
     */
    public static final NumberedTaskRunnable addressInitTask = new NumberedTaskRunnable(0);

    public static final NumberedTaskRunnable bookingQuoteTask = new NumberedTaskRunnable(1);

    public static final NumberedTaskRunnable bookingTravelProgramsTask = new NumberedTaskRunnable(2);

    public static final NumberedTaskRunnable bookingClearTask = new NumberedTaskRunnable(3);

    public static final NumberedTaskRunnable serviceTask = new NumberedTaskRunnable(4);

    public static final NumberedTaskRunnable drawerProfileTask = new NumberedTaskRunnable(5);

    public static final NumberedTaskRunnable drawerWalletTask = new NumberedTaskRunnable(6);

    public static final NumberedTaskRunnable drawerFavouritesTask = new NumberedTaskRunnable(7);

    public static final NumberedTaskRunnable drawerRewardsTask = new NumberedTaskRunnable(8);

    public static final NumberedTaskRunnable highlightTask = new NumberedTaskRunnable(9);

    public static final NumberedTaskRunnable alarmReceiverTask = new NumberedTaskRunnable(10);

    public static final NumberedTaskRunnable commonPoolTask = new NumberedTaskRunnable(11);

    /**
     * Set once in the constructor and read only by run(). Values 0 to 10 have their own cases.
     * Every other value, including negatives, goes to the default branch.
     */
    public final int taskNumber;

    public NumberedTaskRunnable(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    @Override
    public void run() {
        // Exactly one branch runs per call. Every listed case ends in break, so control never
        // falls into the next case.
        switch (this.taskNumber) {
            case 0:
                AddressController.loadAddresses();
                break;
            case 1:
                BookingController.loadQuote();
                break;
            case 2:
                BookingController.loadTravelPrograms();
                break;
            case 3:
                BookingController.clearBooking();
                break;
            case 4:
                ServiceController.checkConnectivity();
                break;
            case 5:
                DrawerRecyclerAdapter.ViewHolder.showProfile();
                break;
            case 6:
                DrawerRecyclerAdapter.ViewHolder.showWallet();
                break;
            case 7:
                DrawerRecyclerAdapter.ViewHolder.showFavourites();
                break;
            case 8:
                DrawerRecyclerAdapter.ViewHolder.showRewards();
                break;
            case 9:
                HighlightView.pulse();
                break;
            case 10:
                AlarmManagerSchedulerBroadcastReceiver.a();
                break;
            // Handles 11 and any number no case matches. A stray value from new
            // NumberedTaskRunnable(n) therefore runs this call instead of failing or doing
            // nothing.
            default:
                CommonPool.a();
        }
    }

}
