/*
 * Renders one submenu tab from a ResponseListSubmenu: its name, with a highlighted background, the
 * main colour and bold text when selected, and plain styling otherwise. When the tab becomes
 * visible, it sends a show event once per item object.
 */
package com.zalbemex.ping.gamelibrary.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.pojo.GameLibrarySubmenuTabInfo;

import adapter.ItemAdapter;

import stat.EventTracker;

public class GameSubmenuViewHolder extends ItemViewHolder<GameLibrarySubmenuTabInfo.ResponseListSubmenu> {

    public static final int ITEM_LAYOUT = R.layout.layout_game_submenu_item;

    private TextView mTvSubmenuName;

    public GameSubmenuViewHolder(View itemView) {
        super(itemView);

        mTvSubmenuName = $(R.id.tv_submenu_name);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // The flag is set before sending and lives on the item, so the event fires once per data
        // object across rebinds; a1 carries bizType and a2 the bizData id.
        if (!this.getData().isHasShow) {
            getData().isHasShow = true;

            EventTracker.event("game_library_ranking_submenu_list_show")
                    .put("a1", String.valueOf(getData().bizType))
                    .idKey("a2").id(String.valueOf(getData().bizData))
                    .commit();
        }
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, GameLibrarySubmenuTabInfo.ResponseListSubmenu item) {
        super.onBindListItemData(adapter, position, item);
        setData(item);

        mTvSubmenuName.setText(item.name);

        // Both branches set background, colour and typeface, so a recycled row cannot keep the
        // previous item's selected styling; passing null removes the background.
        if (item.isSelected) {
            mTvSubmenuName.setBackground(getContext().getResources().getDrawable(R.drawable.btn_game_submenu_c_s_pre));
            mTvSubmenuName.setTextColor(getContext().getResources().getColor(R.color.biu_color_main_100));
            mTvSubmenuName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvSubmenuName.setBackground(null);
            mTvSubmenuName.setTextColor(getContext().getResources().getColor(R.color.color_text_grey_2));
            mTvSubmenuName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
