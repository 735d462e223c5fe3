/*
 * Shows a section title, with the count appended in full-width parentheses when it is positive.
 * For example, title "Prizes" with count 3 gives "Prizes（3）". A count of 0 or below shows the
 * title alone.
 */
package com.zalbemex.ping.core.business.prize.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

import app.ping.pair.ItemInfo;

public class PrizeListTitleViewHolder extends ItemViewHolder<ItemInfo> {

    private TextView mTvTitle = $(R.id.tv_title);

    public PrizeListTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindItemData(ItemInfo data) {
        super.onBindItemData(data);

        String title = "";
        if (data.count > 0) {
            title = data.title + "（" + data.count + "）";
        } else {
            title = data.title;
        }
        mTvTitle.setText(title);
    }
}
