/*
 * Holds typed references to the views of the improve-information dialog: close icon, title, avatar
 * frame, nickname field, male and female choices and a confirm button. Either inflate overload
 * builds the dialog layout and passes its root to bind, which finds each required child by id and
 * hands them all to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;

/**
 * Only bind creates instances, since the constructor is private; every view field is final and
 * non-null once construction completes.
 */
public final class DialogImproveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * The female and male options each have their own container, icon and label, each looked up by a
   * separate id.
   */
  @NonNull
  public final BLLinearLayout genderFemale;

  @NonNull
  public final BLLinearLayout genderMale;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  /**
   * Only stores references; every null check has already happened in bind.
   */
  private DialogImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flTitle,
      @NonNull BLLinearLayout genderFemale, @NonNull BLLinearLayout genderMale,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivFemale,
      @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivMale, @NonNull EditText nickName,
      @NonNull AppCompatTextView title, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvFemale, @NonNull AppCompatTextView tvMale) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flTitle = flTitle;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.ivClose = ivClose;
    this.ivFemale = ivFemale;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMale = ivMale;
    this.nickName = nickName;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the parent still supplies
    // layout params while the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_improve_information, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogImproveInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching, so breaking out of this labelled block leaves id
    // holding the first missing view's id for the error below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both fl_avatar and
      // nick_name were absent, only fl_avatar would be reported.
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.gender_female;
      BLLinearLayout genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      BLLinearLayout genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Reached only when all thirteen lookups found a view.
      return new DialogImproveInformationBinding((LinearLayout) rootView, flAvatar, flTitle,
          genderFemale, genderMale, ivClose, ivFemale, ivHeadPortrait, ivMale, nickName, title,
          tvConfirm, tvFemale, tvMale);
    }
    // getResourceName converts the numeric id into its full resource name, in package:type/entry
    // form, so the message says which view was missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
