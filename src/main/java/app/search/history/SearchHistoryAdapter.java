/*
 * Backs a list of search history keywords, where each row is a TextView showing the keyword cut to
 * eight characters, and row clicks and bindings are passed to a caller-supplied listener. The list
 * reference is held rather than copied, and setItems swaps it and tells the list view to redraw.
 */
package app.search.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;

import app.ui.effect.ViewEffects;

import com.zalbemex.ping.search.data.entity.SearchGameHistory;

import java.util.List;
import java.util.Map;

public class SearchHistoryAdapter extends BaseAdapter {

    public List<SearchGameHistory> mList;
    public Context mContext;
    public ItemListener mListener;

    public Map<String, String> mExtras;

    public SearchHistoryAdapter(Context context, List<SearchGameHistory> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public SearchGameHistory getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled row when the list view offers one; the layout root must be a TextView
        // because the row is cast to one below.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.search_history_item, parent, false);
        }
        final SearchGameHistory item = getItem(position);
        if (item != null) {
            TextView textView = (TextView) view;
            ViewEffects.applyTextColorSelector(textView, ContextCompat.getColor(mContext, R.color.color_text_grey_2));
            textView.setText(abbreviate(item.keyword));
        }
        // The click listener is reset on every bind, so a recycled row reports its current item
        // and position rather than those of its earlier use.
        view.setOnClickListener(v -> dispatchItemClick(v, item, position));
        // Only listeners that also implement the extended interface get a callback after each
        // bind.
        if (mListener instanceof ExtendedItemListener) {
            ((ExtendedItemListener) mListener).onItemBound(view, item, position);
        }
        return view;
    }

    private void dispatchItemClick(View view, SearchGameHistory item, int position) {
        if (mListener != null) {
            mListener.onItemClick(view, item, position);
        }
    }

    public void setListener(ItemListener listener) {
        // A null argument is ignored, so a listener can be replaced but never cleared.
        if (listener != null) {
            mListener = listener;
        }
    }

    public void setItems(List<SearchGameHistory> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setExtras(Map<String, String> extras) {
        mExtras = extras;
    }

    public final String abbreviate(String text) {
        // Keeps the first eight characters and appends an ellipsis: "adventure" (9 characters)
        // becomes "adventur...", while an 8-character keyword is returned unchanged.
        if (text.length() > 8) {
            return text.substring(0, 8) + "...";
        }
        return text;
    }

    public interface ItemListener {
        void onItemClick(View view, SearchGameHistory item, int position);
        void onDeleteClick();
    }

    public interface ExtendedItemListener extends ItemListener {
        void onItemBound(View view, SearchGameHistory item, int position);

        @Override
        void onDeleteClick();
    }
}
