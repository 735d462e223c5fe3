/*
 * Shows up to four score entries for a game in a line-breaking container, each with an animated
 * Lottie gauge filled to score over full score and the entry's name. onBindItemData builds a new
 * ScoreAdapter only when the item carries a different list instance; the adapter's getView draws
 * each entry, logs a show event and opens GameScoreDialog on tap. A tag on each gauge decides
 * between playing the fill animation and jumping straight to the final value.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.dialog.GameScoreDialog;
import com.zalbemex.ping.gamedetail.pojo.GameScoreInfo;
import com.zalbemex.ping.gamedetail.pojo.GameScoreListInfo;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

import game.detail.AspectRatioUtils;

import java.util.List;

import stat.EventTracker;

public class GameScoreViewHolder extends ItemViewHolder<GameScoreListInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_score;

    private NGLineBreakLayout mScoreContainer;
    /**
     * The list last handed to the adapter, compared by reference rather than by contents.
     */
    private List<GameScoreInfo> mDataScoreInfoList;

    public GameScoreViewHolder(View itemView) {
        super(itemView);
        mScoreContainer = $(R.id.lb_score_container);
    }

    @Override
    public void onBindItemData(GameScoreListInfo item) {
        super.onBindItemData(item);
        setData(item);

        // A list changed in place under the same reference is not picked up, since only a new
        // instance rebuilds the adapter; e.g. six entries show the first four, three show all
        // three, and null gives an adapter with no items.
        if (mDataScoreInfoList != item.gameScoreInfoList) {
            mDataScoreInfoList = item.gameScoreInfoList;

            List<GameScoreInfo> dataList;
            if (mDataScoreInfoList != null && mDataScoreInfoList.size() > 4) {
                // subList is a view backed by gameScoreInfoList, not a copy. The dialog also receives only
                // these first four.
                dataList = mDataScoreInfoList.subList(0, 4);
            } else {
                dataList = mDataScoreInfoList;
            }
            mScoreContainer.setAdapter(new ScoreAdapter(dataList));
        }
    }

    public class ScoreAdapter extends BaseAdapter {

        public List<GameScoreInfo> items;

        public ScoreAdapter(List<GameScoreInfo> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the container shows no entries.
            return items != null ? items.size() : 0;
        }

        @Override
        public GameScoreInfo getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // conv is false only for a freshly inflated row, which always takes the animated
            // branch.
            boolean conv = true;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_game_score_item, null);
                conv = false;
            }
            final RTLottieAnimationView lottieAnimationView = convertView.findViewById(R.id.lt_score);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            final GameScoreInfo scoreInfo = getItem(position);
            if (scoreInfo != null) {
                // E.g. a score of 8 out of 10 gives 0.8, so both the max progress and the jump
                // target become 0.805.
                float progress = scoreInfo.score / scoreInfo.fullScore;

                lottieAnimationView.setAnimation("lottie/game_area_score.json");
                lottieAnimationView.setMaxProgress(progress + 0.005f);

                // 复用的视图且动画未在等待开始时，直接定位到目标进度
                if (conv && lottieAnimationView.getTag() == null) {
                    lottieAnimationView.pauseAnimation();
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setProgress(progress + 0.005f);
                } else {
                    // Tag 1 means play was requested but onAnimationStart has not run yet; a
                    // reused row still carrying that tag plays again instead of jumping.
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.setTag(1);
                    lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            lottieAnimationView.setTag(null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Pausing at the end holds the gauge on its last frame.
                            lottieAnimationView.pauseAnimation();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }

                tvName.setText(scoreInfo.name);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getData() is the outer holder's item, so the dialog gets the game id of
                        // the whole score list, plus this adapter's list and the tapped position.
                        new GameScoreDialog(getContext()).showDialog(items, position, getData().gameId);
                        EventTracker.createEvent("game_score_click").setCategory("game").setItemType("game_id").setItemId(String.valueOf(getData().gameId))
                                .add("from", scoreInfo.name)
                                .add("result", String.valueOf(AspectRatioUtils.scaledRatio(scoreInfo.score, scoreInfo.fullScore))).commit();
                    }
                });

                // Logged on every getView call for an entry, so recycling or rebinding the same
                // entry logs it again; result is AspectRatioUtils.scaledRatio of score and full
                // score as text.
                EventTracker.createEvent("game_score_show").setCategory("game").setItemType("game_id").setItemId(String.valueOf(getData().gameId))
                        .add("from", scoreInfo.name)
                        .add("result", String.valueOf(AspectRatioUtils.scaledRatio(scoreInfo.score, scoreInfo.fullScore))).commit();
            }

            return convertView;
        }
    }
}
