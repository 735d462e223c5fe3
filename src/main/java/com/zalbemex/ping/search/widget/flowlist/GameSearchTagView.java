/*
 * Single-line tag label that inflates its own layout and lets a tag setter write the text and,
 * when one is given, the text color.
 */
package com.zalbemex.ping.search.widget.flowlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbemex.boom.R;

import gametag.GameTagSetter;

public class GameSearchTagView extends FrameLayout implements GameTagSetter {

    public TextView tagText;

    public GameSearchTagView(Context context) {
        super(context);

        // Attaches the inflated layout to this frame, so the lookup below finds the text view
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_game_search_tag, this);
        tagText = findViewById(R.id.tv_game_tag);
    }

    public void setSpecialTag(String text) {
        tagText.setText(text);
    }

    @Override
    public void setGameTag(String text) {
        tagText.setText(text);
    }

    @Override
    public void setColor(Integer textColor) {
        // A null color keeps the current color instead of clearing it.
        if (textColor != null) {
            tagText.setTextColor(textColor);
        }
    }
    
}
