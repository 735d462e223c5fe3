/*
 * Shows a list of tags, with each row drawn as a tag view that displays the tag's name. setTagView
 * can swap the view class by storing its public Context constructor. getView builds new rows
 * through that constructor and falls back to GameTagView when no class was set or when
 * construction throws. Rows are recycled through a ViewHolder kept in the view's tag. Each bind
 * attaches a click handler that passes the row's tag to the item listener, and it can optionally
 * widen the row's touch area.
 */
package com.zalbemex.ping.gamelibrary.viewholder;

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
 * 游戏标签的adapter，可通过setTagView使用自定义的TagView
 */
public class GameTagAdapter extends BaseAdapter {

    /**
     * The list passed to the constructor is held as is, and the count and items are read from it.
     */
    private final List<TagInfoDTO> mTagList;

    /**
     * Null until setTagView succeeds, and null means rows use the default GameTagView.
     */
    private Constructor<? extends IGameTagView> mTagConstructor;

    private OnItemClickListener mOnClickListener;

    /**
     * When true, getView widens each row's touch area through its parent.
     */
    private boolean mEnlargeTouchDelegate;

    public GameTagAdapter(List<TagInfoDTO> tagInfoList) {
        mTagList = tagInfoList;
    }

    /**
     * getConstructor finds only a public constructor taking Context. If none exists, the error is
     * logged and any previously stored constructor stays in place.
     */
    public void setTagView(Class<? extends IGameTagView> tagViewClass) {
        try {
            mTagConstructor = tagViewClass.getConstructor(Context.class);
            mTagConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            L.e(e);
        }

    }

    /**
     * Passing null is ignored, so the current listener stays in place.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (listener != null) {
            this.mOnClickListener = listener;
        }

    }

    public int getCount() {
        return mTagList.size();
    }

    public TagInfoDTO getItem(int position) {
        // A position past the end yields null instead of throwing.
        return position < mTagList.size() ? mTagList.get(position) : null;
    }

    public long getItemId(int position) {
        // The position itself serves as the item id.
        return (long) position;
    }

    public View getView(int position, View convertView, final ViewGroup parent) {
        GameTagAdapter.ViewHolder holder;
        // A new row is built only when none is offered for reuse; reused rows already carry their
        // holder in the tag.
        if (convertView == null) {
            if (mTagConstructor == null) {
                convertView = new GameTagView(parent.getContext());
            } else {
                try {
                    // Any failure, including a class that is not a View, falls back to GameTagView
                    // below.
                    convertView = (View) mTagConstructor.newInstance(parent.getContext());
                } catch (Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                    convertView = new GameTagView(parent.getContext());
                }
            }

            holder = new GameTagAdapter.ViewHolder();
            // The cast depends on every row built above implementing IGameTagView.
            holder.gameTagView = (IGameTagView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (GameTagAdapter.ViewHolder) convertView.getTag();
        }

        final TagInfoDTO gameTag = this.getItem(position);
        // The listener is set again on every bind so a reused row reports its current tag. The
        // field is read at click time, so a listener set later still receives clicks.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (GameTagAdapter.this.mOnClickListener != null) {
                    GameTagAdapter.this.mOnClickListener.onClick(v, gameTag);
                }

            }
        });
        if (this.mEnlargeTouchDelegate) {
            // Converting from dp keeps the extra touch area at the same physical size across
            // screen densities, 10dp on one axis and 5dp on the other.
            int outerXValue = ViewUtils.dpToPxInt(parent.getContext(), 10.0F);
            int outerYValue = ViewUtils.dpToPxInt(parent.getContext(), 5.0F);
            ViewUtils.enlargeViewTouchDelegate(parent, convertView, outerXValue, outerXValue, outerYValue, outerYValue);
        }

        if (holder.gameTagView != null) {
            holder.gameTagView.setGameTag(gameTag.tagName);
        }

        return convertView;
    }

    public void setEnlargeTouchDelegate(boolean enlargeTouchDelegate) {
        this.mEnlargeTouchDelegate = enlargeTouchDelegate;
    }

    public interface OnItemClickListener {
        void onClick(View view, TagInfoDTO tagInfo);
    }

    /**
     * Caches the row's IGameTagView so a reused row is bound without another cast.
     */
    private static class ViewHolder {
        IGameTagView gameTagView;

        private ViewHolder() {
        }
    }
}
