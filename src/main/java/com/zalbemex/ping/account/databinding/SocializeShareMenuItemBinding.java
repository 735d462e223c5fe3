/*
 * Binds the socialize_share_menu_item layout. bind finds the image and text children of an
 * existing view and wraps them together with the root. The inflate overloads first inflate the
 * layout, then hand the result to bind, and getRoot returns the root as a LinearLayout.
 */
package com.zalbemex.ping.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.umeng.socialize.shareboard.SocializeImageView;

public final class SocializeShareMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SocializeImageView socializeImageView;
    @NonNull
    public final TextView socializeTextView;

    private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
        this.rootView = rootView;
        this.socializeImageView = socializeImageView;
        this.socializeTextView = socializeTextView;
    }

    @NonNull
    public static SocializeShareMenuItemBinding bind(@NonNull View view) {
        // id holds the child that is currently looked up, so the error names the missing one
        int id = R.id.socialize_image_view;
        // The image view is checked first, so if both children are absent the exception names
        // socialize_image_view.
        SocializeImageView socializeImageView = ViewBindings.findChildViewById(view, id);
        if (socializeImageView != null) {
            id = R.id.socialize_text_view;
            TextView socializeTextView = ViewBindings.findChildViewById(view, id);
            if (socializeTextView != null) {
                // The root view must be a LinearLayout; any other type throws ClassCastException
                // on this cast.
                return new SocializeShareMenuItemBinding((LinearLayout) view, socializeImageView, socializeTextView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then attaches manually below. If attachToParent is true, a
        // null parent throws NullPointerException there.
        View view = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
