/*
 * Renders one followed item as a row with title, follow time and first image, plus a mask and
 * delete label when the target is deleted or has no base info. Binding stores the item with
 * setData so the visibility callback can send one exposure report per item, guarded by the item's
 * exposed flag. Event binding wires a row tap to onItemClick and a mask tap to a confirmation
 * dialog that ends in onRemoveClick.
 */
package com.zalbemex.ping.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.TimeFormatter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.gameinfo.api.GameInfoApi;
import com.zalbemex.ping.image.util.ImageUtil;

import service.ServiceLocator;

import stat.EventTracker;
import com.zalbemex.boom.R;

/**
 * 我的关注item viewholder
 */
public class FavoriteItemViewHolder extends ItemViewHolder<FavoriteInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_favorite_item;

    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvDelete;
    private ImageView mIvImage;
    private View mVMask;

    public FavoriteItemViewHolder(View itemView) {
        super(itemView);
        mTvTitle = $(R.id.tv_title);
        mTvTime = $(R.id.tv_time);
        mTvDelete = $(R.id.tv_delete);
        mIvImage = $(R.id.iv_image);
        mVMask = $(R.id.v_mask);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // 曝光上报
        if (getData() != null && getData().baseInfo != null && !getData().exposed) {
            // 曝光统计
            EventTracker.event("favorite_show")
                    .key("target_id").value(String.valueOf(getData().targetId))
                    .put("ac_type2", "base_id").put("ac_item2", String.valueOf(getData().baseInfo.id))
                    .put("type", String.valueOf(getData().targetType))
                    .commit();
            // 上报曝光
            ServiceLocator.get(GameInfoApi.class).addReportExposure(getData().itemId);
            // The flag lives on the FavoriteInfo, not on the holder, so the report is not sent
            // again when this item is rebound or becomes visible again.
            getData().exposed = true;
        }
    }

    @Override
    public void onBindItemData(FavoriteInfo data) {
        super.onBindItemData(data);
        setData(data);
        FavoriteInfoBase baseInfo = data.baseInfo;
        // With no base info, the texts are cleared and the row is masked with no image, so a
        // recycled holder keeps none of the previous item's content.
        if (baseInfo == null) {
            mTvTitle.setText(null);
            mTvTime.setText(null);
            mTvDelete.setVisibility(View.VISIBLE);
            mVMask.setVisibility(View.VISIBLE);
            mIvImage.setVisibility(View.GONE);
            return;
        }
        mTvTitle.setText(baseInfo.title);
        // A deleted target hides the time while keeping its space (INVISIBLE) and shows the mask
        // and delete label; a live target reverses all three and shows the formatted follow time.
        if (data.baseInfo.deleted) {
            mTvTime.setVisibility(View.INVISIBLE);
            mTvDelete.setVisibility(View.VISIBLE);
            mVMask.setVisibility(View.VISIBLE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvDelete.setVisibility(View.GONE);
            mVMask.setVisibility(View.GONE);
            mTvTime.setText(TimeFormatter.formatTime(data.createTime));
        }
        // Only the first URL is shown, with the splitter colour as placeholder while loading; an
        // empty list hides the image.
        if (!data.baseInfo.imageUrls.isEmpty()) {
            mIvImage.setVisibility(View.VISIBLE);
            ImageUtil.loadWithPlaceholder(data.baseInfo.imageUrls.get(0), mIvImage, R.color.color_splitter_line);
        } else {
            mIvImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemEvent(final FavoriteInfo data, Object eventListener) {
        super.onBindItemEvent(data, eventListener);
        // The listener comes from getListener, not from the eventListener argument; when there is
        // none, no click handlers are set on this row.
        final FavoriteItemListener listener = (FavoriteItemListener) getListener();
        if (listener == null) {
            return;
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(itemView, data);
            }
        });

        // The mask, visible only on deleted or base-less rows, opens the unfollow confirmation for
        // the item captured here.
        mVMask.setOnClickListener(new RemoveClickListener(this, listener, data));
    }

    /**
     * Implemented by the fragment; onRemoveClick is only reached through the dialog's confirm
     * button.
     */
    public interface FavoriteItemListener {

        // 点击事件
        void onItemClick(View v, FavoriteInfo data);

        // 取消关注事件
        void onRemoveClick(FavoriteInfo data);
    }
}
