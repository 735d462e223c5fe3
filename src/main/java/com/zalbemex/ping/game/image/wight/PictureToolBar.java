/*
 * A toolbar for picture screens, built on BaseToolBar with the picture_tool_bar layout. init looks
 * up four slots: a left icon, a left text, a centre title and a right button. It makes this
 * toolbar their click listener, hooking up the title through ClickBinder. The other methods show,
 * hide or fill those slots, so they expect init to have run first.
 */
package com.zalbemex.ping.game.image.wight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.BaseToolBar;

import click.ClickBinder;
import ext.DrawableUtil;

/**
 * 图片界面工具条
 *
 */
public class PictureToolBar extends BaseToolBar {

    /**
     * Set in init and null until then, like the other three slot views.
     */
    public ImageView leftIcon;
    public TextView leftText;
    public TextView rightBtn1;
    public TextView titleView;

    public PictureToolBar(Context context) {
        super(context);
    }

    public PictureToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        leftIcon = findViewById(R.id.toolbar_left_slot_1);
        leftIcon.setOnClickListener(this);
        leftText = findViewById(R.id.toolbar_left_slot_2);
        leftText.setOnClickListener(this);

        titleView = findViewById(R.id.toolbar_center_slot);
        // The title uses ClickBinder instead of a plain setOnClickListener, unlike the other three
        // slots.
        ClickBinder.bind(titleView, this);

        rightBtn1 = findViewById(R.id.toolbar_right_slot_1);
        rightBtn1.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_tool_bar;
    }

    /** The plain look: the background colour read in init, fully opaque. */
    public void applyDefaultStyle() {
        resetBackgroundColor();
        setBgAlpha(1f);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setRightBtn1Visible(boolean visible) {
        // A hidden button uses GONE, so it gives up its space in the layout.
        rightBtn1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightBtn1Text(CharSequence text) {
        rightBtn1.setText(text);
    }

    public void setLeftIconVisible(boolean visible) {
        leftIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftTextVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftIcon(Drawable drawable){
        // Setting an icon also makes it visible, which undoes an earlier
        // setLeftIconVisible(false).
        leftIcon.setImageDrawable(drawable);
        leftIcon.setVisibility(VISIBLE);
    }

    public void setLeftIcon(int resId){
        Drawable drawable = DrawableUtil.getDrawable(leftIcon.getContext(),resId);
        leftIcon.setImageDrawable(drawable);
        leftIcon.setVisibility(VISIBLE);
    }

    /**
     * The enabled state and the text colour change together: the main colour when enabled, the
     * unselected colour when not.
     */
    public void setRightBtn1EnableAndTextColor(boolean enable){
        rightBtn1.setEnabled(enable);
        rightBtn1.setTextColor(ContextCompat.getColor(getContext(),enable ? R.color.biu_color_main_100 : R.color.unselected_color));
    }
}
