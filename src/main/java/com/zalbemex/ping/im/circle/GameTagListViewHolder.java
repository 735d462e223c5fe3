/*
 * Binds a circle game tag into a single text label and reports an exposure event when the item
 * becomes visible. The tag is stored with setData during binding, and onContainerVisible reads it
 * back through getData, so binding must happen before visibility is reported.
 */
package com.zalbemex.ping.im.circle;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.community.expire.model.CircleGameTag;
import com.zalbemex.boom.R;

import adapter.ItemAdapter;
import com.norrirel.adapter.model.IListModel;

import stat.EventTracker;

public class GameTagListViewHolder extends ItemViewHolder<CircleGameTag> {

    private TextView mTvGameTag;

    public static final int ITEM_LAYOUT = R.layout.layout_circle_game_tag;

    public GameTagListViewHolder(View view) {
        super(view);

        mTvGameTag = (TextView) view.findViewById(R.id.tv_game_tag);
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, CircleGameTag data) {
        super.onBindListItemData(adapter, position, data);

        setData(data);
        mTvGameTag.setText(data.tagName);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

        // The event carries the game id as item and the tag id as a1. Position is sent 1-based, so
        // adapter position 0 is reported as 1.
        EventTracker.event("circle_label_show")
                .setItemType("game_id").setItem(String.valueOf(getData().gameId))
                .add("a1", String.valueOf(getData().tagId))
                .add("position", String.valueOf(getPosition() + 1)).commit();
    }
}
