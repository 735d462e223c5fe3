/*
 * Binds the group apply layout, R.layout.fragment_group_apply, whose root is a
 * CustomInsetsLinearLayout, to three typed fields: the edit text, the GroupApplyToolbar and the
 * TextView for the supplement text count. The inflate overloads create the view tree and pass it
 * to bind. bind looks up each view by ID in the order edit_text, tool_bar,
 * tv_supplement_text_count and builds the binding only if all three are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.compat.CustomInsetsLinearLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.recommend.apply.GroupApplyToolbar;

public final class FragmentGroupApplyBinding implements ViewBinding {
  @NonNull
  private final CustomInsetsLinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GroupApplyToolbar toolBar;

  @NonNull
  public final TextView tvSupplementTextCount;

  private FragmentGroupApplyBinding(@NonNull CustomInsetsLinearLayout rootView,
      @NonNull EditText editText, @NonNull GroupApplyToolbar toolBar,
      @NonNull TextView tvSupplementTextCount) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolBar = toolBar;
    this.tvSupplementTextCount = tvSupplementTextCount;
  }

  @Override
  @NonNull
  public CustomInsetsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters; with attachToRoot false the inflater returns
    // the new root, not the parent, which is what bind requires.
    View root = inflater.inflate(R.layout.fragment_group_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being checked, so a break leaves the missing view's ID for the
    // message below; if edit_text is absent, tool_bar is never searched.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      GroupApplyToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_supplement_text_count;
      TextView tvSupplementTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementTextCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the bound root is not a
      // CustomInsetsLinearLayout, even though all three children were found.
      return new FragmentGroupApplyBinding((CustomInsetsLinearLayout) rootView, editText, toolBar,
          tvSupplementTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
