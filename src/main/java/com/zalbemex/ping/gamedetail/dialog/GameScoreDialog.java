/*
 * Shows a non-cancelable dialog that pages through a game's score categories, each page listing up
 * to four top games that can be tapped. showDialog stores the game id, closes any dialog it
 * already holds and puts a GameImageAdapter into the pager. Each page builds a TopGameAdapter for
 * its top games. The close button and a top-game tap both go through dismissDialog. Showing,
 * closing and tapping each commit an EventTracker event tagged with the stored game id and the
 * name of the score entry involved.
 */
package com.zalbemex.ping.gamedetail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameScoreInfo;
import com.zalbemex.ping.gamedetail.pojo.SimpleGameInfo;
import com.zalbemex.ping.image.util.ImageUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.Arrays;
import java.util.List;

import ext.DensityUtil2;

import app.navigation.PageNavigator;

import stat.EventTracker;

import ui.dialog.RTDialog;

public class GameScoreDialog {

    /**
     * Holds the most recent dialog; each showDialog call dismisses the previous one and then
     * overwrites this field.
     */
    public RTDialog dialog;
    public Context context;
    /**
     * Read when the close and top-game listeners fire, so their events carry the id from the
     * latest showDialog call.
     */
    public int gameId;

    public GameScoreDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no dialog has been built yet or it is already hidden, so the close button,
     * top-game taps and showDialog can all call it.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * currentItem is the page to open on. The show event fires only when it is below the list
     * size: with three entries, 2 logs the third entry's name and 3 logs nothing.
     */
    public void showDialog(List<GameScoreInfo> scoreInfoList, int currentItem, int gameId) {
        this.gameId = gameId;
        dismissDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_score, null);
        // Built non-cancelable; the listeners below close it through dismissDialog.
        dialog = new RTDialog.DialogBuilder(context)
                .setCustomView(view)
                .setCancelable(false)
                .build();
        final UltraViewPager viewPager = (UltraViewPager) view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new GameImageAdapter(scoreInfoList));
        // Each page takes 0.85 of the pager's width, so neighbouring pages show at the sides.
        viewPager.setMultiScreen(0.85f);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();

                // Reads the page at click time and checks it against the list size before
                // indexing, so the event names the page the user is on.
                if (viewPager.getCurrentItem() < scoreInfoList.size()) {
                    EventTracker.event("game_score_dialog_close").category("game").itemType("game_id")
                            .itemValue(String.valueOf(GameScoreDialog.this.gameId))
                            .put("from", scoreInfoList.get(viewPager.getCurrentItem()).name)
                            .commit();
                }
            }
        });

        dialog.setStyled(true);
        dialog.showCentered();
        viewPager.setCurrentItem(currentItem);

        if (currentItem < scoreInfoList.size()) {
            EventTracker.event("game_score_dialog_show").category("game").itemType("game_id")
                    .itemValue(String.valueOf(gameId))
                    .put("from", scoreInfoList.get(currentItem).name)
                    .commit();
        }
    }

    /**
     * A null list gives a count of zero, so no page is instantiated from it.
     */
    public class GameImageAdapter extends PagerAdapter {

        private List<GameScoreInfo> mGameScoreList;

        public GameImageAdapter(List<GameScoreInfo> gameScoreList) {
            this.mGameScoreList = gameScoreList;
        }

        @Override
        public int getCount() {
            return mGameScoreList != null ? mGameScoreList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so an identity check
            // matches a view to its page.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.dialog_game_score_item, null);
            final GameScoreInfo sceneInfo = mGameScoreList.get(position);

            ImageView ivIcon = view.findViewById(R.id.iv_score_icon);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvDesc = view.findViewById(R.id.tv_desc);
            TextView tvTopScoreTitle = (TextView) view.findViewById(R.id.tv_top_score_title);
            NGLineBreakLayout lbTopGames = (NGLineBreakLayout) view.findViewById(R.id.lb_top_score);

            tvTitle.setText(sceneInfo.name);
            tvDesc.setText(sceneInfo.desc);
            ImageUtil.loadRoundedImage(sceneInfo.iconImgUrl, ivIcon, DensityUtil2.dpToPx(container.getContext(), 12f));

            // The top-score title and grid appear only when the entry has at least one top game.
            // Otherwise both are set to GONE and the page keeps only its icon, title and
            // description.
            if (sceneInfo.topGames != null && sceneInfo.topGames.length > 0) {
                tvTopScoreTitle.setVisibility(View.VISIBLE);
                lbTopGames.setVisibility(View.VISIBLE);

                // A null or empty name leaves only the high_score string as the title.
                tvTopScoreTitle.setText((TextUtils.isEmpty(sceneInfo.name)? "" : sceneInfo.name) + context.getString(R.string.high_score));
                List<SimpleGameInfo> gameInfoList = Arrays.asList(sceneInfo.topGames);
                // Caps the list at four: six top games show the first four, three show all three.
                if (sceneInfo.topGames.length > 4) {
                    gameInfoList = gameInfoList.subList(0, 4);
                }
                lbTopGames.setAdapter(new TopGameAdapter(gameInfoList, sceneInfo));
            } else {
                tvTopScoreTitle.setVisibility(View.GONE);
                lbTopGames.setVisibility(View.GONE);
            }

            // The view is added to the container here, and destroyItem removes it again.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public class TopGameAdapter extends BaseAdapter {

        public List<SimpleGameInfo> gameList;
        public GameScoreInfo scoreInfo;

        public TopGameAdapter(List<SimpleGameInfo> gameList, GameScoreInfo scoreInfo) {
            this.gameList = gameList;
            this.scoreInfo = scoreInfo;
        }

        @Override
        public int getCount() {
            return gameList != null ? gameList.size() : 0;
        }

        @Override
        public SimpleGameInfo getItem(int position) {
            return gameList != null ? gameList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when it is given. The listener is set on every bind, so a
            // reused cell opens the game it now shows.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_game_top_score_item, null);
            }
            ImageView ivGameIcon = convertView.findViewById(R.id.iv_game_icon);
            TextView tvGameName = convertView.findViewById(R.id.tv_game_name);
            final SimpleGameInfo gameInfo = getItem(position);
            if (gameInfo != null) {
                ImageUtil.loadRoundedImage(gameInfo.gameIconUrl, ivGameIcon, DensityUtil2.dpToPx(parent.getContext(), 9f));
                tvGameName.setText(gameInfo.gameName);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog, then opens the topic detail page for the tapped
                        // game's id. The event logs the dialog's game id as the item value and the
                        // tapped game's id as ac_item2.
                        dismissDialog();

                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", gameInfo.gameId);
                        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                        EventTracker.event("game_top_score_click").category("game").itemType("game_id")
                                .itemValue(String.valueOf(gameId))
                                .put("ac_type2", "gameid2")
                                .put("ac_item2", String.valueOf(gameInfo.gameId))
                                .put("from", scoreInfo.name)
                                .commit();
                    }
                });
            }
            return convertView;
        }
    }
}
