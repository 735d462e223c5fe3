/*
 * Binds the page_local_album layout, whose root is a LinearLayout, to three required children: a
 * toolbar, a disable mask view and an image chooser. The inflate overloads create the tree and
 * delegate to bind. bind checks the children in that order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding always has all three fields set.
 */
package com.zalbemex.ping.game.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.chooser.MultiImageChooser;
import com.zalbemex.ping.game.image.wight.PictureToolBar;

public final class PageLocalAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PictureToolBar toolbar;

    @NonNull
    public final View vDisableMask;

    @NonNull
    public final MultiImageChooser viewImageChooser;

    /**
     * Private, so every binding is built by bind after each child view has been found.
     */
    private PageLocalAlbumBinding(@NonNull LinearLayout rootView, @NonNull PictureToolBar toolbar,
            @NonNull View vDisableMask, @NonNull MultiImageChooser viewImageChooser) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vDisableMask = vDisableMask;
        this.viewImageChooser = viewImageChooser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, typed more narrowly than the interface's View.
        return rootView;
    }

    @NonNull
    public static PageLocalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageLocalAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true, parent must not
        // be null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.page_local_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageLocalAlbumBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor and falls through to the throw, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.toolbar;
            PictureToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.v_disable_mask;
            View vDisableMask = ViewBindings.findChildViewById(rootView, id);
            if (vDisableMask == null) {
                break missingId;
            }

            id = R.id.view_image_chooser;
            // The chooser is assigned to a MultiImageChooser local, so a different widget type
            // under view_image_chooser in this layout causes a ClassCastException.
            MultiImageChooser viewImageChooser = ViewBindings.findChildViewById(rootView, id);
            if (viewImageChooser == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new PageLocalAlbumBinding((LinearLayout) rootView, toolbar, vDisableMask,
                    viewImageChooser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
