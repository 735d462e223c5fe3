/*
 * Binds the general title layout, a LinearLayout root holding tvTitle and tvTitleMove, so callers
 * get both text views from one bind. inflate loads the layout and passes its root to bind. bind
 * looks up tv_title first, then tv_title_move, and throws naming the first id it cannot find.
 */
package com.zalbemex.ping.gamedetail.databinding;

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

public final class LayoutGameGeneralTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleMove;

    private LayoutGameGeneralTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleMove) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTitleMove = tvTitleMove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameGeneralTitleBinding bind(@NonNull View rootView) {
        // Holds the id last tried so the throw after the block can name it, e.g. tv_title_move
        // when only tv_title is present.
        int id;
        missingId:
        {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_move;
            TextView tvTitleMove = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMove == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
            // ClassCastException on this cast.
            return new LayoutGameGeneralTitleBinding((LinearLayout) rootView, tvTitle, tvTitleMove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutGameGeneralTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameGeneralTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_game_general_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
