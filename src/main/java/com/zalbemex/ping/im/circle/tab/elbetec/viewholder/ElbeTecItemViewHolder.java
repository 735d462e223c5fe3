/*
 * Binds one GroupChatInfo to a fixed-width card showing avatar, name, member count, and then
 * either an auto-scrolling list of recent messages or the group description. The inner
 * RecyclerView shows mListData through mAdapter, and each bind replaces that list's contents
 * rather than building a new adapter. Polling starts when the card is attached to the window and
 * stops when it is detached. onContainerVisible sends the "hot_group_show" event once per data
 * instance, using the exposed flag.
 */
package com.zalbemex.ping.im.circle.tab.elbetec.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.im.circle.tab.elbetec.widget.AutoPollRecyclerView;
import com.zalbemex.ping.im.circle.tab.elbetec.widget.ScrollSpeedLinearLayoutManger;
import com.zalbemex.ping.image.util.ImageUtil;

import observable.ObservableList;
import ext.DensityUtil2;
import stat.EventTracker;
import ui.adapter.MultiTypeAdapter;

public class ElbeTecItemViewHolder extends ItemViewHolder<GroupChatInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_recommend_chat_item;

    private ImageView mIvGroupAvatar;

    private TextView mTvGroupName;

    private TextView mTvGroupMemberCount;
    private AutoPollRecyclerView mRvChatRecord;

    private RecyclerViewAdapter<String> mAdapter;

    /**
     * Backing list for the inner message adapter; reused for every item bound to this holder.
     */
    private ObservableList<String> mListData;

    private TextView mTvDesc;

    @SuppressLint("ClickableViewAccessibility")
    public ElbeTecItemViewHolder(View itemView) {
        super(itemView);
        // Two cards fit per row after 40dp of margins: a 1080px screen at density 3 gives (1080 -
        // 120) / 2 = 480px per card.
        int screenWidth = DensityUtil2.getScreenSize(getContext()).x;
        int w = (screenWidth - DensityUtil2.dpToPx(getContext(), 40f)) / 2;
        itemView.getLayoutParams().width = w;

        DensityUtil2.setBackground(itemView, getContext().getResources().getDrawable(R.drawable.circle_hot_chat_bg));

        mIvGroupAvatar = $(R.id.iv_group_avatar);
        mTvGroupName = $(R.id.tv_group_name);
        mTvGroupMemberCount = $(R.id.tv_group_member_count);
        mRvChatRecord = $(R.id.rv_chat_record);
        mTvDesc = $(R.id.tv_group_desc);

        mRvChatRecord.setNestedScrollingEnabled(false);
        mRvChatRecord.setLayoutManager(new ScrollSpeedLinearLayoutManger(getContext()));
        // Touches on the message list go to getView()'s onTouchEvent and return its result, so
        // when that view consumes the touch, the message list's own touch handling does not run.
        mRvChatRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return getView().onTouchEvent(event);
            }
        });
        MultiTypeAdapter adapter = new MultiTypeAdapter<>();
        // Each message string is drawn by ElbeTecRecordItemViewHolder as type 0.
        adapter.addItemType(0, ElbeTecRecordItemViewHolder.ITEM_LAYOUT, ElbeTecRecordItemViewHolder.class);
        mListData = new ObservableList<String>();
        mAdapter = new RecyclerViewAdapter<String>(getContext(), mListData, adapter);
        mRvChatRecord.setAdapter(mAdapter);
        // Messages are separated by 12dp, converted to pixels.
        mRvChatRecord.addItemDecoration(new DividerItemDecoration(DensityUtil2.dpToPx(getContext(), 12f), 0, 1));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with stop in onDetachedFromWindow, so the message list only auto-scrolls while
        // the card is attached.
        mRvChatRecord.start();
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // Skipped when no data is bound yet or the item was already reported. The position is sent
        // 1-based, so adapter position 0 is reported as "1".
        if (getData() != null && !getData().exposed) {
            EventTracker.newEvent("hot_group_show").setCategory("im")
                    .setItemType("circleid")
                    .setItemId(String.valueOf(getData().circleId))
                    .put("game_id", String.valueOf(getData().gameId))
                    .put("ac_type2", "groupid")
                    .put("ac_item2", String.valueOf(getData().groupId))
                    .put("position",String.valueOf(getAdapterPosition() + 1))
                    .commit();
            getData().exposed = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRvChatRecord.stop();
    }

    @Override
    public void onBindItemData(GroupChatInfo data) {
        super.onBindItemData(data);
        // Stores the item so getData() in onContainerVisible refers to the item currently shown.
        setData(data);
        ImageUtil.loadImage(data.iconUrl, mIvGroupAvatar);
        mTvGroupName.setText(data.name);
        // Shows the member count followed by a fixed suffix, e.g. 25 members gives "25人在聊".
        mTvGroupMemberCount.setText(String.format("%d人在聊", data.memberCount));
        // With no messages, the message list is hidden and the description shows instead, but only
        // if it is non-empty; otherwise both are hidden.
        if (data.recentMessages == null || data.recentMessages.isEmpty()) {
            mRvChatRecord.setVisibility(View.GONE);
            mListData.setAll(null);
            if (!TextUtils.isEmpty(data.description)) {
                mTvDesc.setVisibility(View.VISIBLE);
                mTvDesc.setText(data.description);
            } else {
                mTvDesc.setVisibility(View.GONE);
            }

        } else {
            // With messages present, the description is hidden and the list contents are replaced
            // with this item's messages.
            mRvChatRecord.setVisibility(View.VISIBLE);
            mTvDesc.setVisibility(View.GONE);
            mListData.setAll(data.recentMessages);
        }
    }
}
