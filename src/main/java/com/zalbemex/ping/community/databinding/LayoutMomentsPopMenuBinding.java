/*
 * Binds the pop menu layout, a LinearLayout root holding one BLTextView, to a final field. inflate
 * hands the new root to bind, which looks the text view up by ID and throws if it is absent.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

public final class LayoutMomentsPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvNoPrompt;

  private LayoutMomentsPopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView tvNoPrompt) {
    this.rootView = rootView;
    this.tvNoPrompt = tvNoPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moments_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means tv_no_prompt was not found, and id still holds it
    // for the message.
    missingId: {
      id = R.id.tv_no_prompt;
      BLTextView tvNoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrompt == null) {
        break missingId;
      }

      return new LayoutMomentsPopMenuBinding((LinearLayout) rootView, tvNoPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
