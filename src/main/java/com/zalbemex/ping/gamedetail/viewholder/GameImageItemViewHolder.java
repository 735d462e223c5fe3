/*
 * Shows one picture of a strip: onCreateView binds the view binding once, onBindItemData loads the
 * picture's url into its image view, and onBindListItemEvent sets a click that passes the view,
 * adapter, position and picture to a ChildItemClickListener.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.view.View;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.gamedetail.databinding.LayoutGameImageItemBinding;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.image.util.ImageUtil;

import adapter.ItemAdapter;
import itemclick.ChildItemClickListener;

/**
 * One picture of a game's picture strip; a tap goes to the adapter's ChildItemClickListener.
 */
public class GameImageItemViewHolder extends ItemViewHolder<GameImageInfo> {

    private LayoutGameImageItemBinding binding;

    public GameImageItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        // Must run before onBindItemData, which reads binding.ivImage.
        binding = LayoutGameImageItemBinding.bind(itemView);
    }

    @Override
    public void onBindItemData(GameImageInfo data) {
        super.onBindItemData(data);
        setData(data);
        // data.url is read directly, so data must not be null.
        ImageUtil.loadImage(data.url, binding.ivImage);
    }

    @Override
    public void onBindListItemEvent(final IListModel list, final int position, final GameImageInfo data, Object listener) {
        super.onBindListItemEvent(list, position, data, listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a ChildItemClickListener gets the tap; the adapter argument is null when
                // list is not an ItemAdapter.
                if (getListener() instanceof ChildItemClickListener) {
                    ((ChildItemClickListener) getListener()).onItemClick(v,
                            list instanceof ItemAdapter ? (ItemAdapter) list : null, position, data);
                }
            }
        });
    }
}
