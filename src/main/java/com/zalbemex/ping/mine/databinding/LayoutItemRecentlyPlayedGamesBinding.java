/*
 * Binds the recently-played-games item layout, whose root is a FrameLayout, to typed fields for
 * its icon, its row container and two text views. Either inflate overload builds the view tree
 * from layout_item_recently_played_games and hands the root to bind. bind resolves each required
 * child by id once and keeps the results in final fields. Callers then reach the views through
 * those fields and getRoot without further lookups.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;

public final class LayoutItemRecentlyPlayedGamesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PhenixImageView ivGameIcon;

    @NonNull
    public final LinearLayout llPlayingRecently;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvTheAccelerationTime;

    private LayoutItemRecentlyPlayedGamesBinding(@NonNull FrameLayout rootView,
            @NonNull PhenixImageView ivGameIcon, @NonNull LinearLayout llPlayingRecently,
            @NonNull TextView tvGameName, @NonNull TextView tvTheAccelerationTime) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.llPlayingRecently = llPlayingRecently;
        this.tvGameName = tvGameName;
        this.tvTheAccelerationTime = tvTheAccelerationTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemRecentlyPlayedGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false inflates the root without layout params from a container
        // and leaves it unattached, so the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemRecentlyPlayedGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so this call returns the inflated root that bind
        // needs rather than the parent, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_item_recently_played_games, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemRecentlyPlayedGamesBinding bind(@NonNull View rootView) {
        // id always holds the most recently looked-up id, so after a break it names the first
        // child that was not found.
        int id;
        missingId: {
            id = R.id.iv_game_icon;
            PhenixImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.ll_playing_recently;
            LinearLayout llPlayingRecently = ViewBindings.findChildViewById(rootView, id);
            if (llPlayingRecently == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_the_acceleration_time;
            TextView tvTheAccelerationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTheAccelerationTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with a ClassCastException.
            return new LayoutItemRecentlyPlayedGamesBinding((FrameLayout) rootView, ivGameIcon,
                    llPlayingRecently, tvGameName, tvTheAccelerationTime);
        }
        // Reached only through a break. For example, if the icon and row are found but
        // tv_game_name is not, id is R.id.tv_game_name and the message carries its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
