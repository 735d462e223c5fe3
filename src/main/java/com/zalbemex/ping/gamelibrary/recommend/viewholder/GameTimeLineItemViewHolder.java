/*
 * Shows one game on a timeline, with its event time and name above a game widget. A parent list
 * holder uses it as the row type. A tap on the whole row is forwarded to the
 * RecommendItemClickListener registered for this row type, together with the row's
 * GameTimeLineItemInfo. A "show" event is reported once for each data object.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutGameTimeLineItemBinding;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTimeLineItemInfo;
import com.zalbemex.ping.uikit.widget.viewholder.BizLogItemViewHolder;

import app.util2.FontManager;

import adapter.ItemAdapter;

import stat.AcLogReporter;

import click.ClickBinder;

public class GameTimeLineItemViewHolder extends BizLogItemViewHolder<GameTimeLineItemInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_time_line_item;

    private LayoutGameTimeLineItemBinding binding;

    public GameTimeLineItemViewHolder(View itemView) {
        super(itemView);

        binding = LayoutGameTimeLineItemBinding.bind(itemView);
        // Its visibility also depends on the parent list, because the row sits inside a nested
        // RecyclerView.
        setNeedCheckParentVisible(true);
    }

    @Override
    public void onVisibleToUserDelay() {
        super.onVisibleToUserDelay();
        // hasShow is set right after reporting, so rebinding the same data object does not report
        // it again.
        if (!getData().hasShow) {
            AcLogReporter.reportGame(getData().gameInfo.gamePkg, "show");
            getData().hasShow = true;
        }
    }

    @Override
    public void onBindItemData(final GameTimeLineItemInfo data) {
        super.onBindItemData(data);
        setData(data);

        // The special typeface is applied on every bind. The time and name change only when
        // eventInfo is present, so a null eventInfo leaves the previous row's text.
        binding.tvTime.setTypeface(FontManager.getInstance().getIndustryTypeface());
        if (data.eventInfo != null) {
            binding.tvTime.setText(data.eventInfo.opTimeFront);
            binding.tvName.setText(data.eventInfo.name);
        }
        binding.gameItem.setGameInfo(data.gameInfo);
    }

    @Override
    public void onBindListItemEvent(final IListModel adapter, final int position, final GameTimeLineItemInfo data, Object payloads) {
        super.onBindListItemEvent(adapter, position, data, payloads);
        // getListener returns whatever was registered with addItemTypeWithListener. A null
        // listener makes the tap do nothing.
        ClickBinder.bind(getView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendItemClickListener listener = (RecommendItemClickListener) getListener();
                if (listener != null) {
                    listener.onItemClick(getView(), (ItemAdapter) adapter, position, data);
                }
            }
        });
    }
}
