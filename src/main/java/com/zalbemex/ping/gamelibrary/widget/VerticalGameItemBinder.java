/*
 * Fills the vertical game item layout inside a given ConstraintLayout: the icon, a name that
 * prefers the alias, and a download button tied to the GameInfo. init creates the binding and
 * setGameInfo uses it, so init must run first, or setGameInfo fails on a null binding.
 * VerticalGameItemView does this in its constructor.
 */
package com.zalbemex.ping.gamelibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutVerticalGameItemBinding;
import com.zalbemex.ping.image.util.ImageUtil;

import ext.DensityUtil2;
import service.ServiceLocator;

public class VerticalGameItemBinder implements VerticalGameItemDelegate {
    public ConstraintLayout container;
    public GameInfo gameInfo;
    public LayoutVerticalGameItemBinding binding;

    public VerticalGameItemBinder(ConstraintLayout container) {
        this.container = container;
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;

        // Rounded icon with a placeholder and a 10 dp corner radius in pixels; the name below
        // falls back to gameName when aliasName is empty.
        ImageUtil.loadRoundImage(gameInfo.gameIcon, binding.ivGameIcon, R.drawable.drawable_default_bg_game_icon_large,
                DensityUtil2.dpToPx(getContext(), 10.0F));
        if (TextUtils.isEmpty(this.gameInfo.aliasName)) {
            binding.tvGameName.setText(this.gameInfo.gameName);
        } else {
            binding.tvGameName.setText(this.gameInfo.aliasName);
        }

        binding.downloadButton.setGameInfo(this.gameInfo);

        // Replaced on each setGameInfo; a tap calls prepareAnim with this item's icon.
        binding.downloadButton.setInterceptClickListener(new DownloadButton2.ClickListener() {
            @Override
            public void onClick(View view) {
                ServiceLocator.getService(GameDownloadApi.class).prepareAnim(binding.ivGameIcon);
            }
        });

    }

    public final Context getContext() {
        return container.getContext();
    }

    @Override
    public void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Inflates into container through the generated binding; binding stays null until this
        // runs.
        binding = LayoutVerticalGameItemBinding.inflate(layoutInflater, container);
    }
}
