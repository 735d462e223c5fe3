/*
 * Holds typed references to the publish post layout: its CustomInsetsLinearLayout root, eighteen
 * child views found by id, and a container field that is the root itself. Both inflate overloads
 * create the tree and hand its root to bind. bind looks up the children in a fixed order and stops
 * at the first one absent, throwing a NullPointerException that names its resource. The private
 * constructor sets every field once, so callers share the same view objects for the binding's
 * lifetime.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.CustomInsetsLinearLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class FragmentPublishPostBinding implements ViewBinding {

    /**
     * Returned by getRoot; the public container field refers to this same object.
     */
    @NonNull
    private final CustomInsetsLinearLayout rootView;

    /**
     * Set from the root cast in bind, not from a child lookup, so the tree has no separate
     * container child.
     */
    @NonNull
    public final CustomInsetsLinearLayout container;

    @NonNull
    public final EditText editText;

    /**
     * Declared as plain View, so bind accepts any view class carrying this id without a cast;
     * ivVideoMask works the same way.
     */
    @NonNull
    public final View empty;

    @NonNull
    public final FrameLayout flVideoContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivVideoDel;

    /**
     * Unlike the other image fields this is a NorrirelImageView, so the layout must declare that
     * class or a subclass at iv_video_image.
     */
    @NonNull
    public final NorrirelImageView ivVideoImage;

    @NonNull
    public final ImageView ivVideoLoading;

    @NonNull
    public final View ivVideoMask;

    @NonNull
    public final ImageView ivVideoPlayIcon;

    @NonNull
    public final LinearLayout llInputContainer;

    @NonNull
    public final LinearLayout llVideoLoading;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTextCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoError;

    @NonNull
    public final TextView tvVideoProgress;

    private FragmentPublishPostBinding(@NonNull CustomInsetsLinearLayout rootView,
                                       @NonNull CustomInsetsLinearLayout container, @NonNull EditText editText,
                                       @NonNull View empty, @NonNull FrameLayout flVideoContainer,
                                       @NonNull ImageView ivClose, @NonNull ImageView ivPhoto,
                                       @NonNull ImageView ivVideoDel, @NonNull NorrirelImageView ivVideoImage,
                                       @NonNull ImageView ivVideoLoading, @NonNull View ivVideoMask,
                                       @NonNull ImageView ivVideoPlayIcon, @NonNull LinearLayout llInputContainer,
                                       @NonNull LinearLayout llVideoLoading, @NonNull RecyclerView rvPhoto,
                                       @NonNull TextView tvPublish, @NonNull TextView tvTextCount,
                                       @NonNull TextView tvTitle, @NonNull TextView tvVideoError,
                                       @NonNull TextView tvVideoProgress) {
        this.rootView = rootView;
        this.container = container;
        this.editText = editText;
        this.empty = empty;
        this.flVideoContainer = flVideoContainer;
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
        this.ivVideoDel = ivVideoDel;
        this.ivVideoImage = ivVideoImage;
        this.ivVideoLoading = ivVideoLoading;
        this.ivVideoMask = ivVideoMask;
        this.ivVideoPlayIcon = ivVideoPlayIcon;
        this.llInputContainer = llInputContainer;
        this.llVideoLoading = llVideoLoading;
        this.rvPhoto = rvPhoto;
        this.tvPublish = tvPublish;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
        this.tvVideoError = tvVideoError;
        this.tvVideoProgress = tvVideoProgress;
    }

    @Override
    @NonNull
    public CustomInsetsLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and become
        // no layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, which bind needs; the
        // parent, if any, only supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_publish_post, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so a missing child throws after the tree is
            // already in the parent; this branch needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishPostBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the listed order, and id is overwritten before each one, so after a
        // break it holds the id that failed. For example, if edit_text, empty and
        // fl_video_container exist but iv_close does not, the message names iv_close even if
        // tv_title is also absent.
        missingId: {
            // The cast runs before any lookup, so a root that is not a CustomInsetsLinearLayout
            // throws ClassCastException before any id is checked.
            CustomInsetsLinearLayout container = (CustomInsetsLinearLayout) rootView;

            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.fl_video_container;
            FrameLayout flVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flVideoContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_video_del;
            ImageView ivVideoDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDel == null) {
                break missingId;
            }

            id = R.id.iv_video_image;
            // A view with this id that is not an NorrirelImageView throws ClassCastException rather
            // than the missing-view error. Only absence is reported by id.
            NorrirelImageView ivVideoImage = (NorrirelImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoImage == null) {
                break missingId;
            }

            id = R.id.iv_video_loading;
            ImageView ivVideoLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoLoading == null) {
                break missingId;
            }

            id = R.id.iv_video_mask;
            View ivVideoMask = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoMask == null) {
                break missingId;
            }

            id = R.id.iv_video_play_icon;
            ImageView ivVideoPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlayIcon == null) {
                break missingId;
            }

            id = R.id.ll_input_container;
            LinearLayout llInputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInputContainer == null) {
                break missingId;
            }

            id = R.id.ll_video_loading;
            LinearLayout llVideoLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVideoLoading == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_text_count;
            TextView tvTextCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_error;
            TextView tvVideoError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoError == null) {
                break missingId;
            }

            id = R.id.tv_video_progress;
            TextView tvVideoProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoProgress == null) {
                break missingId;
            }

            // The root is cast a second time here, and this cast yields the same object already
            // held in container.
            return new FragmentPublishPostBinding((CustomInsetsLinearLayout) rootView, container,
                    editText, empty, flVideoContainer, ivClose, ivPhoto, ivVideoDel, ivVideoImage,
                    ivVideoLoading, ivVideoMask, ivVideoPlayIcon, llInputContainer, llVideoLoading,
                    rvPhoto, tvPublish, tvTextCount, tvTitle, tvVideoError, tvVideoProgress);
        }
        // getResourceName maps the failing int id to its package:type/name string for the message;
        // it throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
