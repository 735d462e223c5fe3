/*
 * Shows one game label in a small inflated layout and fills it through the GameTagSetter
 * interface. setType picks between two background drawables, always with white text, and
 * setGameTag and setSpecialTag both write the label text.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;

import gametag.GameTagSetter;

public class CircleGameTagView extends FrameLayout implements GameTagSetter {

    public TextView tagView;

    public CircleGameTagView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_circle_game_tag, this);
        // The layout must be inflated into this view first, otherwise tv_game_tag is not yet a
        // child and the lookup finds nothing.
        tagView = findViewById(R.id.tv_game_tag);
    }

    /**
     * Only type 1 selects the area background; every other value, including 0 or negative numbers,
     * gets the game background.
     */
    public void setType(int type) {
        if (type == 1) {
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tagView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle_area_tag));
        } else {
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            tagView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle_game_tag));
        }
    }

    @Override
    public void setGameTag(String gameTag) {
        tagView.setText(gameTag);
    }

    @Override
    public void setColor(Integer color) {

    }

    public void setSpecialTag(String gameTag) {
        tagView.setText(gameTag);
    }
}
