/*
 * Binds a section title and shows or hides a "more" link, forwarding taps on that link to the list
 * listener when it implements TitleClickListener.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameGeneralTitle;

public class GeneralTitleViewHolder extends ItemViewHolder<GameGeneralTitle> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_general_title;

    private TextView tvTitle;
    private TextView tvMore;

    public GeneralTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        tvTitle = $(R.id.tv_title);
        tvMore = $(R.id.tv_title_move);
    }

    @Override
    public void onBindItemData(GameGeneralTitle item) {
        super.onBindItemData(item);
        setData(item);
        tvTitle.setText(item.getTitle());
        // When isShowMore is false the link is GONE, so it takes no space in the row.
        tvMore.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindItemEvent(GameGeneralTitle item, Object listener) {
        super.onBindItemEvent(item, listener);
        // With any other listener, or none, no click handler is set here, so a tap on the link
        // reaches no TitleClickListener.
        if (getListener() instanceof TitleClickListener) {
            final TitleClickListener titleClickListener = (TitleClickListener) getListener();
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleClickListener.onMoreClick(v, item);
                }
            });
        }
    }

    /**
     * Callback for the more link, given the tapped view and the title item bound at event-binding
     * time.
     */
    public interface TitleClickListener {
        void onMoreClick(View view, GameGeneralTitle item);
    }
}
