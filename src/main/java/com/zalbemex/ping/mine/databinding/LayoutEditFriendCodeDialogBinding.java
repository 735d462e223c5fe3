/*
 * Wraps the root of the layout_edit_friend_code_dialog layout and holds direct, non-null
 * references to twenty-six named child views, so callers skip repeated view lookups. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and hand the root to
 * bind. bind is the only place views are resolved and the only way an instance is built. It looks
 * up every id in a fixed order and stops at the first absent one, so a returned binding always has
 * every field set.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.edit.FriendCodeEditText;
import com.zalbemex.ping.mine.edit.MultiEditLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

public final class LayoutEditFriendCodeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it was given to this type,
   * so the layout's root element must be a BLLinearLayout.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The five cl fields, like every public field below, are final and set once by the constructor
   * from bind's lookups. Binding a different view means calling bind again to get a new instance.
   */
  @NonNull
  public final BLConstraintLayout clEpic;

  @NonNull
  public final BLConstraintLayout clPsn;

  @NonNull
  public final BLConstraintLayout clSteam;

  @NonNull
  public final BLConstraintLayout clSwitch;

  @NonNull
  public final BLConstraintLayout clXbox;

  @NonNull
  public final FriendCodeEditText editEpic;

  @NonNull
  public final FriendCodeEditText editPsn;

  @NonNull
  public final FriendCodeEditText editSteam;

  /**
   * editSwitch is a MultiEditLayout, not a FriendCodeEditText like the other four edit fields, so
   * code that treats the edit fields alike must handle this one separately.
   */
  @NonNull
  public final MultiEditLayout editSwitch;

  @NonNull
  public final FriendCodeEditText editXbox;

  @NonNull
  public final BLFrameLayout flSwitch;

  @NonNull
  public final ImageView ivEpic;

  @NonNull
  public final ImageView ivPsn;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final ImageView ivSwDel;

  @NonNull
  public final ImageView ivSwPwd;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivXbox;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEpicTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSteamTips;

  @NonNull
  public final TextView tvSwHint;

  @NonNull
  public final TextView tvSwitchTips;

  @NonNull
  public final TextView tvXboxTips;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself does no checks.
   */
  private LayoutEditFriendCodeDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLConstraintLayout clEpic, @NonNull BLConstraintLayout clPsn,
      @NonNull BLConstraintLayout clSteam, @NonNull BLConstraintLayout clSwitch,
      @NonNull BLConstraintLayout clXbox, @NonNull FriendCodeEditText editEpic,
      @NonNull FriendCodeEditText editPsn, @NonNull FriendCodeEditText editSteam,
      @NonNull MultiEditLayout editSwitch, @NonNull FriendCodeEditText editXbox,
      @NonNull BLFrameLayout flSwitch, @NonNull ImageView ivEpic, @NonNull ImageView ivPsn,
      @NonNull ImageView ivSteam, @NonNull ImageView ivSwDel, @NonNull ImageView ivSwPwd,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivXbox, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCancel, @NonNull TextView tvEpicTips, @NonNull TextView tvSave,
      @NonNull TextView tvSteamTips, @NonNull TextView tvSwHint, @NonNull TextView tvSwitchTips,
      @NonNull TextView tvXboxTips) {
    this.rootView = rootView;
    this.clEpic = clEpic;
    this.clPsn = clPsn;
    this.clSteam = clSteam;
    this.clSwitch = clSwitch;
    this.clXbox = clXbox;
    this.editEpic = editEpic;
    this.editPsn = editPsn;
    this.editSteam = editSteam;
    this.editSwitch = editSwitch;
    this.editXbox = editXbox;
    this.flSwitch = flSwitch;
    this.ivEpic = ivEpic;
    this.ivPsn = ivPsn;
    this.ivSteam = ivSteam;
    this.ivSwDel = ivSwDel;
    this.ivSwPwd = ivSwPwd;
    this.ivSwitch = ivSwitch;
    this.ivXbox = ivXbox;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvEpicTips = tvEpicTips;
    this.tvSave = tvSave;
    this.tvSteamTips = tvSteamTips;
    this.tvSwHint = tvSwHint;
    this.tvSwitchTips = tvSwitchTips;
    this.tvXboxTips = tvXboxTips;
  }

  /**
   * Returns the same view object that was passed to bind, typed as the layout's root class rather
   * than plain View.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no parent layout params to the root, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutEditFriendCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root, but attachToRoot is
   * always false here, so inflate never joins the root to the parent.
   */
  @NonNull
  public static LayoutEditFriendCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_friend_code_dialog, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true and a null parent, this
    // call throws a NullPointerException, so callers must supply a parent whenever they ask to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing it still throws even though the root
    // may already sit inside the parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the order below and returns a fully populated
   * binding. Each step assigns id before searching, so when the block is left early, id still
   * holds the id that failed.
   */
  @NonNull
  public static LayoutEditFriendCodeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if both cl_psn and tv_save are absent, the search stops at cl_psn and only cl_psn
    // is named in the error; tv_save is never looked up.
    missingId: {
      id = R.id.cl_epic;
      // The lookup result is assigned straight to the declared type. A view with this id but a
      // different class therefore fails here with a ClassCastException, not with the missing-view
      // error.
      BLConstraintLayout clEpic = ViewBindings.findChildViewById(rootView, id);
      if (clEpic == null) {
        break missingId;
      }

      id = R.id.cl_psn;
      BLConstraintLayout clPsn = ViewBindings.findChildViewById(rootView, id);
      if (clPsn == null) {
        break missingId;
      }

      id = R.id.cl_steam;
      BLConstraintLayout clSteam = ViewBindings.findChildViewById(rootView, id);
      if (clSteam == null) {
        break missingId;
      }

      id = R.id.cl_switch;
      BLConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.cl_xbox;
      BLConstraintLayout clXbox = ViewBindings.findChildViewById(rootView, id);
      if (clXbox == null) {
        break missingId;
      }

      id = R.id.edit_epic;
      FriendCodeEditText editEpic = ViewBindings.findChildViewById(rootView, id);
      if (editEpic == null) {
        break missingId;
      }

      id = R.id.edit_psn;
      FriendCodeEditText editPsn = ViewBindings.findChildViewById(rootView, id);
      if (editPsn == null) {
        break missingId;
      }

      id = R.id.edit_steam;
      FriendCodeEditText editSteam = ViewBindings.findChildViewById(rootView, id);
      if (editSteam == null) {
        break missingId;
      }

      id = R.id.edit_switch;
      MultiEditLayout editSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editSwitch == null) {
        break missingId;
      }

      id = R.id.edit_xbox;
      FriendCodeEditText editXbox = ViewBindings.findChildViewById(rootView, id);
      if (editXbox == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      BLFrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.iv_epic;
      ImageView ivEpic = ViewBindings.findChildViewById(rootView, id);
      if (ivEpic == null) {
        break missingId;
      }

      id = R.id.iv_psn;
      ImageView ivPsn = ViewBindings.findChildViewById(rootView, id);
      if (ivPsn == null) {
        break missingId;
      }

      id = R.id.iv_steam;
      ImageView ivSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.iv_sw_del;
      ImageView ivSwDel = ViewBindings.findChildViewById(rootView, id);
      if (ivSwDel == null) {
        break missingId;
      }

      id = R.id.iv_sw_pwd;
      ImageView ivSwPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivSwPwd == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_xbox;
      ImageView ivXbox = ViewBindings.findChildViewById(rootView, id);
      if (ivXbox == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, so the R.id name
      // here has to match the layout's spelling exactly.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_epic_tips;
      TextView tvEpicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEpicTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_steam_tips;
      TextView tvSteamTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamTips == null) {
        break missingId;
      }

      id = R.id.tv_sw_hint;
      TextView tvSwHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwHint == null) {
        break missingId;
      }

      id = R.id.tv_switch_tips;
      TextView tvSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTips == null) {
        break missingId;
      }

      id = R.id.tv_xbox_tips;
      TextView tvXboxTips = ViewBindings.findChildViewById(rootView, id);
      if (tvXboxTips == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups succeed. The cast of rootView happens last, so a
      // root of the wrong type surfaces as a ClassCastException after every child was already
      // found.
      return new LayoutEditFriendCodeDialogBinding((BLLinearLayout) rootView, clEpic, clPsn,
          clSteam, clSwitch, clXbox, editEpic, editPsn, editSteam, editSwitch, editXbox, flSwitch,
          ivEpic, ivPsn, ivSteam, ivSwDel, ivSwPwd, ivSwitch, ivXbox, scrollView, tvCancel,
          tvEpicTips, tvSave, tvSteamTips, tvSwHint, tvSwitchTips, tvXboxTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces at bind or inflate time, rather than later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
