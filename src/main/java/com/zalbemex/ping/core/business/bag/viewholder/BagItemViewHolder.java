/*
 * List row that shows one GoodsInfo: onBindItemData loads its icon through ImageUtil and writes
 * its name, description and end date into views looked up once, when the holder is built.
 */
package com.zalbemex.ping.core.business.bag.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.core.business.bag.pojo.GoodsInfo;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;

/**
 * Row for one item of goods in the bag: its icon, name, description and end date.
 */
public class BagItemViewHolder extends ItemViewHolder<GoodsInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_bag_item;

    /**
     * Field initialisers run after the superclass constructor returns, so each $ lookup happens
     * once per holder, not on every bind.
     */
    private ImageView mIvIcon = $(R.id.iv_icon);
    private TextView mTvName = $(R.id.tv_name);
    private TextView mTvDescription = $(R.id.tv_description);
    private TextView mTvEndTime = $(R.id.tv_end_time);

    public BagItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindItemData(GoodsInfo data) {
        super.onBindItemData(data);
        ImageUtil.loadImage(data.iconUrl, mIvIcon);
        mTvName.setText(data.name);
        mTvDescription.setText(data.description);
        // endTime is handed to the formatter as is and shown as year, month and day only.
        mTvEndTime.setText(TimeFormatter.format("yyyy-MM-dd", data.endTime));
    }
}
