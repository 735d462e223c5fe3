/*
 * Game library toolbar holding a search entrance, a spacer and a download manager button. It uses
 * the layout from getLayoutId. init looks up views in that layout, so it must run after inflation.
 * init also starts the search entrance, and picking a suggested word opens the search front page.
 * The background is transparent, with no shadow line. The download button's visibility comes from
 * config once, and updateDownloadButton refreshes its content.
 */
package com.zalbemex.ping.gamelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.widget.search.SceneParam;
import com.zalbemex.ping.search.widget.search.SearchEntrance;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

import app.navigation.PageNavigator;
import app.ui.util.BundleBuilder2;
import config.CustomConfigHelper;
import search.WordSelectListener;

public class GameSearchToolBar extends SubToolBar {
    public SearchEntrance searchEntrance;
    public View spaceView;
    public DownloadManagerButton downloadManagerButton;

    public GameSearchToolBar(Context context) {
        super(context);
    }

    public GameSearchToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameSearchToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_search_toolbar;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        searchEntrance = (SearchEntrance) findViewById(R.id.search_view);
        spaceView = findViewById(R.id.space_view);
        SceneParam sceneParam = new SceneParam();
        // The entrance is started with scene type 4; setSearchSceneType can later change its
        // visibility.
        sceneParam.setSceneType(4);
        searchEntrance.startSearch(sceneParam, new WordSelectListener() {
            @Override
            public void onWordSelected(@NonNull String keyword, @NonNull String referKey, int refrerId) {
                // The keyword becomes the page's hint word, refrerId is stored as sceneId, and
                // referKey as recId.
                PageNavigator.navigateWithBundle("com.zalbemex.ping.search.fragment.SearchFrontFragment", new BundleBuilder2()
                        .putString("keyHintWord", keyword)
                        .putInt("sceneId", refrerId)
                        .putString("recId", referKey)
                        .build()
                );
            }
        });
        // Visibility is checked only once, right after startSearch. The spacer fills the gap when
        // the entrance is gone, and setSearchSceneType does not touch the spacer.
        if (searchEntrance.getVisibility() == View.GONE) {
            spaceView.setVisibility(View.VISIBLE);
        }
        setBgColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        setShadowLineVisible(false);

        // Visibility is read from config only here, so a later config change takes effect only
        // after init runs again.
        downloadManagerButton = findViewById(com.zalbemex.boom.R.id.download_manager_btn);
        if (CustomConfigHelper.isDownloadManagerShown()) {
            downloadManagerButton.setVisibility(View.VISIBLE);
        } else {
            downloadManagerButton.setVisibility(View.GONE);
        }
    }

    public void setSearchSceneType(int sceneType){
        // The null check makes calls before init do nothing.
        if (searchEntrance != null){
            searchEntrance.updateVisibility(sceneType);
        }
    }

    public void updateDownloadButton() {
        // Also a no-op before init has found the button.
        if(downloadManagerButton != null) {
            downloadManagerButton.update();
        }
    }
}
