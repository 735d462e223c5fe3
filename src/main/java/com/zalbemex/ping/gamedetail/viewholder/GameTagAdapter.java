/*
 * Shows a list of tag DTOs as tag views inside an AdapterView. Each row view is built by
 * reflection from an optional IGameTagView class given to setTagView, with GameTagView as the
 * fallback. The row's IGameTagView is cached in a ViewHolder stored in the view's tag and filled
 * with the tag's name. Clicks pass the row's DTO to an optional listener, and an optional flag
 * widens each row's touch area inside the parent. Recycled views keep the type they were built
 * with, so set the style before the first getView.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norrirel.uikit.tool.ViewUtils;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.uikit.widget.tag.GameTagView;
import com.zalbemex.ping.uikit.widget.tag.IGameTagView;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * 游戏标签
 *
 */
public class GameTagAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so changes to it show up after notifyDataSetChanged.
     */
    private final List<TagInfoDTO> mTagList;
    private OnItemClickListener mOnClickListener;
    /**
     * Stays null until setTagView succeeds; while it is null, getView builds GameTagView rows.
     */
    private Constructor<? extends IGameTagView> mTagConstructor;
    private boolean mEnlargeTouchDelegate;

    /**
     * 标签样式
     *
     * @param tagStyle 标签样式
     */
    public void setTagView(final Class<? extends IGameTagView> tagStyle) {
        try {
            // getConstructor finds only a public constructor taking a Context; if there is none,
            // the error is logged and any earlier constructor stays in place.
            mTagConstructor = tagStyle.getConstructor(Context.class);
            mTagConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            L.e(e);
        }
    }

    public GameTagAdapter(List<TagInfoDTO> dataList) {
        mTagList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // A null argument is ignored, so once a listener is set it cannot be cleared here.
        if (onItemClickListener != null) {
            mOnClickListener = onItemClickListener;
        }
    }

    @Override
    public int getCount() {
        return mTagList.size();
    }

    @Override
    public TagInfoDTO getItem(int position) {
        // Returns null past the end of the list instead of throwing.
        return position < mTagList.size() ? mTagList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the ID, so IDs follow positions, not tags.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            if (mTagConstructor == null) {
                convertView = new GameTagView(parent.getContext());
            } else {
                try {
                    // Any failure, including an exception from the constructor or a class that is
                    // not a View (the cast is inside the try), falls back to GameTagView.
                    convertView = (View) mTagConstructor.newInstance(parent.getContext());
                } catch (Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }

                    convertView = new GameTagView(parent.getContext());
                }
            }
            viewHolder = new ViewHolder();
            viewHolder.gameTagView = (IGameTagView) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final TagInfoDTO gameTag = getItem(position);
        // Set on every bind so the click carries this position's DTO even for a recycled view; the
        // listener is read at click time, so one set later still applies.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, gameTag);
                }
            }
        });

        if (mEnlargeTouchDelegate) {
            final int offset1 = ViewUtils.dpToPxInt(parent.getContext(), 10);
            final int offset2 = ViewUtils.dpToPxInt(parent.getContext(), 5);
            // Passes 10dp for the first two offsets and 5dp for the last two.
            ViewUtils.enlargeViewTouchDelegate(parent, convertView, offset1, offset1, offset2, offset2);
        }

        if (viewHolder.gameTagView != null) {
            viewHolder.gameTagView.setGameTag(gameTag.tagName);
        }
        return convertView;
    }

    public void setEnlargeTouchDelegate(boolean enlargeTouchDelegate) {
        mEnlargeTouchDelegate = enlargeTouchDelegate;
    }

    /**
     * Receives the clicked view and the DTO bound to it.
     */
    public interface OnItemClickListener {
        void onClick(View v, TagInfoDTO tag);
    }

    private static class ViewHolder {
        IGameTagView gameTagView;
    }
}
