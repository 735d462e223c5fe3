/*
 * Binds the fragment_emotion_moments layout to typed fields so callers reach its five child views
 * without looking them up again. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each child by id and throws for the first one not
 * found; otherwise it builds a holder whose fields never change. The root must be a FrameLayout
 * because bind casts it, and getRoot returns that same object.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.elravo.svg.view.SVGImageView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.community.moments.widget.EmotionMomentsLayout;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;

public final class FragmentEmotionMomentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiubiuWebViewLayout biuWebviewLayout;

  @NonNull
  public final EmotionMomentsLayout emotionMomentLayout;

  @NonNull
  public final SVGImageView ivClose;

  @NonNull
  public final View toolBarSpace;

  @NonNull
  public final TextView tvBar;

  private FragmentEmotionMomentsBinding(@NonNull FrameLayout rootView,
      @NonNull BiubiuWebViewLayout biuWebviewLayout,
      @NonNull EmotionMomentsLayout emotionMomentLayout, @NonNull SVGImageView ivClose,
      @NonNull View toolBarSpace, @NonNull TextView tvBar) {
    this.rootView = rootView;
    this.biuWebviewLayout = biuWebviewLayout;
    this.emotionMomentLayout = emotionMomentLayout;
    this.ivClose = ivClose;
    this.toolBarSpace = toolBarSpace;
    this.tvBar = tvBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmotionMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmotionMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is asked for, so the inflater uses parent only for
    // layout params and the addView below does the attaching; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_emotion_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmotionMomentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.biu_webview_layout;
      BiubiuWebViewLayout biuWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (biuWebviewLayout == null) {
        break missingId;
      }

      id = R.id.emotion_moment_layout;
      EmotionMomentsLayout emotionMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionMomentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      SVGImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentEmotionMomentsBinding((FrameLayout) rootView, biuWebviewLayout,
          emotionMomentLayout, ivClose, toolBarSpace, tvBar);
    }
    // For example, if biu_webview_layout and emotion_moment_layout are found but iv_close is not,
    // id is R.id.iv_close and the message ends with its full name, ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
