/*
 * Lets the vote container push each vote change and total count to every row.
 */
package com.zalbemex.ping.community.moments.widget.vote;

import android.view.View;

public interface VoteItemCallback {
    void onVoteUpdated(View selectedView, boolean current, boolean other, int selectedIndex);

    void setTotalVotes(long votes);
}
