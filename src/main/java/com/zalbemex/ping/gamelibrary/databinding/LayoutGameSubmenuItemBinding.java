/*
 * Wraps the submenu item layout, a ConstraintLayout root holding one TextView, and hands that
 * label to callers through a typed field. Inflation always funnels into bind, which looks the
 * TextView up once and throws if the layout does not contain it. Nothing beyond the root and the
 * label reference is held.
 */
package com.zalbemex.ping.gamelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutGameSubmenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.tv_submenu_name; non-null on every built binding, because bind throws
   * otherwise.
   */
  @NonNull
  public final TextView tvSubmenuName;

  private LayoutGameSubmenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubmenuName) {
    this.rootView = rootView;
    this.tvSubmenuName = tvSubmenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static LayoutGameSubmenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameSubmenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_game_submenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameSubmenuItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return and falls to the throw, where id still holds
    // R.id.tv_submenu_name.
    missingId: {
      id = R.id.tv_submenu_name;
      TextView tvSubmenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmenuName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutGameSubmenuItemBinding((ConstraintLayout) rootView, tvSubmenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
