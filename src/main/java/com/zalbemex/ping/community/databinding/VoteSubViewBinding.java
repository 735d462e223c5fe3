/*
 * Binds the vote_sub_view layout, whose root is a BLFrameLayout, to a ProgressBar and two
 * TextViews. inflate creates the view tree and passes its root to bind, which looks up
 * progress_view, tv_name and tv_number in that order and builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLFrameLayout;

public final class VoteSubViewBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private VoteSubViewBinding(@NonNull BLFrameLayout rootView, @NonNull ProgressBar progressView,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the inflated root itself comes back; it is added to
    // parent by hand, which then must not be null.
    View root = inflater.inflate(R.layout.vote_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteSubViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id holds the view being searched when a break leaves the block, so only the first missing
    // view is named.
    missingId: {
      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a BLFrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new VoteSubViewBinding((BLFrameLayout) rootView, progressView, tvName, tvNumber);
    }
    // For example, if tv_number is absent, the message ends with a resource name of the form
    // package:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
