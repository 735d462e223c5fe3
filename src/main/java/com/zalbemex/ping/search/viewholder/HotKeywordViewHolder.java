/*
 * One hot keyword cell: it shows the keyword and its 1-based rank, colors the rank by position,
 * and reports taps through HotKeyWordListViewHolder's OnKeywordClickListener. The text and rank
 * come from onBindListItemData, and the click handler from onBindItemData.
 */
package com.zalbemex.ping.search.viewholder;

import com.norrirel.adapter.model.IListModel;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

import adapter.ItemAdapter;
import app.ui.effect.ViewEffects;

public class HotKeywordViewHolder extends ItemViewHolder<String> {

    public static final int ITEM_LAYOUT = R.layout.layout_hot_keyword_item;

    private TextView mTvRank;
    private TextView mTvKeyword;

    public HotKeywordViewHolder(View view) {
        super(view);
        mTvRank = $(R.id.tv_rank);
        mTvKeyword = $(R.id.tv_keyword);

        // The keyword text color is given once here, in the constructor, from the
        // color_text_grey_2 resource, so it is not reset on rebind.
        ViewEffects.applyTextColorSelector(mTvKeyword, ContextCompat.getColor(getContext(), R.color.color_text_grey_2));
    }

    /**
     * Positions 0, 1 and 2 each get their own rank color, the first from the biu_color_red
     * resource; every position from 3 onward shares one default color.
     */
    private void setRankColor(int pos) {
        switch (pos) {
            case 0:
                mTvRank.setTextColor(getContext().getResources().getColor(R.color.biu_color_red));
                break;
            case 1:
                mTvRank.setTextColor(Color.parseColor("#FF8040"));
                break;
            case 2:
                mTvRank.setTextColor(Color.parseColor("#FFB319"));
                break;
            default:
                mTvRank.setTextColor(Color.parseColor("#B0B5BF"));
                break;
        }
    }

    @Override
    public void onBindItemData(String keyword) {
        super.onBindItemData(keyword);
        // The listener is read once per bind and captured by the click handler; when it is null,
        // taps on the cell do nothing.
        final HotKeyWordListViewHolder.OnKeywordClickListener listener = (HotKeyWordListViewHolder.OnKeywordClickListener) getListener();
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onKeywordClick(keyword);
                }
            }
        });

    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, String data) {
        super.onBindListItemData(adapter, position, data);
        // position is 0-based, so position 0 shows rank 1, and the same position chooses the rank
        // color.
        mTvRank.setText(String.valueOf(position + 1));
        mTvKeyword.setText(data);
        setRankColor(position);
    }

}
