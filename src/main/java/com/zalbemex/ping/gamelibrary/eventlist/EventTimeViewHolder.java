/*
 * Binds one time-header row of the event list, showing an event's front and tail time strings in
 * two text views. The fragment registers it for the TYPE_TIME item type.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;

public class EventTimeViewHolder extends ItemViewHolder<EventInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_event_time_item;

    private TextView mTvTimeFront;
    private TextView mTvTimeTail;

    @Override
    public void onBindItemData(EventInfo eventInfo) {
        super.onBindItemData(eventInfo);
        mTvTimeFront.setText(eventInfo.opTimeFront);
        mTvTimeTail.setText(eventInfo.opTimeTail);
    }

    public EventTimeViewHolder(View view) {
        super(view);
        mTvTimeFront = $(R.id.tv_time_front);
        mTvTimeTail = $(R.id.tv_time_tail);
    }
}
