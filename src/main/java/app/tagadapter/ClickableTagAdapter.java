/*
 * Turns a list of TagInfoDTO items into tag views whose clicks go to an optional listener. Each
 * new view comes from the public Context constructor picked by setViewClass, or is a GameTagView
 * when no constructor is set or the constructor throws. Either way the view must implement
 * GameTagSetter, because getView casts it. A ClickableTagViewHolder stored as the view's tag keeps
 * that setter for recycled views. Every bind refreshes the click listener, the optional spacing
 * and the tag name.
 */
package app.tagadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.uikit.widget.tag.GameTagView;

import java.lang.reflect.Constructor;
import java.util.List;

import logging.LogUtil;
import gametag.GameTagSetter;
import ext.DensityUtil2;

public class ClickableTagAdapter extends BaseAdapter {

    /**
     * The adapter keeps this reference and does not copy the list, so later changes show once the
     * adapter is notified of them.
     */
    public final List<TagInfoDTO> tags;

    public Constructor<? extends GameTagSetter> viewConstructor;

    public boolean withSpacing;

    public OnTagClickListener listener;

    public ClickableTagAdapter(@NonNull List<TagInfoDTO> tags) {
        this.tags = tags;
    }

    /**
     * If the class has no public Context constructor, the error is logged and the previous
     * constructor, possibly null, stays. Only views created after this call use the new class.
     */
    public void setViewClass(Class<? extends GameTagSetter> viewClass) {
        try {
            viewConstructor = viewClass.getConstructor(Context.class);
            viewConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.logThrowable(e);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View view, TagInfoDTO tagInfo);
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public TagInfoDTO getItem(int position) {
        return position < tags.size() ? tags.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClickableTagViewHolder holder;
        if (convertView == null) {
            if (viewConstructor == null) {
                convertView = new GameTagView(parent.getContext());
            } else {
                try {
                    // Any Throwable from the reflective call, including a failure inside the
                    // constructor, falls back to GameTagView.
                    convertView = (View) viewConstructor.newInstance(parent.getContext());
                } catch (Throwable e) {
                    boolean debug = LogUtil.debugEnabled;
                    LogUtil.logThrowable(e);
                    convertView = new GameTagView(parent.getContext()); // 使用默认的view class
                }
            }
            holder = new ClickableTagViewHolder();
            holder.tagView = (GameTagSetter) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ClickableTagViewHolder) convertView.getTag();
        }
        final TagInfoDTO tag = getItem(position);
        // A new listener is set on every bind, so a recycled view reports the tag at its current
        // position. The listener field is read at click time, so it can be set after the views
        // exist.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTagClick(view, tag);
                }
            }
        });
        if (withSpacing) {
            // The first two margin arguments get 10 dp and the last two get 5 dp, each converted
            // to pixels for this context.
            int x = DensityUtil2.dp2px(parent.getContext(), 10f);
            int y = DensityUtil2.dp2px(parent.getContext(), 5f);
            DensityUtil2.setMargins(parent, convertView, x, x, y, y);
        }
        if (holder.tagView != null) {
            holder.tagView.setGameTag(tag.tagName);
        }
        return convertView;
    }

    public static class ClickableTagViewHolder {
        public GameTagSetter tagView;
    }
}
