/*
 * Supplies one tag view per TagInfoDTO to an adapter-backed container, showing each tag's tagName.
 * Views come from a Context constructor chosen through setTagView, and fall back to GameTagView
 * when none is set or building one fails. Each new view stores a ViewHolder in its tag so recycled
 * views skip the cast. Every bind replaces the click listener, so a click reports the current
 * position's tag, and it can widen the view's touch area inside its parent.
 */
package com.zalbemex.ping.search.widget.flowlist;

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

public class GameSearchTagAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onClick(View view, TagInfoDTO gameTag);
    }

    private final List<TagInfoDTO> mTagList;

    /**
     * Null until setTagView succeeds; while null, getView builds GameTagView instances.
     */
    private Constructor<? extends IGameTagView> mTagConstructor;

    public void setTagView(Class<? extends IGameTagView> tagClass) {
        try {
            // Only a public constructor taking exactly one Context is found; without one the error
            // is logged and any earlier constructor stays in use.
            mTagConstructor = tagClass.getConstructor(Context.class);
            mTagConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            L.e(e);
        }
    }

    private boolean mEnlargeTouchDelegate;

    public GameSearchTagAdapter(List<TagInfoDTO> tagList) {
        mTagList = tagList;
    }

    public void setOnItemClickListener(GameSearchTagAdapter.OnItemClickListener listener) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (listener != null) {
            mOnClickListener = listener;
        }
    }

    private GameSearchTagAdapter.OnItemClickListener mOnClickListener;

    @Override
    public int getCount() {
        return mTagList.size();
    }

    @Override
    public TagInfoDTO getItem(int position) {
        // Positions at or past the list size give null instead of throwing.
        return position < mTagList.size() ? mTagList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            if (mTagConstructor == null) {
                convertView = new GameTagView(parent.getContext());
            } else {
                try {
                    convertView = (View) mTagConstructor.newInstance(parent.getContext());
                } catch (Throwable e) {
                    if (L.DEBUG) {
                        L.w(e);
                    }
                    convertView = new GameTagView(parent.getContext());
                }
            }
            vh = new ViewHolder();
            vh.gameTagView = (IGameTagView) convertView;
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final TagInfoDTO gameTag = getItem(position);
        // Recycled views move between positions, so the listener is replaced on every bind and
        // captures this position's tag.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, gameTag);
                }
            }
        });
        if (mEnlargeTouchDelegate) {
            // Pads the touch area by 10dp, 10dp, 5dp and 5dp, converted to pixels for the parent's
            // display density.
            int dp10 = ViewUtils.dpToPxInt(parent.getContext(), 10);
            int dp5 = ViewUtils.dpToPxInt(parent.getContext(), 5);
            ViewUtils.enlargeViewTouchDelegate(parent, convertView,
                    dp10, dp10, dp5, dp5);
        }
        if (vh.gameTagView != null) {
            vh.gameTagView.setGameTag(gameTag.tagName);
        }
        return convertView;
    }

    private static class ViewHolder {
        IGameTagView gameTagView;
    }

    public void setEnlargeTouchDelegate(boolean enlargeTouchDelegate) {
        mEnlargeTouchDelegate = enlargeTouchDelegate;
    }

}
