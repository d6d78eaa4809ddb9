/*
 * Turns one Observer class into eight callbacks on the driver note fragment, the selector fixed at
 * construction choosing which static method receives each emitted value and how it is cast.
 */
package com.ralvirex.premiumapp3.ui.fragments;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class DriverNoteObserver implements Observer {
    /**
     * 0 to 6 choose a named branch; any other value reaches setNoteError.
     */
    public final int selector;
    public final DriverNoteFragment fragment;

    public DriverNoteObserver(DriverNoteFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Branches sharing a type do not guard each other: 0 and 5 both take Integer, 3 and the
        // default both take String, so a swapped selector calls the wrong setter without an
        // exception. Branches 1 and 6 take Unit, whose single value carries nothing beyond the
        // emission itself.
        switch (selector) {
            case 0:
                DriverNoteFragment.setNoteCount(fragment, (Integer) value);
                break;
            case 1:
                DriverNoteFragment.onNoteCleared(fragment, (Unit) value);
                break;
            case 2:
                DriverNoteFragment.setNoteEnabled(fragment, (Boolean) value);
                break;
            case 3:
                DriverNoteFragment.setNoteText(fragment, (String) value);
                break;
            case 4:
                DriverNoteFragment.setNoteColor(fragment, (ColorStateList) value);
                break;
            case 5:
                DriverNoteFragment.setNoteHint(fragment, (Integer) value);
                break;
            case 6:
                DriverNoteFragment.onNoteSaved(fragment, (Unit) value);
                break;
            default:
                DriverNoteFragment.setNoteError(fragment, (String) value);
                break;
        }
    }
}
