/*
 * Fills a game item inside a caller-supplied ConstraintLayout. init inflates the item layout into
 * that container, then setGameInfo loads the rounded icon, shows the name and wires the download
 * button. The binding is created only by init, so calling setGameInfo first fails on a null
 * binding.
 */
package com.zalbemex.ping.gamelibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutVerticalGameItemBinding;
import com.zalbemex.ping.image.util.ImageUtil;
import com.r2.diablo.arch.componnent.axis.Axis;

public class VerticalGameItemViewImpl implements IVerticalGameItemView {

    private ConstraintLayout mVerticalGameItemView;
    private LayoutVerticalGameItemBinding binding;
    private GameInfo mGameInfo;

    public VerticalGameItemViewImpl(ConstraintLayout view){
        this.mVerticalGameItemView = view;
    }

    @Override
    public void init() {
        // The two-argument binding inflate adds the item views to the wrapped layout instead of
        // returning a detached tree.
        binding = LayoutVerticalGameItemBinding.inflate(LayoutInflater.from(getContext()), mVerticalGameItemView);
    }

    @Override
    public void setGameInfo(GameInfo data) {
        mGameInfo = data;
        ImageUtil.loadRoundImage(data.gameIcon, binding.ivGameIcon, R.drawable.drawable_default_bg_game_icon_large,
                ViewUtils.dpToPx(getContext(), 10.0f));
        // A null or empty alias falls back to the plain game name, so the alias wins whenever it
        // is set.
        if (TextUtils.isEmpty(mGameInfo.aliasName)) {
            binding.tvGameName.setText(mGameInfo.gameName);
        } else {
            binding.tvGameName.setText(mGameInfo.aliasName);
        }
        binding.downloadButton.setGameInfo(mGameInfo);
        // The download service is looked up through Axis on each click and asked to prepare its
        // animation from the icon view.
        binding.downloadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                Axis.getService(GameDownloadApi.class).prepareAnim(binding.ivGameIcon);
            }
        });
    }

    private Context getContext() {
        return mVerticalGameItemView.getContext();
    }

}
