package com.ralvirex.premiumapp3.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * Hard coded listeners that route an adapter item click to the handler chosen by the click type.
 * </p>
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final Object adapter;

    public final int position;

    public final int clickType;

    /**
     * The position is captured when the listener is built, so it does not follow later moves of
     * the item.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only type 0 is checked; every other value goes to the stages adapter and casts the
        // adapter to it.
        switch (this.clickType) {
            case 0:
                MeetingPointAdapter.ViewHolder.handleClick((MeetingPointAdapter) this.adapter, this.position, v);
                break;
            default:
                StagesAdapterRecyclerView.handleClick((StagesAdapterRecyclerView) this.adapter, this.position, v);
        }
    }

}
