/*
 * Fills a prize card row with the prize image, the prize number shown through the prize_card_num
 * string, and the deadline date shown through the prize_card_deadline string.
 */
package com.zalbemex.ping.core.business.prize.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;

public class PrizeListItemViewHolder extends ItemViewHolder<MyPrizeListResponse.ResponseList> {

    public static final int ITEM_LAYOUT = R.layout.layout_prize_list_item;

    private ImageView mPrizeImage = $(R.id.iv_prize_img);
    private TextView mPrizeNum = $(R.id.tv_prize_num);
    private TextView mPrizeDeadline = $(R.id.tv_prize_deadline);

    public PrizeListItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindItemData(MyPrizeListResponse.ResponseList data) {
        super.onBindItemData(data);

        ImageUtil.loadImage(data.imgUrl, mPrizeImage);
        mPrizeNum.setText(getContext().getString(R.string.prize_card_num, data.number));

        // The deadline is formatted as a date only, with no time, before it is placed into the
        // deadline string.
        String deadlineText = TimeFormatter.format("yyyy-MM-dd", data.deadline);
        mPrizeDeadline.setText(getContext().getString(R.string.prize_card_deadline, deadlineText));
    }
}
