/*
 * Binds the mine-game-header layout, a ConstraintLayout root, to its single AppCompatTextView,
 * tvTotalTime. Inflate builds the tree from layout_mine_game_header and passes the root to bind.
 * bind finds tv_total_time once and either returns the binding or throws, naming that id.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutMineGameHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTotalTime;

    private LayoutMineGameHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTotalTime) {
        this.rootView = rootView;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below, so the returned view is the inflated root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_game_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineGameHeaderBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block; a failure throws straight away.
        int id = R.id.tv_total_time;
        AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalTime == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a ConstraintLayout; the check above ensures
        // tvTotalTime is non-null.
        return new LayoutMineGameHeaderBinding((ConstraintLayout) rootView, tvTotalTime);
    }
}
