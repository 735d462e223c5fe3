/*
 * Binds the six required children of the moments calendar item under a FrameLayout root: two text
 * views, two image views, a plain view and a linear layout. Inflation always routes through bind,
 * which searches for the children by ID in a fixed order. It throws, naming the first one absent,
 * or otherwise builds the binding. The fields are final and set only in the constructor.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class LayoutMomentsCalendarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ImageView gameAsset;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout llCalendarBg;

  @NonNull
  public final ImageView loading;

  private LayoutMomentsCalendarItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeek, @NonNull ImageView gameAsset,
      @NonNull View indicator, @NonNull LinearLayout llCalendarBg, @NonNull ImageView loading) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.gameAsset = gameAsset;
    this.indicator = indicator;
    this.llCalendarBg = llCalendarBg;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets bind always receive the layout's own
    // root; with attach true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_moments_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view just searched. Example: if day_of_month,
    // day_of_week and game_asset are found but indicator is not, the break fires with id
    // R.id.indicator, ll_calendar_bg and loading are skipped, and the message names indicator.
    missingId: {
      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.game_asset;
      ImageView gameAsset = ViewBindings.findChildViewById(rootView, id);
      if (gameAsset == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_calendar_bg;
      LinearLayout llCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarBg == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the FrameLayout cast can still fail for another
      // root type.
      return new LayoutMomentsCalendarItemBinding((FrameLayout) rootView, dayOfMonth, dayOfWeek,
          gameAsset, indicator, llCalendarBg, loading);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
