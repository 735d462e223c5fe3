/*
 * Binds the layout_game_zone_header layout: a LinearLayout root with a RecyclerView, an image
 * view, a nested LinearLayout and three TextViews. Either inflate overload inflates the layout and
 * then calls bind, which finds each of the six children by id in a fixed order. The first absent
 * child stops the lookups and is named in a NullPointerException, so the private constructor only
 * ever receives non-null views.
 */
package com.zalbemex.ping.gamedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutGameZoneHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView gameTagList;

  @NonNull
  public final NorrirelImageView ivIcon;

  @NonNull
  public final LinearLayout llGameTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishArea;

  @NonNull
  public final TextView tvSubName;

  private LayoutGameZoneHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameTagList, @NonNull NorrirelImageView ivIcon,
      @NonNull LinearLayout llGameTag, @NonNull TextView tvName, @NonNull TextView tvPublishArea,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.gameTagList = gameTagList;
    this.ivIcon = ivIcon;
    this.llGameTag = llGameTag;
    this.tvName = tvName;
    this.tvPublishArea = tvPublishArea;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // before bind runs, so a failing bind still leaves it attached.
    View root = inflater.inflate(R.layout.layout_game_zone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameZoneHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The order of the six lookups decides which id is reported when several are absent;
      // game_tag_list is checked first.
      id = R.id.game_tag_list;
      RecyclerView gameTagList = ViewBindings.findChildViewById(rootView, id);
      if (gameTagList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NorrirelImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_game_tag;
      LinearLayout llGameTag = ViewBindings.findChildViewById(rootView, id);
      if (llGameTag == null) {
        break missingId;
      }

      // ViewBindings searches only below this rootView, so reusing the tv_name id from other
      // layouts does not make this lookup find their views.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_area;
      TextView tvPublishArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishArea == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; any other root type fails
      // with ClassCastException.
      return new LayoutGameZoneHeaderBinding((LinearLayout) rootView, gameTagList, ivIcon, llGameTag,
          tvName, tvPublishArea, tvSubName);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
