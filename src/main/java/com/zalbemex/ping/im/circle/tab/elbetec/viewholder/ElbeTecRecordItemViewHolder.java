/*
 * Binds one recent-message string into the text view of a row in the inner list of
 * ElbeTecItemViewHolder, which registers it as item type 0.
 */
package com.zalbemex.ping.im.circle.tab.elbetec.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

public class ElbeTecRecordItemViewHolder extends ItemViewHolder<String> {

    public static final int ITEM_LAYOUT = R.layout.layout_recommend_chat_record_item;

    private TextView mTextView;

    public ElbeTecRecordItemViewHolder(View itemView) {
        super(itemView);
        mTextView = $(R.id.text);
    }

    @Override
    public void onBindItemData(String data) {
        super.onBindItemData(data);

        mTextView.setText(data);
    }

    /**
     * Adds nothing on visibility beyond the base holder's behavior.
     */
    @Override
    public void onContainerVisible() {
        super.onContainerVisible();

    }
}
