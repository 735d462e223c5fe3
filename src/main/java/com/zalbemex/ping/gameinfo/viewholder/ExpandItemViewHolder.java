/*
 * Logs a single "column_open_show" event the first time this holder's view is attached to the
 * window, and binds no data of its own.
 */
package com.zalbemex.ping.gameinfo.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

import stat.EventTracker;

public class ExpandItemViewHolder extends ItemViewHolder {
    public static final int ITEM_LAYOUT = R.layout.layout_expand_item;

    /**
     * The flag belongs to this holder instance, not to any data item, so a reused holder never
     * logs again.
     */
    private boolean mHasShow = false;

    public ExpandItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!mHasShow) {
            EventTracker.event("column_open_show")
                    .category("info")
                    .commit();

            mHasShow = true;
        }
    }

    @Override
    public void onBindItemData(Object data) {
        super.onBindItemData(data);
    }
}
