/*
 * View binding for the interest guide fragment layout: it finds the next and skip buttons, the
 * toolbar spacer, the view flipper and the included step layout once, and keeps them as fields.
 * Both inflate methods build the layout and hand it to bind. bind looks each id up in turn and
 * throws on the first one missing, so a binding that is returned has every field set.
 */
package com.zalbemex.ping.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

/**
 * Binding for fragment_select_platform_and_topic, the interest guide: the toolbar space, the
 * flipper that holds the topic step (vStepTwo), and the next and skip buttons.
 */
public final class FragmentSelectPlatformAndTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LayoutSelectPlatformAndTopicStepBinding vStepTwo;

  @NonNull
  public final View vToolbarSpace;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentSelectPlatformAndTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSkip,
      @NonNull LayoutSelectPlatformAndTopicStepBinding vStepTwo, @NonNull View vToolbarSpace,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.vStepTwo = vStepTwo;
    this.vToolbarSpace = vToolbarSpace;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlatformAndTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlatformAndTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The root is added
    // afterward only when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_platform_and_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlatformAndTopicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break id names the view that was missing. For example,
    // with btnSkip absent the block stops at R.id.btnSkip, and the message carries that view's
    // resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }
      id = R.id.vStepTwo;
      View vStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (vStepTwo == null) {
        break missingId;
      }
      // The included step layout is bound right away through its own binding. A view missing
      // inside it throws from that bind, with the inner id, before vToolbarSpace is looked up.
      LayoutSelectPlatformAndTopicStepBinding binding_vStepTwo = LayoutSelectPlatformAndTopicStepBinding.bind(vStepTwo);
      id = R.id.vToolbarSpace;
      View vToolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSpace == null) {
        break missingId;
      }
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }
      // The root must be a LinearLayout, which matches the return type of getRoot.
      return new FragmentSelectPlatformAndTopicBinding((LinearLayout) rootView, btnNext, btnSkip,
          binding_vStepTwo, vToolbarSpace, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
