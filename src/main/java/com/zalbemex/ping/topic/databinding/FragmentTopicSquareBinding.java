/*
 * Exposes the sixteen child views of the fragment_topic_square layout as typed fields on one
 * holder, with a LinearLayout as the root. The fields cover a search entry, hot topics, a
 * followed-topic section with its title, tip and view-all text, a view pager with a background
 * view, a publish view, a refresh layout, an app bar, spacing views and a state layout. Callers
 * get the holder from inflate, or by passing an existing root to bind. bind looks up every child
 * in turn and throws on the first one it cannot find, so a returned holder never has a null field.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.ping.post.api.widget.PostPublishView;
import com.zalbemex.ping.search.widget.search.SearchEntrance;
import com.zalbemex.boom.R;
import com.zalbemex.ping.topic.topicsquare.widget.AttentionTopicView;
import com.zalbemex.ping.topic.widget.HotTopicView;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.noober.background.view.BLView;

public final class FragmentTopicSquareBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot; it is the same object as the view
     * passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final View errorSpaceView;

    @NonNull
    public final HotTopicView inHot;

    @NonNull
    public final PostPublishView publishView;

    @NonNull
    public final AGRefreshLayout refreshLayout;

    @NonNull
    public final SearchEntrance searchView;

    @NonNull
    public final View spaceView;

    @NonNull
    public final TextView topicSquareAttentionTitle;

    @NonNull
    public final ConstraintLayout topicSquareAttentionTitleParent;

    @NonNull
    public final AttentionTopicView topicSquareAttentionTopicView;

    @NonNull
    public final AppCompatTextView tvAttentionTip;

    @NonNull
    public final LinearLayout tvBar;

    @NonNull
    public final TextView tvLookAll;

    @NonNull
    public final NGViewPager viewPager;

    @NonNull
    public final BLView viewPagerBg;

    /**
     * Arguments are positional, and several share a type (two plain Views, two TextViews, and two
     * LinearLayouts counting the root), so a swapped pair still compiles; the call in bind passes
     * them in the same order as the fields are declared.
     */
    private FragmentTopicSquareBinding(@NonNull LinearLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState, @NonNull AppBarLayout appbar,
            @NonNull View errorSpaceView, @NonNull HotTopicView inHot,
            @NonNull PostPublishView publishView, @NonNull AGRefreshLayout refreshLayout,
            @NonNull SearchEntrance searchView, @NonNull View spaceView,
            @NonNull TextView topicSquareAttentionTitle,
            @NonNull ConstraintLayout topicSquareAttentionTitleParent,
            @NonNull AttentionTopicView topicSquareAttentionTopicView,
            @NonNull AppCompatTextView tvAttentionTip, @NonNull LinearLayout tvBar,
            @NonNull TextView tvLookAll, @NonNull NGViewPager viewPager,
            @NonNull BLView viewPagerBg) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.appbar = appbar;
        this.errorSpaceView = errorSpaceView;
        this.inHot = inHot;
        this.publishView = publishView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.spaceView = spaceView;
        this.topicSquareAttentionTitle = topicSquareAttentionTitle;
        this.topicSquareAttentionTitleParent = topicSquareAttentionTitleParent;
        this.topicSquareAttentionTopicView = topicSquareAttentionTopicView;
        this.tvAttentionTip = tvAttentionTip;
        this.tvBar = tvBar;
        this.tvLookAll = tvLookAll;
        this.viewPager = viewPager;
        this.viewPagerBg = viewPagerBg;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * concrete root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container; the root then has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; with
        // attachToRoot false it returns this layout's root, which is then added by hand when
        // requested. Calling this with attachToParent true and a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_topic_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicSquareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the fields' declaration order, and each one writes its ID to id before
        // searching, so a break leaves id naming the first absent view and skips the remaining
        // searches; with fifteen views found and only view_pager_bg absent, the message names
        // view_pager_bg.
        missingId: {
            id = R.id.ag_list_view_template_layout_state;
            // ViewBindings.findChildViewById searches the root's descendants but not the root
            // itself, so even the state layout must sit below the LinearLayout root to be found.
            AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
            if (agListViewTemplateLayoutState == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.error_space_view;
            View errorSpaceView = ViewBindings.findChildViewById(rootView, id);
            if (errorSpaceView == null) {
                break missingId;
            }

            id = R.id.in_hot;
            // The generic result of findChildViewById is cast on assignment, so a view that has
            // this ID but belongs to another class fails with ClassCastException here rather than
            // breaking to the missing-ID message.
            HotTopicView inHot = ViewBindings.findChildViewById(rootView, id);
            if (inHot == null) {
                break missingId;
            }

            id = R.id.publish_view;
            PostPublishView publishView = ViewBindings.findChildViewById(rootView, id);
            if (publishView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            AGRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchEntrance searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.space_view;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.topic_square_attention_title;
            TextView topicSquareAttentionTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicSquareAttentionTitle == null) {
                break missingId;
            }

            id = R.id.topic_square_attention_title_parent;
            ConstraintLayout topicSquareAttentionTitleParent = ViewBindings.findChildViewById(rootView, id);
            if (topicSquareAttentionTitleParent == null) {
                break missingId;
            }

            id = R.id.topic_square_attention_topic_view;
            AttentionTopicView topicSquareAttentionTopicView = ViewBindings.findChildViewById(rootView, id);
            if (topicSquareAttentionTopicView == null) {
                break missingId;
            }

            id = R.id.tv_attention_tip;
            AppCompatTextView tvAttentionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionTip == null) {
                break missingId;
            }

            id = R.id.tv_bar;
            LinearLayout tvBar = ViewBindings.findChildViewById(rootView, id);
            if (tvBar == null) {
                break missingId;
            }

            id = R.id.tv_look_all;
            TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLookAll == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_bg;
            BLView viewPagerBg = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBg == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise; it runs only after all sixteen children were found.
            return new FragmentTopicSquareBinding((LinearLayout) rootView,
                    agListViewTemplateLayoutState, appbar, errorSpaceView, inHot, publishView,
                    refreshLayout, searchView, spaceView, topicSquareAttentionTitle,
                    topicSquareAttentionTitleParent, topicSquareAttentionTopicView, tvAttentionTip,
                    tvBar, tvLookAll, viewPager, viewPagerBg);
        }
        // getResourceName converts the stored id into a package:type/name string; it throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
