/*
 * Backs an AdapterView-style list of circle game tags. Each new item view comes from the
 * constructor registered by setTagView, and falls back to GameTagView. getView reuses views
 * through a ViewHolder, rebinds the click listener, can enlarge the touch area, and binds the tag
 * name. It also schedules a delayed show callback. A fresh token stored in the holder on each bind
 * makes that callback fire only for the latest binding of a still-visible view.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norrirel.uikit.tool.ViewUtils;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.community.expire.model.CircleGameTag;
import com.zalbemex.ping.uikit.widget.tag.GameTagView;
import com.zalbemex.ping.uikit.widget.tag.IGameTagView;

import java.lang.reflect.Constructor;
import java.util.List;

public class CircleGameTagAdapter extends BaseAdapter {

    public static final int TYPE_AREA = 1;
    public static final int TYPE_GAME = 2;

    private final List<CircleGameTag> mTagList;
    private OnItemClickListener mOnClickListener;
    /**
     * Null means items are plain GameTagView instances.
     */
    private Constructor<? extends IGameTagView> mTagConstructor;
    private boolean mEnlargeTouchDelegate;

    /**
     * getConstructor finds only a public constructor taking a Context. If none exists, the error
     * is logged and any previously set constructor stays in place.
     */
    public void setTagView(Class<? extends IGameTagView> clazz){
        try {
            mTagConstructor = clazz.getConstructor(Context.class);
            mTagConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            L.e(e);
        }
    }

    /**
     * A null listener is ignored, so clicks and show callbacks stay silent until one is set.
     */
    public CircleGameTagAdapter(List<CircleGameTag> tagList, OnItemClickListener onItemClickListener) {
        if (null != onItemClickListener) {
            mOnClickListener = onItemClickListener;
        }
        mTagList = tagList;
    }

    /**
     * Passing null does not clear a listener that is already set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (null != onItemClickListener) {
            mOnClickListener = onItemClickListener;
        }
    }

    @Override
    public int getCount() {
        return mTagList.size();
    }

    @Override
    public CircleGameTag getItem(int position) {
        // Positions past the end give null instead of throwing.
        return position < mTagList.size() ? mTagList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (mTagConstructor == null) {
                convertView = new GameTagView(parent.getContext());
            } else {
                // The cast sits inside the try, so a tag class that is not a View falls back to
                // GameTagView just like a failing constructor.
                try {
                    IGameTagView gameTagView = mTagConstructor.newInstance(parent.getContext());
                    convertView = (View)gameTagView;
                }catch (Throwable e){
                    if(L.DEBUG){
                        L.w(e);
                    }
                    convertView = new GameTagView(parent.getContext());
                }
            }
            holder = new ViewHolder();
            holder.gameTagView = (IGameTagView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CircleGameTag gameTag = getItem(position);
        // The listener is set again on every bind so a recycled view reports its current tag and
        // position. It is read at click time, so a listener set later still works.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, gameTag, position);
                }
            }
        });

        if (mEnlargeTouchDelegate) {
            // The touch area grows by 10 dp vertically and 5 dp horizontally. These values are
            // passed as top, top, left, left.
            int top = ViewUtils.dpToPxInt(parent.getContext(), 10);
            int left = ViewUtils.dpToPxInt(parent.getContext(), 5);
            ViewUtils.enlargeViewTouchDelegate(parent, convertView, top, top, left, left);
        }

        if (holder.gameTagView != null) {
            // Only CircleGameTagView gets the tag type. Other views receive just the name.
            if (holder.gameTagView instanceof CircleGameTagView) {
                CircleGameTagView view = (CircleGameTagView) holder.gameTagView;
                view.setType(gameTag.tagType);
            }
            holder.gameTagView.setGameTag(gameTag.tagName);
        }

        final View finalConvertView = convertView;
        final ViewHolder finalHolder = holder;
        // Suppose a view is bound at position 3 with token A. It is then recycled for position 7
        // within 500 ms and gets token B. The pending task for 3 sees B rather than A and skips,
        // so only position 7 reports.
        final Object bindToken = new Object();
        finalHolder.bindToken = bindToken;
        TaskExecutor.scheduleTaskOnUiThread(500, new Runnable() {
            @Override
            public void run() {
                if (mOnClickListener != null && finalHolder.bindToken == bindToken
                        && finalConvertView.getVisibility() == View.VISIBLE) {
                    mOnClickListener.onItemShow(position);
                }
            }
        });

        return convertView;
    }

    public void setEnlargeTouchDelegate(boolean enlargeTouchDelegate) {
        mEnlargeTouchDelegate = enlargeTouchDelegate;
    }

    private static class ViewHolder {
        IGameTagView gameTagView;
        Object bindToken;
    }

    /**
     * onItemShow fires once per bind, so a tag that is scrolled away and back is reported again.
     */
    public interface OnItemClickListener {
        void onClick(View view, CircleGameTag gameTag, int position);

        void onItemShow(int position);

    }
}
