/*
 * Binds the download manager button layout to typed fields. inflate adds the layout's views
 * straight into a caller-supplied parent and then passes that parent to bind, so the binding's
 * root is the parent rather than a newly created view. bind requires all five child ids (a loading
 * animation, three number animations and a red point view) and fails with the resource name of the
 * first one it cannot find.
 */
package com.zalbemex.ping.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

import java.util.Objects;

public final class LayoutDownloadManagerBtnBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RTLottieAnimationView ltLoading;

  @NonNull
  public final RTLottieAnimationView ltNumber1;

  @NonNull
  public final RTLottieAnimationView ltNumber2;

  @NonNull
  public final RTLottieAnimationView ltNumber3;

  @NonNull
  public final View tvRedPoint;

  private LayoutDownloadManagerBtnBinding(@NonNull View rootView,
      @NonNull RTLottieAnimationView ltLoading, @NonNull RTLottieAnimationView ltNumber1,
      @NonNull RTLottieAnimationView ltNumber2, @NonNull RTLottieAnimationView ltNumber3,
      @NonNull View tvRedPoint) {
    this.rootView = rootView;
    this.ltLoading = ltLoading;
    this.ltNumber1 = ltNumber1;
    this.ltNumber2 = ltNumber2;
    this.ltNumber3 = ltNumber3;
    this.tvRedPoint = tvRedPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadManagerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the views are inflated into parent and parent then becomes the root;
    // this class offers no inflate without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_download_manager_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDownloadManagerBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break exits with id naming the missing view and
    // skips every later lookup.
    missingId: {
      id = R.id.lt_loading;
      RTLottieAnimationView ltLoading = ViewBindings.findChildViewById(rootView, id);
      if (ltLoading == null) {
        break missingId;
      }

      id = R.id.lt_number1;
      RTLottieAnimationView ltNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ltNumber1 == null) {
        break missingId;
      }

      id = R.id.lt_number2;
      RTLottieAnimationView ltNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ltNumber2 == null) {
        break missingId;
      }

      id = R.id.lt_number3;
      RTLottieAnimationView ltNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ltNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      View tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      return new LayoutDownloadManagerBtnBinding(rootView, ltLoading, ltNumber1, ltNumber2,
          ltNumber3, tvRedPoint);
    }
    // Reached only by a break: if lt_number2 is absent, id still holds R.id.lt_number2 and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
