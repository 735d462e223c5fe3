/*
 * Binds the edit-nickname screen: a custom toolbar, a clearable nickname field and a tips line
 * under a LinearLayout root. Both inflate overloads inflate the fragment layout and pass its root
 * to bind, which looks up the three children by id and throws a NullPointerException naming the
 * first one absent.
 */
package com.zalbemex.ping.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.profile.EditNickNameToolbar;

/**
 * Built only through bind; its fields are final and non-null after construction.
 */
public final class FragmentEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditNickNameToolbar editToolbar;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final TextView tvTips;

  private FragmentEditNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditNickNameToolbar editToolbar, @NonNull ClearEditText etNickName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editToolbar = editToolbar;
    this.etNickName = etNickName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the view bound is the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_nick_name, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so a break leaves the id of the first missing view.
    missingId: {
      id = R.id.edit_toolbar;
      EditNickNameToolbar editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }

      // et_nick_name also appears in the complete-information layout with another view class; this
      // lookup is confined to this root.
      id = R.id.et_nick_name;
      ClearEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found.
      return new FragmentEditNickNameBinding((LinearLayout) rootView, editToolbar, etNickName,
          tvTips);
    }
    // A layout lacking tv_tips fails here with its resource name rather than yielding a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
