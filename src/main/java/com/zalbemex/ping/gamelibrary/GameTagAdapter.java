/*
 * Feeds tag names to an AdapterView, building each tag view either from a custom IGameTagView
 * class set through setTagView or from the default GameTagView. Each bind can wire a per-item
 * click callback, widen the touch area, apply the optional color and set the tag text. Views are
 * reused through a small holder stored in the view tag.
 */
package com.zalbemex.ping.gamelibrary;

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

public class GameTagAdapter extends BaseAdapter {

    private final List<TagInfoDTO> mTagList;

    /**
     * Set by setTagView; when null, getView builds the default GameTagView.
     */
    private Constructor<? extends IGameTagView> mTagConstructor;

    private OnItemClickListener mOnClickListener;

    /**
     * When true, each bound view gets its touch area widened inside the parent.
     */
    private boolean mEnlargeTouchDelegate;

    /**
     * Stays null when the adapter is built with the one-argument constructor, and that null is
     * still passed to setColor on each bind.
     */
    private Integer mTagColor;

    public GameTagAdapter(List<TagInfoDTO> tagList) {
        this.mTagList = tagList;
    }

    public GameTagAdapter(List<TagInfoDTO> tagList, Integer tagColor) {
        this.mTagList = tagList;
        this.mTagColor = tagColor;
    }

    /**
     * The class must have a public constructor that takes a Context. If it has none, the error is
     * logged and any earlier constructor is kept.
     */
    public void setTagView(Class<? extends IGameTagView> tagView) {
        try {
            mTagConstructor = tagView.getConstructor(Context.class);
            mTagConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            L.e(e);
        }
    }

    /**
     * Null is ignored, so once a listener is set it cannot be cleared through this method.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (listener != null) {
            mOnClickListener = listener;
        }
    }

    @Override
    public int getCount() {
        return mTagList.size();
    }

    @Override
    public TagInfoDTO getItem(int position) {
        // Positions past the end return null instead of throwing.
        return position < mTagList.size() ? mTagList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (null == view) {
            // Views are created only when none is being recycled. A failed reflective creation
            // falls back to the default GameTagView, and the error is logged only in debug builds.
            Constructor<? extends IGameTagView> constructor = mTagConstructor;
            if (constructor == null) {
                view = new GameTagView(parent.getContext());
            } else {
                try {
                    IGameTagView instance = constructor.newInstance(parent.getContext());
                    view = (View) instance;
                } catch (Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                    view = new GameTagView(parent.getContext());
                }
            }
            holder = new ViewHolder();
            // Both the custom class and GameTagView are cast to IGameTagView here.
            holder.gameTagView = (IGameTagView) view;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final TagInfoDTO tagInfo = getItem(position);

        if (mOnClickListener != null) {
            final OnItemClickListener listener = mOnClickListener;
            // The listener is set again on every bind because it captures this position's tagInfo;
            // a recycled view would otherwise report the tag it showed before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, tagInfo);
                }
            });
        }

        if(mEnlargeTouchDelegate) {
            // Widens the touch area by 10dp on the left and right and 5dp on the top and bottom,
            // and applies this each time the view is bound.
            int halfHorizontal = ViewUtils.dpToPxInt(parent.getContext(), 10);
            int halfVertical = ViewUtils.dpToPxInt(parent.getContext(), 5);
            ViewUtils.enlargeViewTouchDelegate(parent, view, halfHorizontal, halfHorizontal, halfVertical, halfVertical);
        }

        if (holder.gameTagView != null) {
            holder.gameTagView.setColor(mTagColor);
            // Color is applied before the text on every bind, so a recycled view never keeps the
            // previous tag's color or name.
            holder.gameTagView.setGameTag(tagInfo.tagName);
        }
        return view;
    }

    private static class ViewHolder {
        IGameTagView gameTagView;
    }

    public void setEnlargeTouchDelegate(boolean enlargeTouchDelegate) {
        mEnlargeTouchDelegate = enlargeTouchDelegate;
    }

    public interface OnItemClickListener {
        void onClick(View view, TagInfoDTO tagInfo);
    }
}
