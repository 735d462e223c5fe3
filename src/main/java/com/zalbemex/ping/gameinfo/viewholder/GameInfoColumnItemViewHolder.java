/*
 * Binds a single column entry to an icon, a name and an optional heat count. When attached, it
 * logs a show event once per column through the model's hasShown flag.
 */
package com.zalbemex.ping.gameinfo.viewholder;

import app.util.CountFormatter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoColumn;
import com.zalbemex.ping.image.util.ImageUtil;

import app.ping.format.DisplayUtils;

import ext.DensityUtil2;

import stat.EventTracker;

public class GameInfoColumnItemViewHolder extends ItemViewHolder<GameInfoColumn> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_info_column_item;

    private ImageView mIvIcon;

    private TextView mTvName;

    private TextView mTvHeat;

    public GameInfoColumnItemViewHolder(View itemView) {
        super(itemView);

        mIvIcon = $(R.id.iv_icon);
        mTvName = $(R.id.tv_name);
        mTvHeat = $(R.id.tv_heat);

        // The height uses the same calcItemWidth value that GameInfoColumnViewHolder gives its
        // horizontal list, so each item fills the row height.
        itemView.getLayoutParams().width = DisplayUtils.calcColumnWidth(getContext());
        itemView.getLayoutParams().height = DisplayUtils.calcItemWidth(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Because the flag is stored on the data item, a column shown again through a recycled
        // holder is not logged twice; the event records the adapter position.
        if (getData() != null && !getData().hasShown) {
            EventTracker.event("infolist_column_show")
                    .category("info")
                    .itemType("columnid").itemId(String.valueOf(getData().id))
                    .put("pos", String.valueOf(getAdapterPosition()))
                    .commit();
            getData().hasShown = true;
        }
    }

    @Override
    public void onBindItemData(GameInfoColumn gameInfoColumn) {
        super.onBindItemData(gameInfoColumn);

        setData(gameInfoColumn);

        mTvName.setText(gameInfoColumn.name);

        // A heat of zero or less hides the text with INVISIBLE, which keeps its space so the
        // layout does not shift between items.
        if (gameInfoColumn.heat > 0) {
            mTvHeat.setVisibility(View.VISIBLE);
            // The formatted count is followed by the localized "people" string.
            mTvHeat.setText(CountFormatter.formatCount(gameInfoColumn.heat) + getContext().getString(R.string.people));
        } else {
            mTvHeat.setVisibility(View.INVISIBLE);
        }

        ImageUtil.loadRoundedImage(gameInfoColumn.iconUrl, mIvIcon, R.drawable.drawable_default_bg_game_icon_normal, DensityUtil2.dpToRadius(getContext(), 8));
    }

}
