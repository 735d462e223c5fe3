/*
 * Binds the game_zone_tab layout, rooted at a LinearLayout, to three typed fields: two
 * RedPointView instances and a TextView. inflate hands the inflated root to bind. bind finds each
 * view by id in turn and throws a NullPointerException naming the first one missing.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.boom.R;

public final class GameZoneTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tabBadge and tabRedpoint share the RedPointView type but are resolved from separate ids,
   * tab_badge and tab_redpoint.
   */
  @NonNull
  public final RedPointView tabBadge;

  @NonNull
  public final RedPointView tabRedpoint;

  @NonNull
  public final TextView tabTextView;

  private GameZoneTabBinding(@NonNull LinearLayout rootView, @NonNull RedPointView tabBadge,
      @NonNull RedPointView tabRedpoint, @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabRedpoint = tabRedpoint;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameZoneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameZoneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; attachToParent takes effect through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.game_zone_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameZoneTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id naming that view, so tab_text_view is checked only
    // after both red point views were found.
    missingId: {
      id = R.id.tab_badge;
      RedPointView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_redpoint;
      RedPointView tabRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tabRedpoint == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GameZoneTabBinding((LinearLayout) rootView, tabBadge, tabRedpoint, tabTextView);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
