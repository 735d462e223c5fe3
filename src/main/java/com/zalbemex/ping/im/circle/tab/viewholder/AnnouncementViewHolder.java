package com.zalbemex.ping.im.circle.tab.viewholder;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.databinding.LayoutCircleAnnouncementBinding;

import stat.EventTracker;

/**
 * The circle's notice row (item type 5): the notice's text; a tap hands its link to the listener.
 * The notice comes as raw JSON; it is read with the keys of the app's other notice (the topic
 * page's NoticeDTO): "title" and "forwardUrl".
 */
public class AnnouncementViewHolder extends ItemViewHolder<JSONObject> {
    public static final int ITEM_LAYOUT = R.layout.layout_circle_announcement;

    private final LayoutCircleAnnouncementBinding binding;

    public AnnouncementViewHolder(View itemView) {
        super(itemView);
        binding = LayoutCircleAnnouncementBinding.bind(itemView);
    }

    @Override
    public void onBindItemData(JSONObject notice) {
        super.onBindItemData(notice);
        setData(notice);
        binding.tvAnnouncementMessage.setText(notice.getString("title"));
    }

    @Override
    public void onBindItemEvent(final JSONObject notice, Object listener) {
        super.onBindItemEvent(notice, listener);
        if (!(listener instanceof AnnouncementListener)) {
            return;
        }
        final AnnouncementListener announcementListener = (AnnouncementListener) listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                announcementListener.onItemClick(notice.getString("forwardUrl"));
                EventTracker.event("circle_notice_click").module("circle").acType("circleid")
                        .acItem(String.valueOf(announcementListener.getCircleId()))
                        .commit();
            }
        });
    }

    public interface AnnouncementListener {
        void onItemClick(String url);

        long getCircleId();
    }
}
