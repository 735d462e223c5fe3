/*
 * Game-detail toolbar whose centre holds two selectable tab slots, each with a clickable container
 * and an indicator view. The layout comes from getLayoutId(), and init looks up its child views
 * into public fields that every setter here reads. Selecting one slot styles both slots in one
 * step: bold at full alpha with a visible indicator for the chosen slot, regular at 0.6 alpha with
 * a hidden indicator for the other. The click listeners apply that selection before passing the
 * click on to the caller.
 */
package com.zalbemex.ping.gamedetail.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public class GameDetailToolBar extends SubToolBar {

    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public TextView centerLeftSlot;
    public TextView centerRightSlot;
    public View leftIndicator;
    public View rightIndicator;
    public View centerLayout;

    public GameDetailToolBar(Context context) {
        super(context);
    }

    public GameDetailToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every centre setter below reads these fields, so the layout must hold all seven ids and this
     * lookup must have run before any of those setters is called.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        centerLayout = findViewById(R.id.toolbar_center_layout);
        centerLeftSlot = findViewById(R.id.toolbar_center_slot_1);
        centerRightSlot = findViewById(R.id.toolbar_center_slot_2);
        leftContainer = findViewById(R.id.toolbar_center_container_1);
        rightContainer = findViewById(R.id.toolbar_center_container_2);
        leftIndicator = findViewById(R.id.toolbar_center_indicator_1);
        rightIndicator = findViewById(R.id.toolbar_center_indicator_2);
    }

    /**
     * Layout that init searches, so it must contain each toolbar_center_* id looked up there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_game_detail_toolbar;
    }

    @Override
    public void setTitle(CharSequence title) {

    }

    /**
     * Sets both slots to the same alpha, replacing the 1 and 0.6 values that the select methods
     * set, until the next select call.
     */
    @Override
    public void setTitleAlpha(float alpha) {
        centerLeftSlot.setAlpha(alpha);
        centerRightSlot.setAlpha(alpha);
    }

    /**
     * INVISIBLE rather than GONE, so the hidden centre still takes up its space in the layout.
     */
    public void setCenterLayoutVisible(boolean visible) {
        centerLayout.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setRightIcon1Visible(boolean visible) {

    }

    @Override
    public void setRightIcon2Visible(boolean visible) {

    }

    @Override
    public void setRightIcon3Visible(boolean visible) {

    }

    @Override
    public void setLeft2con1Visible(boolean visible) {

    }

    /**
     * The argument only drives the selected states, for example false marks the right slot as
     * selected, while the typeface, alpha and indicators are always styled as if the left slot
     * won.
     */
    public void setCenterLeftSelect(boolean select) {
        centerLeftSlot.setSelected(select);
        centerRightSlot.setSelected(!select);

        centerLeftSlot.setTypeface(Typeface.DEFAULT_BOLD);
        centerLeftSlot.setAlpha(1f);

        centerRightSlot.setTypeface(Typeface.DEFAULT);
        centerRightSlot.setAlpha(0.6f);

        leftIndicator.setVisibility(VISIBLE);
        rightIndicator.setVisibility(INVISIBLE);
    }

    /**
     * Mirror of setCenterLeftSelect: the argument sets only the selected states, and the styling
     * always favours the right slot.
     */
    public void setCenterRightSelect(boolean select) {
        centerRightSlot.setSelected(select);
        centerLeftSlot.setSelected(!select);

        centerLeftSlot.setTypeface(Typeface.DEFAULT);
        centerLeftSlot.setAlpha(0.6f);

        centerRightSlot.setTypeface(Typeface.DEFAULT_BOLD);
        centerRightSlot.setAlpha(1f);

        leftIndicator.setVisibility(INVISIBLE);
        rightIndicator.setVisibility(VISIBLE);
    }

    /**
     * The listener goes on the container rather than the slot text, and the selection is applied
     * before the caller's listener runs. A null listener still gives a working tab that only
     * switches selection.
     */
    public void setCenterLeftClickListener(View.OnClickListener onClickListener) {
        leftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCenterLeftSelect(true);
                if (null != onClickListener) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void setCenterLeftTitle(CharSequence title) {
        centerLeftSlot.setText(title);
    }

    /**
     * Same wrapping as the left side: it selects the right slot first and then calls the listener
     * if one was given.
     */
    public void setCenterRightClickListener(OnClickListener onClickListener) {
        rightContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCenterRightSelect(true);
                if (null != onClickListener) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setDrawableColor(int color) {

    }

    public void setCenterRightTitle(CharSequence title) {
        centerRightSlot.setText(title);
    }
}
