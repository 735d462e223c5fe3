/*
 * Extends SubToolBar with a small game icon beside the title. getLayoutId points the base class at
 * the circle toolbar layout, and init looks the icon up after the base init has run. Title fades
 * are copied onto the icon so the two always share one alpha.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

import ext.DensityUtil2;

public class CircleToolBar extends SubToolBar {

    public ImageView iconView;

    public CircleToolBar(Context context) {
        super(context);
    }

    public CircleToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_circle_toolbar;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        iconView = findViewById(R.id.toolbar_icon);
    }

    @Override
    public void setTitleAlpha(float alpha) {
        super.setTitleAlpha(alpha);
        // Keeping the same alpha makes the icon fade in and out together with the title; iconView
        // has to be set by init before this is called.
        iconView.setAlpha(alpha);
    }

    public void setIconUrl(String url) {
        // The corner radius is 6 dp converted to pixels for the current screen, and the default
        // game icon drawable is handed to the loader together with the url.
        ImageUtil.loadRoundedImage(url, iconView, R.drawable.bg_default_game_icon, DensityUtil2.dpToPx(getContext(), 6.0f));
    }
}
