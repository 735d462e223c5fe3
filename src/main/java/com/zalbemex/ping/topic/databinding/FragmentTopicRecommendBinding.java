/*
 * Binds the fragment_topic_recommend layout, whose root is itself the state layout, with a post
 * recycler list inside it. bind takes the root as the state-layout field directly and looks up
 * only the list by ID, so the instance it returns holds the same object in rootView and
 * agListViewTemplateLayoutState.
 */
package com.zalbemex.ping.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

/**
 * 推荐话题
 *
 */
public final class FragmentTopicRecommendBinding implements ViewBinding {
    @NonNull
    private final AGStateLayout rootView;

    @NonNull
    public final AGStateLayout agListViewTemplateLayoutState;

    @NonNull
    public final PostRecyclerview recyclerView;

    private FragmentTopicRecommendBinding(@NonNull AGStateLayout rootView,
            @NonNull AGStateLayout agListViewTemplateLayoutState,
            @NonNull PostRecyclerview recyclerView) {
        this.rootView = rootView;
        this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public AGStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent, which bind
        // then casts; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_topic_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicRecommendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches below the view it is given and skips that
            // view, so the root is cast here rather than looked up; the cast throws
            // ClassCastException if the root is not an AGStateLayout.
            AGStateLayout agListViewTemplateLayoutState = (AGStateLayout) rootView;

            id = R.id.recyclerView;
            PostRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentTopicRecommendBinding((AGStateLayout) rootView,
                    agListViewTemplateLayoutState, recyclerView);
        }
        // Only the recyclerView lookup can reach this point, so id always holds that ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
