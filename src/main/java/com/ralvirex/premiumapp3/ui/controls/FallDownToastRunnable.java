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
        // Type 0 drops the toast in; any other value hides it, both with the same toast.
        switch (this.type) {
            case 0:
                FallDownToast.drop(this.toast);
                break;
            default:
                FallDownToast.autoHide(this.toast);
        }
    }
}
