/*
 * Turns the fragment_improve_information layout into one object that holds typed references to its
 * ten required child views and its LinearLayout root. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when every child is present. Otherwise it throws a NullPointerException naming the first id
 * it could not find. After that the object only holds references and never searches the tree
 * again.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGTextView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

public final class FragmentImproveInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView genderFemale;

  @NonNull
  public final ImageView genderMale;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final NGTextView tvEnterBiuBiu;

  @NonNull
  public final TextView tvRecommendNickname;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all ten
   * lookups have succeeded.
   */
  private FragmentImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull ImageView genderFemale,
      @NonNull ImageView genderMale, @NonNull ImageView ivHeadPortrait,
      @NonNull EditText nickname, @NonNull SubToolBar toolbar, @NonNull NGTextView tvEnterBiuBiu,
      @NonNull TextView tvRecommendNickname, @NonNull TextView tvSkip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.ivHeadPortrait = ivHeadPortrait;
    this.nickname = nickname;
    this.toolbar = toolbar;
    this.tvEnterBiuBiu = tvEnterBiuBiu;
    this.tvRecommendNickname = tvRecommendNickname;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it give the root
    // layout params that suit that parent. Attaching happens only through addView, so passing
    // attachToParent true with a null parent fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a check breaks out of this labelled block, id
    // still holds the view that was not found. Example: if fl_avatar through tv_recommend_nickname
    // all resolve but tv_skip does not, id is left at R.id.tv_skip and the code after the block
    // reports it.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.gender_female;
      ImageView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      ImageView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enter_biu_biu;
      NGTextView tvEnterBiuBiu = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBiuBiu == null) {
        break missingId;
      }

      id = R.id.tv_recommend_nickname;
      TextView tvRecommendNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNickname == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast expects the layout's root to be a
      // LinearLayout and throws ClassCastException if it is not.
      return new FragmentImproveInformationBinding((LinearLayout) rootView, flAvatar, genderFemale,
          genderMale, ivHeadPortrait, nickname, toolbar, tvEnterBiuBiu, tvRecommendNickname, tvSkip,
          tvTips);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message points at the absent layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
