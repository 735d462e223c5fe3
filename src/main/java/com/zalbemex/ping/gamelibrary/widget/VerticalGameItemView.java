/*
 * ConstraintLayout that gets its content filler from GameLibraryApi, passing itself as the
 * container, and forwards setGameInfo to it. Every constructor calls init, so the filler already
 * exists and has inflated its views before any setGameInfo call. Each init call fetches a new
 * filler.
 */
package com.zalbemex.ping.gamelibrary.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.api.GameLibraryApi;

import service.ServiceLocator;

public class VerticalGameItemView extends ConstraintLayout {
    private VerticalGameItemDelegate mVerticalGameItemView;

    public VerticalGameItemView(Context context) {
        super(context);
        init();
    }

    public void init() {
        // The filler receives this view as its container, and the filler's init then inflates the
        // item layout into it.
        mVerticalGameItemView = ServiceLocator.getService(GameLibraryApi.class).createVerticalGameItemView(this);
        mVerticalGameItemView.init();
    }

    public VerticalGameItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalGameItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VerticalGameItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr); // constraintlayout 1.1.3 has no defStyleRes constructor
        init();
    }

    public void setGameInfo(GameInfo gameInfo) {
        mVerticalGameItemView.setGameInfo(gameInfo);
    }

}
