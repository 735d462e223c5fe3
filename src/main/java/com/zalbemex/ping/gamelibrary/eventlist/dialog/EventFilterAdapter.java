/*
 * Shows a list of EventFilter entries as tappable tag views, each at least a quarter of the usable
 * screen width. getView reuses or creates an EventSelectView and shows the filter's name and
 * select flag. It binds a click that passes the filter to the registered listener and then logs
 * the click. Selection state lives in the EventFilter objects of the list given to the
 * constructor, so whoever changes select must call notifyDataSetChanged.
 */
package com.zalbemex.ping.gamelibrary.eventlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.boom.R;

import java.util.List;

public class EventFilterAdapter extends BaseAdapter {


    private int mMinWidth;

    private OnItemClickListener mOnClickListener;

    public interface OnItemClickListener {
        void onClick(View v, EventFilter id);
    }

    private final List<EventFilter> mTagList;

    public EventFilterAdapter(Context context, List<EventFilter> tagList) {
        mTagList = tagList;
        // Screen width less 16dp on each side and three 12dp gaps, split four ways with integer
        // division; e.g. 1080px at 3x density gives (1080 - 96 - 108) / 4 = 219px.
        mMinWidth = (ViewUtils.getScreenProperties(context).x - ViewUtils.dpToPxInt(context, 16) * 2 - ViewUtils.dpToPxInt(context, 12) * 3) / 4;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener is ignored, so once a listener is set it cannot be cleared here.
        if (listener != null) {
            mOnClickListener = listener;
        }
    }

    @Override
    public int getCount() {
        return mTagList.size();
    }

    @Override
    public EventFilter getItem(int position) {

        // Positions at or past the end give null; negative ones reach List.get, which throws.
        if (position < mTagList.size()) {
            return mTagList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        EventSelectView selectView;
        if (view == null) {
            selectView = new EventSelectView(viewGroup.getContext());
            view = selectView;
        } else {
            selectView = (EventSelectView) view;
        }
        final EventFilter eventFilter = getItem(position);
        // Rebound on every call so that a recycled view reports the filter of its current
        // position; the click is logged only when a listener is set, after it runs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, eventFilter);

                    AcLog.newAcLogBuilder("event_filter_click")
                            .addType("filter_id")
                            .addItem(String.valueOf(eventFilter.id))
                            .add("keyword", eventFilter.name)
                            .commit();
                }
            }
        });
        selectView.setGameTag(eventFilter.name);
        selectView.setSelected(eventFilter.select);
        return view;
    }

    class EventSelectView extends FrameLayout {

        private TextView mTvTag;

        public EventSelectView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.layout_event_filter_item, this);
            mTvTag = findViewById(R.id.tv_event);
            mTvTag.setMinWidth(mMinWidth);
        }

        public void setGameTag(String eventName) {
            mTvTag.setText(eventName);
        }
    }
}
