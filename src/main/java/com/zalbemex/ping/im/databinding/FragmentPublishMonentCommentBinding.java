/*
 * Holds typed references to the comment publishing layout: an EditText, an ImageView, a
 * RecyclerView, an input LinearLayout, two TextViews and a plain View. Both inflate overloads
 * build the tree and pass its root to bind. bind checks seven child ids in a fixed order and
 * throws, naming the first one absent. The root is exposed twice, through getRoot and through the
 * container field, and both refer to the same object.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentPublishMonentCommentBinding implements ViewBinding {

    @NonNull
    private final CustomInsetsLinearLayout rootView;

    /**
     * Same object as rootView; bind casts the root itself rather than looking up a child with a
     * container id.
     */
    @NonNull
    public final CustomInsetsLinearLayout container;

    @NonNull
    public final EditText editText;

    /**
     * Typed only as View, so bind needs no cast and accepts any view class that carries the empty
     * id.
     */
    @NonNull
    public final View empty;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llInputContainer;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTextCount;

    private FragmentPublishMonentCommentBinding(@NonNull CustomInsetsLinearLayout rootView,
                                                @NonNull CustomInsetsLinearLayout container, @NonNull EditText editText,
                                                @NonNull View empty, @NonNull ImageView ivPhoto,
                                                @NonNull LinearLayout llInputContainer, @NonNull RecyclerView rvPhoto,
                                                @NonNull TextView tvPublish, @NonNull TextView tvTextCount) {
        this.rootView = rootView;
        this.container = container;
        this.editText = editText;
        this.empty = empty;
        this.ivPhoto = ivPhoto;
        this.llInputContainer = llInputContainer;
        this.rvPhoto = rvPhoto;
        this.tvPublish = tvPublish;
        this.tvTextCount = tvTextCount;
    }

    @Override
    @NonNull
    public CustomInsetsLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishMonentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishMonentCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params and inflate returns
        // this layout's root for bind. With attachToParent true the root is added before bind
        // runs, so a missing view throws after the tree is already attached.
        View root = inflater.inflate(R.layout.fragment_publish_monent_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishMonentCommentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed. With
        // edit_text present and empty missing, the message names empty even if later views are
        // also absent.
        missingId: {
            // The cast comes before any lookup, so a root that is not a CustomInsetsLinearLayout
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

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ll_input_container;
            LinearLayout llInputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInputContainer == null) {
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

            return new FragmentPublishMonentCommentBinding((CustomInsetsLinearLayout) rootView,
                    container, editText, empty, ivPhoto, llInputContainer, rvPhoto, tvPublish,
                    tvTextCount);
        }
        // getResourceName turns the int id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
