/*
 * Shows one ad row: onCreateView looks up the picture view once, onBindItemData loads the ad's
 * picture into it, and onBindListItemEvent wires a click that hands the view, adapter, position
 * and ad to a ChildItemClickListener.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameAdvertInfo;
import com.zalbemex.ping.image.util.ImageUtil;

import adapter.ItemAdapter;
import itemclick.ChildItemClickListener;

/**
 * An ad row of the game detail list: the ad's picture; a tap goes to the adapter's
 * ChildItemClickListener.
 */
public class GameAdvertViewHolder extends ItemViewHolder<GameAdvertInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_advert;

    private ImageView mIvImage;

    public GameAdvertViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        // Must run before onBindItemData, which uses mIvImage.
        mIvImage = $(R.id.iv_image);
    }

    @Override
    public void onBindItemData(GameAdvertInfo data) {
        super.onBindItemData(data);
        setData(data);
        // Reads data.adImageUrl directly, so data must not be null here.
        ImageUtil.loadImage(data.adImageUrl, mIvImage);
    }

    @Override
    public void onBindListItemEvent(final IListModel list, final int position, final GameAdvertInfo data, Object listener) {
        super.onBindListItemEvent(list, position, data, listener);
        // Each rebind sets a new handler, replacing the previous one, with that bind's position
        // and data.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read through getListener() at click time; any other listener
                // type makes the tap do nothing.
                if (getListener() instanceof ChildItemClickListener) {
                    ((ChildItemClickListener) getListener()).onItemClick(v,
                            list instanceof ItemAdapter ? (ItemAdapter) list : null, position, data);
                }
            }
        });
    }
}
