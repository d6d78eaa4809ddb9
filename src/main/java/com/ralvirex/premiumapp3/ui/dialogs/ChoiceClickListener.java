/*
 * Handles a click on a choice item in one of two screens, forwarding the click together with three
 * objects captured at construction. Type 0 expects a List, a ResolveInfo and a
 * CameraBottomSheetDialogFragment. Any other type expects an AddressSearchListItemBinding, an
 * uncast selected item and a CurrentLocationFragment. The casts run on each click, so objects of
 * the wrong kind surface only then.
 */
package com.ralvirex.premiumapp3.ui.dialogs;

import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvirex.premiumapp3.databinding.AddressSearchListItemBinding;
import com.ralvirex.premiumapp3.ui.fragments.CurrentLocationFragment;

import java.util.List;

/**
 * <p>
 * Hard coded listeners to enable differentiated logic for simple objects.
 * </p>
 */
public final class ChoiceClickListener implements View.OnClickListener {

    public final Object dataSource;

    /**
     * Passed uncast in the default branch, so any object is accepted there.
     */
    public final Object selectedItem;

    public final Object dialog;

    public final int type;

    public ChoiceClickListener(Object dataSource, Object selectedItem, Fragment dialog, int type) {
        this.type = type;
        this.dataSource = dataSource;
        this.selectedItem = selectedItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                CameraBottomSheetDialogFragment.handleClick((List) this.dataSource, (ResolveInfo) this.selectedItem,
                        (CameraBottomSheetDialogFragment) this.dialog, view);
                break;
            default:
                CurrentLocationFragment.handleClick((AddressSearchListItemBinding) this.dataSource, this.selectedItem,
                        (CurrentLocationFragment) this.dialog, view);
        }
    }

}
