/*
 * Inflates layout_game_tag into this frame and shows a tag string in its tv_game_tag text view;
 * setGameTag and setSpecialTag both write that same text view.
 */
package com.zalbemex.ping.uikit.widget.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbemex.boom.R;

import gametag.GameTagSetter;

public class GameTagView extends FrameLayout implements GameTagSetter {
    public TextView tagText;

    public GameTagView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_game_tag, this);
        // Looked up right after inflation; both text setters rely on this being non-null.
        tagText = findViewById(R.id.tv_game_tag);
    }

    @Override
    public void setGameTag(String tag) {
        tagText.setText(tag);
    }

    @Override
    public void setColor(Integer color) {

    }

    public void setSpecialTag(String tag) {
        tagText.setText(tag);
    }
}
