/*
 * Tag chip that RankItemViewHolder gives to ClickableTagAdapter as its view class. It inflates a
 * layout holding one text view and sets tag text and color through GameTagSetter.
 */
package com.zalbemex.ping.gamelibrary.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbemex.boom.R;

import gametag.GameTagSetter;

public class GameLibraryTagView extends FrameLayout implements GameTagSetter {
    public TextView tvGameTag;


    public GameLibraryTagView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_game_lib_tag, this);
        tvGameTag = findViewById(R.id.tv_game_tag);
    }

    @Override
    public void setColor(Integer color) {
        // A null color keeps whatever text color the layout gives.
        if (color != null)
            tvGameTag.setTextColor(color);
    }

    /**
     * Sets the same text as setGameTag.
     */
    public void setSpecialTag(String tag) {
        tvGameTag.setText(tag);
    }

    @Override
    public void setGameTag(String tag) {
        tvGameTag.setText(tag);
    }
}
