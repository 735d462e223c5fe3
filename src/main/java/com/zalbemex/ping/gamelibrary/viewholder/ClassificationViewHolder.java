/*
 * Renders one entry of a category menu from a ClassificationTagInfo, styled as selected or not and
 * showing either the menu image or the menu name. Selection is read from the item's isSelected
 * flag on each bind, so a selection change only shows once the row is bound again. Each visibility
 * callback sends a list-show event with the menu id.
 */
package com.zalbemex.ping.gamelibrary.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.pojo.ClassificationTagInfo;
import com.zalbemex.ping.image.util.ImageUtil;

import adapter.ItemAdapter;

import stat.EventTracker;

public class ClassificationViewHolder extends ItemViewHolder<ClassificationTagInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_game_classification_item;

    private FrameLayout llClassificationBg;
    private TextView tvClassificationName;
    private ImageView ivCategoryPicture;
    private View vIndicator;

    public ClassificationViewHolder(View itemView) {
        super(itemView);

        llClassificationBg = $(R.id.ll_classification_bg);
        tvClassificationName = $(R.id.tv_classification_name);
        ivCategoryPicture = $(R.id.iv_category_picture);
        vIndicator = $(R.id.v_indicator);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

        // No once-only flag is checked, so this event is sent on every visibility callback;
        // getData() must already hold an item from a bind.
        EventTracker.event("game_library_category_list_show")
                .idKey("menuId").id(String.valueOf(getData().menuId))
                .commit();
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, ClassificationTagInfo item) {
        super.onBindListItemData(adapter, position, item);
        setData(item);

        // 选中状态与非选中状态
        if (item.isSelected) {
            llClassificationBg.setBackgroundColor(Color.WHITE);
            vIndicator.setVisibility(View.VISIBLE);
            tvClassificationName.setTextColor(getContext().getResources().getColor(R.color.color_text_light));
        } else {
            llClassificationBg.setBackgroundColor(getContext().getResources().getColor(R.color.color_splitter_line));
            vIndicator.setVisibility(View.GONE);
            tvClassificationName.setTextColor(getContext().getResources().getColor(R.color.color_text_grey_2));
        }

        //有图片时用图片代替文字
        if (TextUtils.isEmpty(item.menuImgUrl)) {
            ivCategoryPicture.setVisibility(View.GONE);
            tvClassificationName.setVisibility(View.VISIBLE);
            tvClassificationName.setText(item.menuName);
        } else {
            tvClassificationName.setVisibility(View.GONE);
            ivCategoryPicture.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(item.menuImgUrl, ivCategoryPicture);
        }
    }
}
