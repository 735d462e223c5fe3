/*
 * Binds one plain menu row, used for item types 1, 4 and 101: each bind loads the icon from
 * iconUrl and sets the name and description text.
 */
package com.zalbemex.ping.mine.more;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.LayoutMineMoreItemBinding;
import com.zalbemex.ping.mine.more.pojo.MoreItemData;

public class MoreItemViewHolder extends ItemViewHolder<MoreItemData> {

    public static final int ITEM_LAYOUT = R.layout.layout_mine_more_item;
    private final LayoutMineMoreItemBinding binding;

    public MoreItemViewHolder(View itemView) {
        super(itemView);
        // The view binding is looked up once here and reused for every rebind of this holder.
        binding = LayoutMineMoreItemBinding.bind(itemView);

    }

    @Override
    public void onBindItemData(MoreItemData data) {
        super.onBindItemData(data);
        ImageUtil.loadImage(data.iconUrl, binding.ivIcon);

        binding.tvName.setText(data.name);
        binding.tvDesc.setText(data.desc);
    }
}
