/*
 * ListView adapter showing search history keywords, each shortened to eight characters. Clicks go
 * to the registered listener with the item and its position. If that listener also implements
 * OnItemListener, it is told of an exposure each time a row is bound.
 */
package com.zalbemex.ping.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import com.zalbemex.ping.uikit.util.TouchUtils;

import java.util.List;
import java.util.Map;

public class SearchHistoryAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports 0 and getItem returns null.
     */
    private List<SearchGameHistory> historyList;
    private Context context;
    private OnItemClickListener mOnClickListener;
    private Map<String, String> mLogMap;

    public void setLogMap(Map<String, String> logMap) {
        mLogMap = logMap;
    }

    public SearchHistoryAdapter(Context context, List<SearchGameHistory> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public int getCount() {
        return null != historyList ? historyList.size() : 0;
    }

    @Override
    public SearchGameHistory getItem(int position) {
        return null != historyList ? historyList.get(position) : null;
    }

    /**
     * Keeps the caller's list reference and redraws the list.
     */
    public void setData(List<SearchGameHistory> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; only a missing view is inflated.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_history_item, parent, false);
        }
        final SearchGameHistory searchGameHistory = getItem(position);
        if (null != searchGameHistory) {
            // The inflated layout's root must be a TextView, or this cast throws.
            TextView textView = (TextView) convertView;
            TouchUtils.setTextTouchSelector(textView, ContextCompat.getColor(context, R.color.color_text_grey_2));
            textView.setText(splitKeyWord(searchGameHistory.keyword));
        }

        final View finalConvertView = convertView;
        // Rebound on every call so a recycled row reports its current item and position; the
        // listener is read at click time, so one set later still applies.
        convertView.setOnClickListener(v -> {
            if (null != mOnClickListener) {
                mOnClickListener.onClick(finalConvertView, searchGameHistory, position);
            }

        });
        // Runs on every bind, so the same item can be reported repeatedly as rows scroll back into
        // view.
        if (mOnClickListener instanceof OnItemListener) {
            ((OnItemListener) mOnClickListener).onItemExpose(finalConvertView, searchGameHistory, position);
        }
        return convertView;
    }

    private String splitKeyWord(String keyWord) {
        // Example: "abcdefghij" (10 chars) becomes "abcdefgh..."; a keyword of 8 or fewer
        // characters is returned unchanged.
        if (keyWord.length() > 8) {
            keyWord = keyWord.substring(0, 8);
            keyWord += "...";
        }
        return keyWord;
    }


    public interface OnItemClickListener {
        void onClick(View view, SearchGameHistory item, int position);

        void onDeleteClick();
    }


    public interface OnItemListener extends OnItemClickListener {
        void onItemExpose(View view, SearchGameHistory item, int position);
    }

    /**
     * A null listener is ignored, so the previous one stays in place.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            this.mOnClickListener = onItemClickListener;
        }
    }
}
