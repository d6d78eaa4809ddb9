package com.ralvirex.premiumapp3.ui.controls;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class FallDownToastRunnable implements Runnable {

    public final FallDownToast toast;

    public final int type;

    public FallDownToastRunnable(FallDownToast toast, int type) {
        this.type = type;
        this.toast = toast;
    }

    @Override
    public void run() {
        // Type 0 runs the first task; any other value runs the second, both with the same toast.
        switch (this.type) {
            case 0:
                FallDownToast.runFirstTask(this.toast);
                break;
            default:
                FallDownToast.runSecondTask(this.toast);
        }
    }
}
