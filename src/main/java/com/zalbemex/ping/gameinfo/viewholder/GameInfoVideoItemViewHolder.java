package com.zalbemex.ping.gameinfo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.image.util.ImageUtil;

/**
 * A video news row (item type 3): the video's cover and title; a tap opens the video's detail
 * page through the listener (the list plays no video itself).
 */
public class GameInfoVideoItemViewHolder extends ItemViewHolder<GameInfoVideo> {
    public static final int ITEM_LAYOUT = R.layout.layout_info_video_item;

    public interface ItemListener {
        void onVideoDetailClick(GameInfoVideo data);
    }

    private ImageView mIvImage;
    private TextView mTvTitle;

    public GameInfoVideoItemViewHolder(View itemView) {
        super(itemView);
        mIvImage = $(R.id.iv_image);
        mTvTitle = $(R.id.tv_title);
    }

    @Override
    public void onBindItemData(GameInfoVideo data) {
        super.onBindItemData(data);
        mTvTitle.setText(data.title);
        String cover = data.video != null ? data.video.coverUrl : null;
        ImageUtil.loadImage(cover, mIvImage, R.drawable.drawable_default_bg_game_icon_normal);
    }

    @Override
    public void onBindItemEvent(final GameInfoVideo data, final Object listener) {
        super.onBindItemEvent(data, listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ItemListener) {
                    ((ItemListener) listener).onVideoDetailClick(data);
                }
            }
        });
    }
}
