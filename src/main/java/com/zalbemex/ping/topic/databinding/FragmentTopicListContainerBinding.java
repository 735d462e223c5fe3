/*
 * Gives typed access to the fragment_topic_list_container layout: a LinearLayout root holding a
 * back image, a spacer view, a sliding tab strip and a view pager. inflate builds the view tree
 * and hands it to bind. bind resolves the four children by ID in a fixed order and builds the
 * holder only when all of them exist; otherwise it throws, naming the first one absent.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class FragmentTopicListContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhenixImageView ivBack;

    @NonNull
    public final View spaceView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final NGViewPager viewPager;

    private FragmentTopicListContainerBinding(@NonNull LinearLayout rootView,
            @NonNull PhenixImageView ivBack, @NonNull View spaceView,
            @NonNull SlidingTabLayout tabLayout, @NonNull NGViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.spaceView = spaceView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicListContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is done separately so the
        // returned root is this layout's LinearLayout, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_topic_list_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicListContainerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its ID in id, so breaking out of this block leaves id set to
        // the view that failed; for example, if iv_back and space_view are found but tab_layout is
        // not, the exception below names tab_layout and view_pager is never looked up.
        missingId: {
            id = R.id.iv_back;
            PhenixImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.space_view;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NGViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentTopicListContainerBinding((LinearLayout) rootView, ivBack, spaceView,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
