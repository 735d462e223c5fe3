/*
 * Receives a tapped vote row, its index and the requested selected state.
 */
package com.zalbemex.ping.community.moments.widget.vote;

import android.view.View;

public interface VoteClickListener {
    boolean onVoteClick(View view, int voteIndex, boolean current);
}
