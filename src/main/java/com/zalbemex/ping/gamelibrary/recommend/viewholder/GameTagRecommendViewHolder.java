/*
 * Renders a recommendation card with a banner for one featured game and a horizontal row of more
 * games below it. The constructor builds the layout and the child list once. onBindItemData then
 * refills the list and the banner each time the holder is bound. A tap on the banner or on a row
 * item opens the topic detail page for that game and reports a "click" event. The holder passes
 * itself to the child adapter as the ChildRecyclerViewContainer, so the methods at the end supply
 * the child list and its visibility.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils2;

import com.norrirel.adapter.ChildRecyclerViewContainer;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutGameTagRecommendItemBinding;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTagRecommendInfo;
import com.zalbemex.ping.image.util.ImageUtil;

import app.navigation.PageNavigator;

import ext.DensityUtil2;

import observable.ObservableList;

import service.ServiceLocator;

import ui.adapter.MultiTypeAdapter;

import adapter.ItemAdapter;

import stat.AcLogReporter;

import click.ClickBinder;

public class GameTagRecommendViewHolder extends GameRecommendBaseViewHolder<GameTagRecommendInfo>
    implements ChildRecyclerViewContainer {
    public static final int ITEM_LAYOUT = R.layout.layout_game_tag_recommend_item;

    /**
     * Backing list for the child adapter. It is created once in the constructor and only cleared
     * and refilled on bind, so the adapter keeps the same list instance.
     */
    private ObservableList<TypeEntry> mListData;
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private LayoutGameTagRecommendItemBinding binding;

    public GameTagRecommendViewHolder(View itemView) {
        super(itemView);

        // Gives the card 20 dp of padding at the top and 12 dp at the bottom, with none at the
        // sides, and adds 6 dp above the content frame.
        baseBinding.clContainer.setPadding(0, DensityUtil2.dpToPx(getContext(), 20.0F), 0, DensityUtil2.dpToPx(getContext(), 12.0F));
        ((ViewGroup.MarginLayoutParams)baseBinding.flContent.getLayoutParams()).topMargin = DensityUtil2.dpToPx(getContext(), 6.0F);

        // With attachToParent true, the item layout is inflated straight into the base holder's
        // content frame rather than replacing it.
        binding = LayoutGameTagRecommendItemBinding.inflate(LayoutInflater.from(getContext()), baseBinding.flContent, true);

        float radius = DensityUtil2.dpToPxFloat(getContext(), 8.0F);
        // The 8 dp radius is converted to pixels once and passed as the first two radius
        // arguments, with zero for the remaining ones.
        binding.ivBanner.setRoundedCornersOverView(radius, radius, 0.0F, 0.0F, 0.0F, 0, 17);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The view type of each row is read from its TypeEntry. Only type 0 is registered below,
        // so every entry must be built with type 0.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver() {
            @Override
            public int getItemType(ItemAdapter adapter, int position) {
                return ((TypeEntry) adapter.getItem(position)).getItemType();
            }
        });
        // Rows use GameTagRecommendItemViewHolder. When a row is tapped it calls back here with
        // its GameInfo, and a null GameInfo is ignored.
        multiTypeAdapter.addItemTypeWithListener(0, GameTagRecommendItemViewHolder.ITEM_LAYOUT, GameTagRecommendItemViewHolder.class, new RecommendItemClickListener<GameInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int position, GameInfo gameInfo) {
                if (gameInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", gameInfo.gameId);
                    bundle.putParcelable("gameInfo", gameInfo);
                    PageNavigator.navigateWithBundle(
                        "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                        bundle
                    );
                    AcLogReporter.reportGame(gameInfo.gamePkg, "click");
                }
            }
        });
        // Passes this holder as the container argument, together with the new shared list.
        mAdapter = new RecyclerViewAdapter<>(
            getContext(),
            mListData = new ObservableList<>(),
            multiTypeAdapter, this
        );
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.requestFocus();
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the category line from the game's tags in list order. A tag that would push the
     * length check past 15 is skipped, but a shorter tag after it can still be added. For example,
     * with "Action", "RPG" and "Strategy": 0+6+1=7 adds "Action", 6+3+1=10 gives "Action  RPG" (11
     * characters), and 11+8+1=20 skips "Strategy".
     */
    private void setGameTag(GameInfo gameInfo) {
        if (gameInfo.gameTagList != null) {
            // Join tag names with two spaces while the text stays within 15 characters
            StringBuilder tagStr = new StringBuilder();
            for (TagInfoDTO tag : gameInfo.gameTagList) {
                if (tagStr.length() + tag.tagName.length() + 1 <= 15) {
                    if (tagStr.length() != 0) {
                        tagStr.append("  ").append(tag.tagName);
                    } else {
                        tagStr.append(tag.tagName);
                    }
                }
            }
            String tagValue = tagStr.toString();
            // The label is hidden when no tag fit or when every tag name was empty.
            if (StringUtils2.isEmpty(tagValue)) {
                binding.tvBannerGameCate.setVisibility(View.GONE);
            } else {
                binding.tvBannerGameCate.setVisibility(View.VISIBLE);
                binding.tvBannerGameCate.setText(tagValue);
            }
        } else {
            binding.tvBannerGameCate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisibleToUserDelay() {
        // Reports "show" only while hasShow is false. This method reads the flag but does not set
        // it, and it reports before calling the base class.
        if (!getData().hasShow) {
            AcLogReporter.reportGame(getData().gameInfo.gamePkg, "show");
        }
        super.onVisibleToUserDelay();
    }

    @Override
    public void onBindItemData(final GameTagRecommendInfo data) {
        super.onBindItemData(data);
        setData(data);

        // The list is cleared before any null check, so binding null data leaves an empty row
        // while the banner keeps whatever it showed before.
        mListData.clear();
        if (data != null && data.gameInfoList != null) {
            mListData.addAll(TypeEntry.toEntryList(data.gameInfoList, 0));
        }

        if (data != null) {
            // The banner image, the rounded icon (10 dp radius), the name, the tags and the
            // download button all come from data.gameInfo.
            ImageUtil.loadWithPlaceholder(data.gameInfo.bannerUrl, binding.ivBanner, R.drawable.img_top_corner_bg);
            ImageUtil.loadRoundedWithPlaceholder(data.gameInfo.gameIcon, binding.ivBannerGameIcon, R.drawable.drawable_default_bg_game_icon_large, DensityUtil2.dpToPxFloat(itemView.getContext(), 10.0F));
            binding.tvBannerGameName.setSelected(true);
            binding.tvBannerGameName.setText(data.gameInfo.gameName);
            setGameTag(data.gameInfo);
            binding.bannerDownloadButton.setGameInfo(data.gameInfo);
        }
        // A new intercept listener is set on every bind. It starts the download animation from the
        // banner icon view.
        binding.bannerDownloadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View v) {
                ServiceLocator.get(GameDownloadApi.class).prepareAnim(binding.ivBannerGameIcon);
            }
        });
    }

    @Override
    public void onBindItemEvent(final GameTagRecommendInfo data, Object o) {
        super.onBindItemEvent(data, o);
        // The listener captures this bind's data. A null gameInfo makes the tap do nothing.
        ClickBinder.bind(binding.ivBanner, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.gameInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", data.gameInfo.gameId);
                    bundle.putParcelable("gameInfo", data.gameInfo);
                    PageNavigator.navigateWithBundle(
                        "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                        bundle
                    );
                    AcLogReporter.reportGame(data.gameInfo.gamePkg, "click");
                }
            }
        });
    }

    @Override
    public RecyclerView getChildRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public boolean isContainerVisible() {
        // The container counts as visible exactly when this holder itself is visible.
        return isViewHolderVisible();
    }

    /**
     * Both listener hooks are empty, so visibility listeners are neither kept nor notified.
     */
    @Override
    public void registerOnVisibilityChangedListener(ChildRecyclerViewContainer.OnVisibilityChangedListener listener) {

    }

    @Override
    public void unregisterOnVisibilityChangedListener(ChildRecyclerViewContainer.OnVisibilityChangedListener listener) {

    }
}
