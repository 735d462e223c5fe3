package com.zalbemex.ping.im.circle.tab.elbetec.viewholder;

import android.view.View;
import android.view.ViewGroup;

/**
 * A hot group card that takes the whole row (the big-group layout), where ElbeTecItemViewHolder
 * puts two cards side by side.
 */
public class ElbeTecSingleItemViewHolder extends ElbeTecItemViewHolder {

    public ElbeTecSingleItemViewHolder(View itemView) {
        super(itemView);
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
