/*
 * Turns a list of TagInfoDTO items into tag views that have no click handling and all share one
 * optional color. A new view comes from the public Context constructor set through setViewClass,
 * or is a GameTagView when none is set or creation throws. Its GameTagSetter is kept in a
 * ColoredTagViewHolder on the view's tag so recycled views reuse it. Each bind applies spacing if
 * it is enabled, then the color, then the tag name.
 */
package app.tornevex;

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

public class ColoredTagAdapter extends BaseAdapter {

    public final List<TagInfoDTO> tags;

    public Constructor<? extends GameTagSetter> viewConstructor;

    /**
     * Passed to setColor unchanged on every bind, so null is forwarded when no color was given. A
     * new value takes effect on the next getView.
     */
    public Integer color;

    public boolean withSpacing;

    public ColoredTagAdapter(@NonNull List<TagInfoDTO> tags) {
        this.tags = tags;
    }

    public ColoredTagAdapter(@NonNull List<TagInfoDTO> tags, Integer color) {
        this.tags = tags;
        this.color = color;
    }

    /**
     * If no public Context constructor exists, the error is logged and the previous constructor
     * stays, so only views created later are affected.
     */
    public void setViewClass(Class<? extends GameTagSetter> viewClass) {
        try {
            viewConstructor = viewClass.getConstructor(Context.class);
            viewConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            LogUtil.logThrowable(e);
        }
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
        ColoredTagViewHolder holder;
        if (convertView == null) {
            if (viewConstructor == null) {
                convertView = new GameTagView(parent.getContext());
            } else {
                try {
                    // Any Throwable from creating the view reflectively falls back to GameTagView.
                    convertView = (View) viewConstructor.newInstance(parent.getContext());
                } catch (Throwable e) {
                    boolean debug = LogUtil.debugEnabled;
                    LogUtil.logThrowable(e);
                    convertView = new GameTagView(parent.getContext()); // 使用默认的view class
                }
            }
            holder = new ColoredTagViewHolder();
            holder.tagView = (GameTagSetter) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ColoredTagViewHolder) convertView.getTag();
        }
        TagInfoDTO tag = getItem(position);
        if (withSpacing) {
            // The first two margin arguments get 10 dp and the last two get 5 dp, converted to
            // pixels.
            int x = DensityUtil2.dp2px(parent.getContext(), 10f);
            int y = DensityUtil2.dp2px(parent.getContext(), 5f);
            DensityUtil2.setMargins(parent, convertView, x, x, y, y);
        }
        if (holder.tagView != null) {
            // The color is set again on every bind, so recycled views take the adapter's current
            // color.
            holder.tagView.setColor(color);
            holder.tagView.setGameTag(tag.tagName);
        }
        return convertView;
    }

    public static class ColoredTagViewHolder {
        public GameTagSetter tagView;
    }
}
