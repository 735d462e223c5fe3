/*
 * Shows a single game tag as text in a frame whose layout is inflated in the constructor, and
 * fills the text view from the game-tag setter interface.
 */
package com.zalbemex.ping.gamedetail.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbemex.boom.R;

import gametag.GameTagSetter;

public class GameDetailTagView extends FrameLayout implements GameTagSetter {

    public TextView tagTextView;

    public GameDetailTagView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_game_detail_tag, this);
        tagTextView = findViewById(R.id.tv_game_tag);
    }

    @Override
    public void setGameTag(String gameTag) {
        tagTextView.setText(gameTag);
    }

    /**
     * Writes to the same text view as setGameTag, so whichever of the two setters runs last
     * decides the shown text.
     */
    public void setSpecialTag(String specialTag) {
        tagTextView.setText(specialTag);
    }

    @Override
    public void setColor(Integer integer) {
    }
}
