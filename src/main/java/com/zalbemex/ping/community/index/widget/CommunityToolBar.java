/*
 * Community toolbar that exposes a SlidingTabLayout and a search icon. It builds on BaseToolBar,
 * supplying community_toolbar as its layout. init looks up both views, wires the search icon to
 * open the search front page with sceneId 1, and registers the icon for exposure logging. Only the
 * one-argument constructor calls init itself; the constructors taking attributes do not.
 */
package com.zalbemex.ping.community.index.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.BaseToolBar;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import app.navigation.PageNavigator;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

public class CommunityToolBar extends BaseToolBar {

    public SlidingTabLayout tabLayout;
    public ImageView searchIcon;

    public CommunityToolBar(Context context) {
        super(context);
        init(context);
    }

    public CommunityToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // The base init must run before the lookups below. They need the toolbar's views present;
        // if R.id.iv_search is not found, searchIcon is null and setOnClickListener throws.
        super.init(context);
        tabLayout = findViewById(R.id.tab_layout);
        searchIcon = findViewById(R.id.iv_search);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开搜索页
                PageNavigator.navigateWithBundle("com.zalbemex.ping.search.fragment.SearchFrontFragment",
                        new BundleBuilder()
                                .putInt("sceneId", 1).create());
            }
        });

        // Registers the search icon for exposure tracking under the key "search_box".
        MetaLogManager.getInstance().bindTrackExpose(searchIcon, "search_box");

    }

    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public int getLayoutId() {
        // The layout named here must contain views with ids tab_layout and iv_search for init to
        // work.
        return R.layout.community_toolbar;
    }
}
