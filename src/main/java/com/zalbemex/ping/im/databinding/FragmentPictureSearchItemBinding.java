/*
 * Holds the single NorrirelImageView of the picture search item layout, whose root is a
 * RectangleFrameLayout. The inflate overloads build the tree and pass its root to bind. bind finds
 * the view with the picture id and throws a NullPointerException naming that id if it is absent,
 * and it can also wrap a tree inflated elsewhere.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.im.util.RectangleFrameLayout;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class FragmentPictureSearchItemBinding implements ViewBinding {

    @NonNull
    private final RectangleFrameLayout rootView;

    @NonNull
    public final NorrirelImageView picture;

    private FragmentPictureSearchItemBinding(@NonNull RectangleFrameLayout rootView,
                                             @NonNull NorrirelImageView picture) {
        this.rootView = rootView;
        this.picture = picture;
    }

    @Override
    @NonNull
    public RectangleFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureSearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params here; attaching happens below, so the returned
        // view is this layout's root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picture_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureSearchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.picture;
            NorrirelImageView picture = (NorrirelImageView) ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root of another type surfaces
            // as ClassCastException, not as a missing-id error.
            return new FragmentPictureSearchItemBinding((RectangleFrameLayout) rootView, picture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
