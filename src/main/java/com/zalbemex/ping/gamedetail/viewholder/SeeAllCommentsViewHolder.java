/*
 * Shows the "see all comments" row, inserting the item's total comment count into the
 * see_all_comments string.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import com.norrirel.adapter.model.IListModel;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameTopCommentsInfo;

import adapter.ItemAdapter;

public class SeeAllCommentsViewHolder extends ItemViewHolder<GameTopCommentsInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_see_all_comments;

    private TextView tvViewAllComments;

    public SeeAllCommentsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        tvViewAllComments = $(R.id.tv_view_all_comments);
    }

    @Override
    public void onBindListItemData(IListModel adapter, int position, GameTopCommentsInfo item) {
        super.onBindListItemData(adapter, position, item);
        setData(item);
        // The total goes into the template as text via String.valueOf, e.g. a total of 42 becomes
        // "42".
        tvViewAllComments.setText(String.format(getContext().getResources().getString(R.string.see_all_comments),
                String.valueOf(item.getTotal())));
    }
}
