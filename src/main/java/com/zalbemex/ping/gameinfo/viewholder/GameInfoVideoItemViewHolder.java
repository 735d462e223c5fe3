package com.zalbemex.ping.gameinfo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.videoplayer.PlayableViewHolder;

/**
 * A video news row (item type 3): the video's cover and title. A tap on the cover asks the
 * listener to play the video in the list (a list that plays no video opens the detail page
 * instead), a tap elsewhere opens the detail page; a list that auto-plays starts the row through
 * {@link PlayableViewHolder}, and the row's video stops when it leaves the window.
 */
public class GameInfoVideoItemViewHolder extends ItemViewHolder<GameInfoVideo> implements PlayableViewHolder {
    public static final int ITEM_LAYOUT = R.layout.layout_info_video_item;

    public interface ItemListener {
        void onVideoDetailClick(GameInfoVideo data);

        /** Play the row's video over its cover (view is the row); autoPlay when the list started it. */
        default void onVideoPlay(View view, View parent, GameInfoVideo data, boolean autoPlay) {
            if (!autoPlay) {
                onVideoDetailClick(data);
            }
        }

        /** The row left the window: stop its video if it is playing. */
        default void onVideoStop(View view, GameInfoVideo data) {
        }

        /** No row reports a position change: a video row carries no position list. */
        default void onPositionChange(int position) {
        }

        /** No row opens an activity: GameInfoVideo carries no activity link. */
        default void onActiveDetailClick(String name) {
        }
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
        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ItemListener) {
                    ((ItemListener) listener).onVideoPlay(itemView, mIvImage, data, false);
                }
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ItemListener) {
                    ((ItemListener) listener).onVideoDetailClick(data);
                }
            }
        });
    }

    @Override
    public boolean start() {
        if (getData() != null && getListener() instanceof ItemListener && itemView.isShown()) {
            ((ItemListener) getListener()).onVideoPlay(itemView, mIvImage, getData(), true);
            return true;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getData() != null && getListener() instanceof ItemListener) {
            ((ItemListener) getListener()).onVideoStop(itemView, getData());
        }
    }
}
