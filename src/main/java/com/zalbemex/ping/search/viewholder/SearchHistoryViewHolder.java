/*
 * Row holding the search history as a line-breaking layout of entries, with a clear-all button.
 * Each bind creates a new SearchHistoryAdapter over the list and gives it this holder's listener,
 * cast to SearchHistoryAdapter.ItemListener. The clear-all button is wired once in the constructor
 * and asks for confirmation in a dialog; only the confirm button calls the listener's
 * onDeleteClick. The holder never changes the list itself.
 */
package com.zalbemex.ping.search.viewholder;

import android.content.DialogInterface;
import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;

import ui.dialog.RTDialog;
import app.search.history.SearchHistoryAdapter;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;

import java.util.List;

public class SearchHistoryViewHolder extends ItemViewHolder<List<SearchGameHistory>> {

    public static final int ITEM_LAYOUT = R.layout.layout_search_history_item;

    private NGLineBreakLayout mSearchHistoryView;

    private SearchHistoryAdapter mHistoryAdapter;


    public SearchHistoryViewHolder(View view) {
        super(view);
        mSearchHistoryView = $(R.id.search_history);
        initDeleteButton();
    }

    @Override
    public void onBindItemData(List<SearchGameHistory> data) {
        super.onBindItemData(data);
        // A new adapter is built on every bind, so mHistoryAdapter always refers to the one for
        // the latest data.
        mHistoryAdapter = new SearchHistoryAdapter(getContext(),data);
        mSearchHistoryView.setAdapter(mHistoryAdapter);
        // The cast throws ClassCastException for any other listener type; a null listener is
        // passed on to the adapter as is.
        SearchHistoryAdapter.ItemListener listener = (SearchHistoryAdapter.ItemListener)getListener();
        mHistoryAdapter.setListener(listener);
    }

    private void initDeleteButton() {
        $(R.id.clear_all_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The dialog's negative button only dismisses it, so cancelling leaves the history
               // untouched.
               new RTDialog.DialogBuilder(getContext())
                       .setCancelable(false)
                       .setTitleRes(R.string.tips)
                       .setMessageRes(R.string.clear_search_history_tips)
                       .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                           }
                       })
                       .setPositiveButtonRes(R.string.confirm1, new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               // The listener is read when confirm is pressed, not when the button
                               // was wired, so the one from the latest bind is used; with no
                               // listener, confirming just closes the dialog.
                               SearchHistoryAdapter.ItemListener listener = (SearchHistoryAdapter.ItemListener)getListener();
                               if(listener != null){
                                   listener.onDeleteClick();
                               }
                               dialog.dismiss();
                           }
                       })
                       .createAndShow();
            }
        });
    }
}
