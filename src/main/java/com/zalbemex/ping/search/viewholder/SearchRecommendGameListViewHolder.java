/*
 * Shows a titled, horizontally scrolling row of games on the search page. The constructor picks
 * the title and sets up the list once, and each bind builds a fresh adapter over the given game
 * list. Tapping a game opens a detail page for that game and reports the click.
 */
package com.zalbemex.ping.search.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.setting.api.SettingApi;

import java.util.List;

import app.navigation.PageNavigator;

import ui.adapter.MultiTypeAdapter;

import observable.ObservableList;

import service.ServiceLocator;

import stat.AcLogReporter;

import itemclick.ChildItemClickListener;

import adapter.ItemAdapter;

public class SearchRecommendGameListViewHolder extends ItemViewHolder<List<GameInfo>> {

    public static final int ITEM_LAYOUT = R.layout.layout_search_recommend_game_list;

    private RecyclerView mRecyclerView;

    public SearchRecommendGameListViewHolder(View itemView) {
        super(itemView);
        // Read once per holder, so a change to this setting only shows in holders created
        // afterwards; true selects the recommended-games title and false the hot-games title.
        final boolean status = ServiceLocator.getService(SettingApi.class).getRecommendationManagementState();
        ((TextView) $(R.id.tv_title)).setText(status ? R.string.search_recommend_game : R.string.search_hot_game);
        mRecyclerView = $(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void onBindItemData(List<GameInfo> gameInfoList) {
        super.onBindItemData(gameInfoList);
        // A new adapter on every bind means no items or click listener carry over from an earlier
        // binding of this holder.
        MultiTypeAdapter adapter = new MultiTypeAdapter<GameInfo>();
        adapter.addItemTypeWithListener(0, SearchRecommendGameItemViewHolder.ITEM_LAYOUT, SearchRecommendGameItemViewHolder.class, new ChildItemClickListener<GameInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter itemAdapter, int position, GameInfo data) {
                // Null items are skipped, so a tap on one neither navigates nor reports a click.
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", data.gameId);
                    bundle.putParcelable("gameInfo", data);
                    // The target page receives both the numeric id and the whole parcelable game
                    // object, under separate keys.
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);

                    AcLogReporter.report(data.gamePkg, "click");
                }
            }
        });

        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getContext(), new ObservableList(gameInfoList), adapter);
        mRecyclerView.setAdapter(recyclerViewAdapter);
    }
}
