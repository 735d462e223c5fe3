/*
 * Binds the views of the complete-information screen: toolbar, head icon with upload and
 * random-image frames, nickname field, male and female options, two tip lines and a publish
 * button. inflate builds the fragment layout and hands its root to bind, which resolves each of
 * the fourteen required children by id before calling the private constructor. The first child not
 * found ends binding with a NullPointerException carrying its resource name, so callers never
 * receive a binding with an unset field.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.ping.image.phenix.PhenixImageView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.profile.widget.random.RandomEditText;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

/**
 * Immutable once built: all fields are final and set only by the private constructor that bind
 * calls.
 */
public final class FragmentCompleteInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RandomEditText etNickName;

  @NonNull
  public final BLFrameLayout flRandomImg;

  @NonNull
  public final FrameLayout flUpload;

  /**
   * iv_female and iv_male are also ids in the improve-information dialog, where they are plain
   * ImageView; each binding searches only the root it was given, so the shared ids do not clash.
   */
  @NonNull
  public final AppCompatImageView ivFemale;

  /**
   * The generic lookup result is assigned to this custom image view type, so a view of another
   * class under iv_head_icon would fail with ClassCastException.
   */
  @NonNull
  public final PhenixImageView ivHeadIcon;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final BLLinearLayout llFemale;

  @NonNull
  public final BLLinearLayout llMale;

  @NonNull
  public final SubToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  /**
   * Stores the references as given; bind has already checked that each one is non-null.
   */
  private FragmentCompleteInformationBinding(@NonNull FrameLayout rootView,
      @NonNull RandomEditText etNickName, @NonNull BLFrameLayout flRandomImg,
      @NonNull FrameLayout flUpload, @NonNull AppCompatImageView ivFemale,
      @NonNull PhenixImageView ivHeadIcon, @NonNull AppCompatImageView ivMale,
      @NonNull BLLinearLayout llFemale, @NonNull BLLinearLayout llMale,
      @NonNull SubToolBar toolbar, @NonNull AppCompatTextView tvFemale,
      @NonNull AppCompatTextView tvMale, @NonNull TextView tvPublish,
      @NonNull AppCompatTextView tvTips1, @NonNull AppCompatTextView tvTips2) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.flRandomImg = flRandomImg;
    this.flUpload = flUpload;
    this.ivFemale = ivFemale;
    this.ivHeadIcon = ivHeadIcon;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.toolbar = toolbar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvPublish = tvPublish;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually lets the method bind the inflated root itself,
    // since inflating with attachment would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_complete_information, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // holding the missing view's id.
    missingId: {
      id = R.id.et_nick_name;
      RandomEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // Order only affects reporting: if fl_random_img and tv_publish were both missing, the
      // message names fl_random_img.
      id = R.id.fl_random_img;
      BLFrameLayout flRandomImg = ViewBindings.findChildViewById(rootView, id);
      if (flRandomImg == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      FrameLayout flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.iv_female;
      AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      PhenixImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_male;
      AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ll_female;
      BLLinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      BLLinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SubToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_female;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // tv_tips1 and tv_tips2 are separate required ids; missing either one fails the whole bind.
      id = R.id.tv_tips1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new FragmentCompleteInformationBinding((FrameLayout) rootView, etNickName, flRandomImg,
          flUpload, ivFemale, ivHeadIcon, ivMale, llFemale, llMale, toolbar, tvFemale, tvMale,
          tvPublish, tvTips1, tvTips2);
    }
    // Turns the int id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
