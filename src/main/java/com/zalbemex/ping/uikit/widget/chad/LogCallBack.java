/*
 * Visibility hooks a provider receives for an item holder: shown, hidden, and a delayed shown
 * event.
 */
package com.zalbemex.ping.uikit.widget.chad;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface LogCallBack {

    void onVisibleToUser(BaseViewHolder helper);

    void onInvisibleToUser(BaseViewHolder helper);

    void onVisibleToUserDelay(BaseViewHolder helper);
}
