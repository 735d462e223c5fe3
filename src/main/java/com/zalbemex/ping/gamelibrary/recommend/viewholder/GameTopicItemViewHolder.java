/*
 * Shows one topic image as a row in a horizontal topic list. Its visibility is checked together
 * with the parent list's. The first time each data object becomes visible it reports a
 * "topic_show" event with the topic id. A tap on the row is forwarded, with its GameTopicItemInfo,
 * to the RecommendItemClickListener that the parent registered for this row type.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutGameTopicItemBinding;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTopicItemInfo;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.uikit.widget.viewholder.BizLogItemViewHolder;

import ext.DensityUtil2;

import adapter.ItemAdapter;

import click.ClickBinder;

import stat.EventTracker;

public class GameTopicItemViewHolder extends BizLogItemViewHolder<GameTopicItemInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_game_topic_item;

    private LayoutGameTopicItemBinding binding;

    public GameTopicItemViewHolder(View view) {
        super(view);

        binding = LayoutGameTopicItemBinding.bind(view);
        setNeedCheckParentVisible(true);
    }

    @Override
    public void onVisibleToUserDelay() {
        super.onVisibleToUserDelay();
        // hasShow is set after the event is committed, so the same data object reports only once
        // even when it is rebound or scrolled back into view.
        if (!getData().hasShow) {
            EventTracker.event("topic_show")
                .withCategory("game")
                .withKey("topic_id")
                .withValue(getData().id)
                .commit();
            getData().hasShow = true;
        }
    }

    @Override
    public void onBindItemData(final GameTopicItemInfo data) {
        super.onBindItemData(data);
        setData(data);

        // Only the image is bound, with corners rounded to 8 dp converted to pixels.
        ImageUtil.loadRounded(data.imageUrl, binding.ivImage, DensityUtil2.dpToPx(getContext(), 8.0F));
    }

    @Override
    public void onBindListItemEvent(final IListModel adapter, final int position, final GameTopicItemInfo data, Object payloads) {
        super.onBindListItemEvent(adapter, position, data, payloads);
        ClickBinder.bind(getView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getListener returns the listener passed to addItemTypeWithListener. When none is
                // registered the tap does nothing.
                RecommendItemClickListener listener = (RecommendItemClickListener) getListener();
                if (listener != null) {
                    listener.onItemClick(getView(), (ItemAdapter) adapter, position, data);
                }
            }
        });
    }
}
