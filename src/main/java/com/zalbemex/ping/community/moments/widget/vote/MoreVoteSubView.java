/*
 * Renders one option row of a multi-option vote: a name, a progress bar that animates up to the
 * option's share, and a percentage label that fades in when the row is selected. The container
 * seeds the row with setVoteCounts, setVoteCount and setTotalVotes. After a vote change it calls
 * onVoteUpdated on every row, which updates the counts, recolors the row, rewrites the label and
 * then drives setSelected to start or reset the bar and label animations. The row's own position
 * comes from its view tag.
 */
package com.zalbemex.ping.community.moments.widget.vote;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalbemex.boom.R;

import java.text.NumberFormat;
import java.util.List;

class MoreVoteSubView extends LinearLayout implements VoteItemCallback {
    public TextView numberView, nameView;
    public ProgressBar progressView;

    /**
     * Fades the label from its current alpha to fully opaque. Its duration is copied from
     * MoreVoteView.animationRate once, at construction, so later rate changes do not reach
     * existing rows.
     */
    public ObjectAnimator alphaAnimator;

    /**
     * Both counts start at 1 until the container assigns the real values.
     */
    public long totalVotes = 1L;
    public long voteCount = 1L;

    /**
     * Per-option counts, indexed like the rows; the row at the selected index uses the other
     * entries to derive its own percentage.
     */
    public List<Long> voteCounts;

    public MoreVoteSubView(Context context) {
        this(context, null);
    }

    public MoreVoteSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreVoteSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.vote_sub_view, this);
        findViews();
        initAlphaAnimator();
    }

    public final void initAlphaAnimator() {
        alphaAnimator = ObjectAnimator.ofFloat(numberView, "alpha", 1f);
        alphaAnimator.setDuration(MoreVoteView.animationRate);
    }

    public final void findViews() {
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        nameView = (TextView) findViewById(R.id.tv_name);
        numberView = (TextView) findViewById(R.id.tv_number);
        // Kept invisible until selection fades it in through alphaAnimator.
        numberView.setAlpha(0f);
    }

    /**
     * Fills the bar from 0 to the item's share, rounded up: 1 of 3 votes gives 33.33, so the bar
     * animates to 34.
     */
    public final void animateProgress(ProgressBar progressBar, long itemVoteCount, long totalVoteCount) {
        NumberFormat numberFormat = NumberFormat.getInstance();

        numberFormat.setMaximumFractionDigits(3);//设置小数位数

        // The division is done in float so that integer counts do not truncate to 0.
        double percent = (float) itemVoteCount / totalVoteCount * 100;

        Log.e("progressBarAnimation", "result" + Math.ceil(percent));

        ValueAnimator progressBarAnimation = ValueAnimator.ofInt(0, (int) Math.ceil(percent)).setDuration(MoreVoteView.animationRate);

        progressBarAnimation.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        progressBar.setProgress((int) valueAnimator.getAnimatedValue());
                    }
                });

        progressBarAnimation.start();
    }

    public void setProgressShown(boolean shown) {
        if (shown) {
            // Posted to the view's message queue, so voteCount and totalVotes are read when the
            // runnable runs, not when it is posted.
            progressView.post(new Runnable() {
                @Override
                public void run() {
                    animateProgress(progressView, voteCount, totalVotes);
                }
            });
            numberView.setVisibility(VISIBLE);

            // Alpha is reset to 0 on each selection so the label fades in again instead of
            // appearing at once.
            numberView.setAlpha(0);
        } else {
            progressView.setProgress(0);
            numberView.setVisibility(GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setVoteCount(long count) {
        voteCount = count;
        // Truncated toward zero against the totalVotes held at the time of the call: 1 of 3 gives
        // 33%.
        numberView.setText((int) (count / ((totalVotes * 1f)) * 100) + "%");
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setProgressShown(selected);
        if (selected) {
            startAlphaAnimation();
        } else {
            cancelAlphaAnimation();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onVoteUpdated(View selectedView, boolean current, boolean other, int selectedIndex) {
        // Both sides are tag indexes, so only the clicked row takes the selected colors.
        updateColors((Integer) selectedView.getTag() == getSelectedIndex());

        if (((Integer) selectedView.getTag()) == getSelectedIndex()) {
            //刷新被点选的
            Log.e("update", "当前被点选的是:" + getSelectedIndex());
            // Only when both flags are true does the clicked row count the new vote: in its own
            // count, in the total and in its own list entry.
            if (current && other) {
                voteCount++;
                totalVotes++;

                int voteIndex = getSelectedIndex();

                if (voteIndex >= 0 && voteIndex < voteCounts.size()) {
                    voteCounts.set(voteIndex, voteCounts.get(voteIndex) + 1);
                }
            }
        } else {
            //刷新未被点选的
            if (other) {
                // Every other row also counts the vote: its total rises and the clicked option's
                // entry in its own list is bumped, so all rows keep the same totals.
                totalVotes++;

                // An untagged clicked view maps to -1, which the bounds check below skips.
                int clickedIndex = selectedView.getTag() == null ? -1 : (int) selectedView.getTag();

                if (clickedIndex >= 0 && clickedIndex < voteCounts.size()) {
                    voteCounts.set(clickedIndex, voteCounts.get(clickedIndex) + 1);
                }

            }
        }

        // Rows other than the given index show their own rounded share.
        if (selectedIndex != getSelectedIndex()) {
            numberView.setText(Math.round((voteCount / (totalVotes * 1f)) * 100) + "%");
        } else {
            //被点选的调用
            int leftDuration = 100;
            // The row at selectedIndex takes 100 minus the rounded shares of all other entries, so
            // the shown figures add up to 100. With counts [1, 1, 1] and row 0, the others round
            // to 33 each and row 0 shows 34%.
            for (int j = 0; j < voteCounts.size(); j++) {

                if (j != getSelectedIndex()) {
                    leftDuration = leftDuration - (Math.round((voteCounts.get(j) / (totalVotes * 1f)) * 100));
                }
            }
            numberView.setText(leftDuration + "%");
        }


        // Runs last, so the bar animation posted by setProgressShown reads the counts updated
        // above.
        setSelected(current);
    }

    @Override
    public void setTotalVotes(long totalCount) {
        totalVotes = totalCount;
    }

    /**
     * Returns this row's own position from its tag, or -1 when no tag is set.
     */
    public final int getSelectedIndex() {
        return getTag() == null ? -1 : (int) getTag();
    }

    public final void updateColors(boolean selected) {
        progressView.setProgressDrawable(getResources().getDrawable(selected ? R.drawable.select_progress_view_bg : R.drawable.unselect_progress_view_bg));
        numberView.setTextColor(getContext().getResources().getColor(selected ? R.color.color_text_1 : R.color.color_text_grey_4));
        nameView.setTextColor(getContext().getResources().getColor(selected ? R.color.color_text_1 : R.color.color_text_2));
    }

    public void setDescription(String description) {
        nameView.setText(description);
    }

    public void setVoteCounts(List<Long> mList) {
        // Stored by reference; MoreVoteView hands each row its own copy.
        voteCounts = mList;
    }

    /**
     * Start and cancel are both posted, so they run on the view's queue in the order they were
     * requested.
     */
    public void startAlphaAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                alphaAnimator.start();
            }
        });
    }


    public void cancelAlphaAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                alphaAnimator.cancel();
            }
        });
    }
}
