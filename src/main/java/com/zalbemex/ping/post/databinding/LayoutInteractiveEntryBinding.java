/*
 * View binding for a layout whose root LinearLayout holds nine required child views: four
 * LinearLayouts, a LottieAnimationView, two TextViews, a RecyclerView and a DeclareBubbleView.
 * Both inflate overloads end in bind. bind looks up each id in a fixed order and either returns a
 * binding holding all nine views or throws, naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding keeps the views found at bind time.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.post.feed.widget.declare.DeclareBubbleView;

/**
 * The like, declare and comment entries under a feed post (layout_interactive_entry).
 */
public final class LayoutInteractiveEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInteractive;

  @NonNull
  public final LinearLayout clLike;

  @NonNull
  public final LottieAnimationView ivLikeLottie;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final RecyclerView rvDeclareCapsule;

  @NonNull
  public final DeclareBubbleView declareBubbleView;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final TextView tvComments;

  private LayoutInteractiveEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInteractive,
      @NonNull LinearLayout clLike,
      @NonNull LottieAnimationView ivLikeLottie,
      @NonNull TextView tvLike,
      @NonNull LinearLayout llDeclare,
      @NonNull RecyclerView rvDeclareCapsule,
      @NonNull DeclareBubbleView declareBubbleView,
      @NonNull LinearLayout llComments,
      @NonNull TextView tvComments) {
    this.rootView = rootView;
    this.llInteractive = llInteractive;
    this.clLike = clLike;
    this.ivLikeLottie = ivLikeLottie;
    this.tvLike = tvLike;
    this.llDeclare = llDeclare;
    this.rvDeclareCapsule = rvDeclareCapsule;
    this.declareBubbleView = declareBubbleView;
    this.llComments = llComments;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractiveEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind sees its own root. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_interactive_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveEntryBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the throw after it can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.ll_interactive;
      // findChildViewById searches only rootView's descendants, never rootView itself. The result
      // is cast to the variable's type, so a view of the wrong class throws ClassCastException
      // here instead of the missing-view error.
      LinearLayout llInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llInteractive == null) {
        break missingId;
      }

      id = R.id.cl_like;
      // Lookups stop at the first null. If both cl_like and tv_like are absent, the message names
      // cl_like, because it is checked first.
      LinearLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.iv_like_lottie;
      LottieAnimationView ivLikeLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeLottie == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.ll_declare;
      LinearLayout llDeclare = ViewBindings.findChildViewById(rootView, id);
      if (llDeclare == null) {
        break missingId;
      }

      id = R.id.rv_declare_capsule;
      RecyclerView rvDeclareCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rvDeclareCapsule == null) {
        break missingId;
      }

      id = R.id.declare_bubble_view;
      DeclareBubbleView declareBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (declareBubbleView == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. A root of any type other than
      // LinearLayout throws ClassCastException at this cast.
      return new LayoutInteractiveEntryBinding((LinearLayout) rootView, llInteractive, clLike, ivLikeLottie, tvLike, llDeclare, rvDeclareCapsule, declareBubbleView, llComments, tvComments);
    }
    // getResourceName turns the failed id into a full "package:type/entry" name for the message.
    // It throws NotFoundException if rootView's resources don't contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
