/*
 * Binds the layout's views. inflate loads the layout, and bind looks up the container and the
 * progress bar by id, throwing if either is absent. The root must be a FrameLayout, because bind
 * casts it to one.
 */
package com.zalbemex.ping.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

/**
 * Holds the views of fragment_account_challenge: the captcha challenge page: a container for its web view and a progress bar.
 */
public final class FragmentAccountChallengeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private: instances come only from bind, which has already checked that every view is
     * present.
     */
    private FragmentAccountChallengeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind always gets the
        // layout's own root rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_account_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountChallengeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path, with id still
        // holding the view id that was not found.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentAccountChallengeBinding((FrameLayout) rootView, llContainer, progressBar);
        }
        // Turns the failing id into its resource name, for example one ending in ll_container, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
