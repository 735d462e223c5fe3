/*
 * Wraps the group member list layout's views in one object, so callers reach the arrow icon, title
 * row, member count, title and member RecyclerView through typed fields. inflate loads the layout
 * directly into a required parent and then binds against that parent. bind resolves each child by
 * id and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * always has every field set.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;

public final class LayoutGroupMemberListBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a layout class because inflate stores the caller's parent
     * here, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SVGImageView ivArrow;

    @NonNull
    public final LinearLayout llTitleContainer;

    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final TextView tvMemberCount;

    @NonNull
    public final TextView tvTitle;

    private LayoutGroupMemberListBinding(@NonNull View rootView, @NonNull SVGImageView ivArrow,
            @NonNull LinearLayout llTitleContainer, @NonNull RecyclerView rvMemberList,
            @NonNull TextView tvMemberCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llTitleContainer = llTitleContainer;
        this.rvMemberList = rvMemberList;
        this.tvMemberCount = tvMemberCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not checked at runtime, so a null parent is rejected explicitly, with
        // the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, and its return value is
        // ignored. bind therefore searches parent, and parent becomes getRoot.
        inflater.inflate(R.layout.layout_group_member_list, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGroupMemberListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this labelled block with id still set to the id that was
        // missing. Only a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.iv_arrow;
            SVGImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_title_container;
            LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTitleContainer == null) {
                break missingId;
            }

            id = R.id.rv_member_list;
            RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberList == null) {
                break missingId;
            }

            id = R.id.tv_member_count;
            TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutGroupMemberListBinding(rootView, ivArrow, llTitleContainer, rvMemberList,
                    tvMemberCount, tvTitle);
        }
        // For example, if tv_title is absent, id still equals R.id.tv_title here, and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
