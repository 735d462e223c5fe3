/*
 * Binds one large recommendation card: a banner sized from the screen width, a title and subtitle,
 * and, when the item carries a game, that game's icon, name, tag list and download button. Colors
 * come from the item's detail info and fall back to defaults when a color string is missing or
 * fails to parse. One color drives the text and the tags, and another drives the two gradient
 * masks. Exposure is logged once per data object from onVisibleToUserDelay, and a tap on the card
 * goes to a RecommendItemClickListener bound in onBindListItemEvent.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutLargeRecommendItemBinding;
import com.zalbemex.ping.gamelibrary.recommend.pojo.LargeRecommendInfo;
import com.zalbemex.ping.gamelibrary.widget.GameLibraryTagView;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.uikit.widget.viewholder.BizLogItemViewHolder;

import ext.DensityUtil2;

import stat.AcLogReporter;
import stat.EventTracker;

import app.tornevex.ColoredTagAdapter;

import adapter.ItemAdapter;

import click.ClickBinder;

import service.ServiceLocator;

public class LargeRecommendViewHolder extends BizLogItemViewHolder<LargeRecommendInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_large_recommend_item;
    private LayoutLargeRecommendItemBinding binding;

    public LargeRecommendViewHolder(View itemView) {
        super(itemView);
        binding = LayoutLargeRecommendItemBinding.bind(itemView);
        Point point = DensityUtil2.getScreenSize(getContext());
        // Banner height is the screen width minus 32 dp and is fixed once per holder, not on each
        // bind; for example, on a 1080-pixel-wide screen where 32 dp converts to 96 pixels, the
        // banner is 984 pixels tall.
        binding.ivBanner.getLayoutParams().height = (point.x - DensityUtil2.dpToPx(getContext(), 32));
        binding.tvGameName.setSelected(true);
        // The intercept listener runs on each download-button click and passes the game icon view
        // to the download service, which prepares its animation from that view.
        binding.downloadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.get(GameDownloadApi.class).prepareAnim(binding.ivGameIcon);
            }
        });
    }

    private void setImageMask(LargeRecommendInfo info) {
        int color;
        // Catching Exception covers both a null gameDetailInfo and a color string that
        // Color.parseColor rejects, so a bad value only falls back to the default mask color.
        try {
            color = Color.parseColor(info.gameDetailInfo.backgroundColor);
        } catch (Exception e) {
            color = Color.parseColor("#CC000000");
        }
        final float dp8 = DensityUtil2.dpToPx(getContext(), 8);

        // The top mask fades from the item color to transparent going downward. The radii array
        // lists x and y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two top corners get the 8 dp rounding.
        GradientDrawable gradientDrawableTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { color, Color.parseColor("#00000000")});
        gradientDrawableTop.setShape(GradientDrawable.RECTANGLE);
        gradientDrawableTop.setCornerRadii(new float[]{dp8, dp8, dp8, dp8,
                0, 0, 0, 0});
        binding.vTopMask.setBackground(gradientDrawableTop);

        // The bottom mask mirrors the top one: its gradient starts at the bottom edge, and only
        // the two bottom corners are rounded.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[] { color, Color.parseColor("#00000000")});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0,
                dp8, dp8, dp8, dp8});
        binding.vBottomMask.setBackground(gradientDrawable);
    }

    private void setTextColor(int color) {
        binding.tvTitle.setTextColor(color);
        binding.tvSubTitle.setTextColor(color);
        binding.tvGameName.setTextColor(color);
    }

    @Override
    public void onVisibleToUserDelay() {
        // The hasShow flag lives on the data object, not the holder, so a recycled view that
        // rebinds the same item does not log a second exposure. The module event is still sent
        // when gameInfo is null; only the per-game report is skipped.
        if (!getData().hasShow) {
            if (getData().gameInfo != null) {
                AcLogReporter.report(getData().gameInfo.gamePkg, "show");
            }
            EventTracker.event("recommend_module_show").
                    setAction("game").
                    setKey("moduleId").
                    setValue(String.valueOf(getData().moduleId)).
                    put("type", String.valueOf(getData().moduleStyle)).
                    put("a1", String.valueOf(getData().pageId)).
                    commit();
            getData().hasShow = true;
        }
    }

    @Override
    public void onBindItemData(LargeRecommendInfo data) {
        super.onBindItemData(data);
        setData(data);
        binding.tvTitle.setText(data.title);
        binding.tvSubTitle.setText(data.subTitle);
        int textColor;
        // When titleColor is absent or unparseable, the text color falls back to the app's white
        // background color resource; the same value also colors the tag list below.
        try {
            textColor = Color.parseColor(data.gameDetailInfo.titleColor);
        } catch (Exception e) {
            textColor = ContextCompat.getColor(getContext(), R.color.color_bg_white);
        }
        // 展示游戏
        if (data.gameInfo != null) {
            ImageUtil.loadRoundedImage(data.gameInfo.bannerUrl, binding.ivBanner, DensityUtil2.dpToPx(getContext(), 8));
            // Visibility is set explicitly in both branches because the holder is reused, and an
            // earlier bind without a game may have hidden these views.
            binding.llGameContainer.setVisibility(View.VISIBLE);
            binding.tvGameName.setText(data.gameInfo.aliasName);
            ImageUtil.loadRoundedImage(data.gameInfo.gameIcon, binding.ivGameIcon, DensityUtil2.dpToPxFloat(getContext(), 8));
            if (data.gameInfo.gameTagList != null && !data.gameInfo.gameTagList.isEmpty()) {
                binding.lbTagList.setVisibility(View.VISIBLE);
                // A new tag adapter is built on every bind, and it uses the same color as the
                // title and subtitle.
                ColoredTagAdapter coloredTagAdapter = new ColoredTagAdapter(data.gameInfo.gameTagList, textColor);
                coloredTagAdapter.setViewClass(GameLibraryTagView.class);
                binding.lbTagList.setAdapter(coloredTagAdapter);
            } else {
                binding.lbTagList.setVisibility(View.GONE);
            }
            binding.downloadButton.setVisibility(View.VISIBLE);
            binding.downloadButton.setGameInfo(data.gameInfo);
        } else {
            ImageUtil.loadRoundedImage("", binding.ivBanner, DensityUtil2.dpToPx(getContext(), 8));
            binding.llGameContainer.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.GONE);
        }
        // Text color and masks are applied after both branches, so they are set whether or not the
        // item carries a game.
        setTextColor(textColor);
        setImageMask(data);
    }

    @Override
    public void onBindListItemEvent(final IListModel adapter, final int position, final LargeRecommendInfo data, Object subPosition) {
        super.onBindListItemEvent(adapter, position, data, subPosition);
        // The click handler is rebound on every bind so that it captures the current position and
        // data. The listener is read and cast only at click time, and if there is no listener the
        // tap does nothing.
        ClickBinder.bind(getView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendItemClickListener listener = (RecommendItemClickListener) LargeRecommendViewHolder.this.getListener();
                if (listener != null) {
                    listener.onItemClick(LargeRecommendViewHolder.this.getView(), (ItemAdapter) adapter, position, data);
                }
            }
        });
    }
}
