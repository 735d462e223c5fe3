/*
 * Binds layout_add_game_footer: a text button and an inner LinearLayout under a LinearLayout root.
 * It can be inflated on its own, or built from an existing view through bind, which is how
 * FragmentSearchBinding.bind wraps its apply_speedup child. bind throws, naming the first missing
 * id, when either child is absent.
 */
package com.zalbemex.ping.search.databinding;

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

/**
 * ViewBinding for R.layout.layout_add_game_footer
 */
public final class LayoutAddGameFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the view passed in,
   * including apply_speedup, must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final LinearLayout llFindNoGame;

  private LayoutAddGameFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyButton, @NonNull LinearLayout llFindNoGame) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.llFindNoGame = llFindNoGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is skipped here; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_add_game_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGameFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // empty_button is checked before ll_find_no_game, so it is reported if both are missing. When
    // this is called from FragmentSearchBinding, the resulting exception passes up through that
    // bind.
    missingId: {
      id = R.id.empty_button;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.ll_find_no_game;
      LinearLayout llFindNoGame = ViewBindings.findChildViewById(rootView, id);
      if (llFindNoGame == null) {
        break missingId;
      }

      // Built only when both children are found.
      return new LayoutAddGameFooterBinding((LinearLayout) rootView, emptyButton, llFindNoGame);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
