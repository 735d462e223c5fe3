/*
 * Recommended-game cell that hands its GameInfo to a VerticalGameItemView for display and reports
 * a show event whenever it is attached to the window.
 */
package com.zalbemex.ping.search.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemView;
import com.zalbemex.boom.R;

import stat.AcLogReporter;

public class SearchRecommendGameItemViewHolder extends ItemViewHolder<GameInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_search_recommend_game_item;

    private VerticalGameItemView mVerticalGameItemView;

    public SearchRecommendGameItemViewHolder(View itemView) {
        super(itemView);
        mVerticalGameItemView = $(R.id.game_item);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getData() == null) {
            return;
        }
        // No hasShow check here, unlike SearchGameViewHolder, so each attach of a bound item
        // reports again; scrolling it off screen and back reports twice.
        AcLogReporter.report(getData().gamePkg, "show");
    }

    @Override
    public void onBindItemData(GameInfo data) {
        super.onBindItemData(data);
        // Stored so onAttachedToWindow can read the game; a holder attached before any bind
        // returns early and reports nothing.
        setData(data);
        mVerticalGameItemView.setGameInfo(data);
    }

}
