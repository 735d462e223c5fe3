/*
 * Binds the fragment_group_user_info_item layout, rooted in a LinearLayout, to an object holding
 * its level text, progress bar and reputation-max text. inflate builds the tree and passes it to
 * bind, which finds the three children in order and throws naming the first missing one, so a
 * finished binding never has a null field.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class FragmentGroupUserInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reputationMax;

  private FragmentGroupUserInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull ProgressBar progressBar, @NonNull TextView reputationMax) {
    this.rootView = rootView;
    this.level = level;
    this.progressBar = progressBar;
    this.reputationMax = reputationMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; parent, if given, only supplies layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_group_user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupUserInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A break exits with id still set to the failed lookup and skips the return; for example, with
    // only progress_bar missing, level is found first and the error names progress_bar.
    missingId: {
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reputation_max;
      TextView reputationMax = ViewBindings.findChildViewById(rootView, id);
      if (reputationMax == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all three lookups
      // succeeded.
      return new FragmentGroupUserInfoItemBinding((LinearLayout) rootView, level, progressBar,
          reputationMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
