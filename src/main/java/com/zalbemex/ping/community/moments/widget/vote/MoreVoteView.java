/*
 * Lays out one MoreVoteSubView row per vote option in a vertical list and fans vote changes out to
 * those rows. setVoteOptions rebuilds everything from the option list: it gathers the counts,
 * creates each row and tags it with its index, pushes the summed total to every row, and replays
 * the user's existing choice through notifySubViews. onClick applies nothing itself; it only
 * reports the row index and the requested state to the VoteClickListener.
 */
package com.zalbemex.ping.community.moments.widget.vote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbemex.ping.community.api.MomentVoteOptionDTO;

import java.util.ArrayList;
import java.util.List;

import ext.DensityUtil2;

public class MoreVoteView extends LinearLayout implements View.OnClickListener {
    public List<Long> voteCounts = new ArrayList<Long>();

    public VoteClickListener voteListener;
    public List<VoteItemCallback> subViews = new ArrayList<VoteItemCallback>();

    /**
     * Static, so it is shared by every instance; rows read it when they are built and each time
     * they animate the bar.
     */
    public static long animationRate = 250;

    public int totalVotes;

    public MoreVoteView(Context context) {
        this(context, null);
    }

    public MoreVoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setAnimationRate(long rate) {
        animationRate = rate;
    }

    public void setVoteListener(VoteClickListener listener) {
        voteListener = listener;
    }

    /**
     * Does nothing for a null list or one with fewer than two options, which leaves any current
     * rows in place.
     */
    public void setVoteOptions(List<MomentVoteOptionDTO> optionInfos) {
        if (optionInfos == null) {
            return;
        }
        if (optionInfos.size() <= 1) {
            return;
        }
        List<Long> votesNumber = new ArrayList<>();

        int userVoteIndex = -1;
        for (int i = 0; i < optionInfos.size(); i++) {
            votesNumber.add(optionInfos.get(i).getUserVoteNum());
            // If several options carry status 1, the last one wins, both here and for selectedView
            // below.
            if (optionInfos.get(i).getUserVoteStatus() == 1) {
                //记录当前已选索引
                userVoteIndex = i;
            }
        }


        //清空当前已有投票内容
        removeAllViews();
        subViews.clear();
        voteCounts.clear();

        totalVotes = 0;

        MoreVoteSubView selectedView = null;
        MoreVoteSubView view;
        MomentVoteOptionDTO option;

        for (int i = 0; i < optionInfos.size(); i++) {

            // Each row gets its own copy of all counts, so one row's increments do not change
            // another row's list.
            List<Long> votes = new ArrayList<>();
            votes.addAll(votesNumber);

            option = optionInfos.get(i);
            totalVotes += option.getUserVoteNum();
            view = new MoreVoteSubView(getContext());


            view.setVoteCounts(votes);
            view.setDescription(option.getDescription());

            view.setVoteCount(option.getUserVoteNum());

            if (option.getUserVoteStatus() == 1) {
                selectedView = view;
            }
            //初始化每个选项的投票数量
            voteCounts.add(option.getUserVoteNum());

            view.setTag(i);
            view.setOnClickListener(this);

            addSubView(view);
            addView(view);
        }

        // Runs after every row exists, because setTotalVotes reaches only rows already in
        // subViews.
        updateTotalVotes(totalVotes);

        if (selectedView != null) {
            // Passing other as false replays the saved choice without adding a vote; only colors,
            // labels and selected state change.
            notifySubViews(selectedView, true, false, userVoteIndex);
        }

        for (int i = 0; i < subViews.size(); i++) {
            MoreVoteSubView subView = (MoreVoteSubView) subViews.get(i);
            LayoutParams params = (LayoutParams) subView.getLayoutParams();
            // The first row sits flush and each following row gets a 12 dp top gap. The cast works
            // because addView has already given each row this layout's params.
            if (i != 0) {
                params.setMargins(0, DensityUtil2.dpToPx(getContext(), 12), 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            subView.setLayoutParams(params);
        }
    }


    public final void updateTotalVotes(int totalCount) {
        for (VoteItemCallback subView : subViews) {
            subView.setTotalVotes(totalCount);
        }
    }

    public void notifySubViews(View selectedView, boolean current, boolean other, int selectedIndex) {
        for (VoteItemCallback subView : subViews) {
            subView.onVoteUpdated(selectedView, current, other, selectedIndex);
        }
    }

    //记录子项view，避免重复添加
    public final void addSubView(VoteItemCallback item) {
        // Views compare by identity here, so the same row object is never listed twice.
        if (subViews.contains(item)) {
            return;
        }
        subViews.add(item);
    }


    @Override
    public void onClick(View view) {
        if (voteListener != null) {
            // The third argument is the state the tap asks for, so tapping a selected row passes
            // false.
            voteListener.onVoteClick(view, (int) view.getTag(), !view.isSelected());
        }
    }


}
