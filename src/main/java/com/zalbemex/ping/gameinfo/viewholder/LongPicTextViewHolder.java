/*
 * Binds a picture-and-text news item to a list row. onBindItemData fills the title and loads the
 * cover, with a default picture as fallback. onBindItemEvent makes a tap anywhere on the row call
 * the listener with the item and the row's adapter position. A listener that is not an
 * ItemListener gets no callback.
 */
package com.zalbemex.ping.gameinfo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.pojo.LongPicText;
import com.zalbemex.ping.image.util.ImageUtil;

/**
 * A picture-and-text news row (item type 1): its cover and title; a tap goes to the listener.
 */
public class LongPicTextViewHolder extends ItemViewHolder<LongPicText> {
    public static final int ITEM_LAYOUT = R.layout.layout_info_long_pic_text_item;

    /**
     * openColumnDetail has an empty default, so a listener only has to implement onItemClick.
     */
    public interface ItemListener {
        void onItemClick(LongPicText longPicText, int position);

        /** No row opens its column: LongPicText carries no column link. */
        default void openColumnDetail(int position) {
        }
    }

    private ImageView mIvImage;
    private TextView mTvTitle;

    public LongPicTextViewHolder(View itemView) {
        super(itemView);
        mIvImage = $(R.id.iv_image);
        mTvTitle = $(R.id.tv_title);
    }

    @Override
    public void onBindItemData(LongPicText data) {
        super.onBindItemData(data);
        mTvTitle.setText(data.title);
        // A null or failed cover leaves the default game-icon background in its place.
        ImageUtil.loadImage(data.coverImageUrl, mIvImage, R.drawable.drawable_default_bg_game_icon_normal);
    }

    @Override
    public void onBindItemEvent(final LongPicText data, final Object listener) {
        super.onBindItemEvent(data, listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound, so it follows
                // any moves made after binding.
                if (listener instanceof ItemListener) {
                    ((ItemListener) listener).onItemClick(data, getAdapterPosition());
                }
            }
        });
    }
}
