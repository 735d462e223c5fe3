/*
 * Wraps the search view layout: a FrameLayout root with a search field and a ViewFlipper, both
 * required. inflate creates the tree, attaches it only when asked, and lets bind resolve the
 * children. bind checks the children in a fixed order and stops at the first missing one, throwing
 * with its resource name.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView even though it holds the search input field; callers get only the TextView
   * API from it.
   */
  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final ViewFlipper vf;

  private SearchViewBinding(@NonNull FrameLayout rootView, @NonNull TextView searchEditText,
      @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.vf = vf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break always leaves the ID of the most recent
    // failed search. Example: if the edit text exists but vf does not, the message names vf.
    missingId: {
      id = R.id.search_edit_text;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Looked up only after the edit text was found; if both are missing, only the edit text is
      // reported.
      id = R.id.vf;
      ViewFlipper vf = ViewBindings.findChildViewById(rootView, id);
      if (vf == null) {
        break missingId;
      }

      return new SearchViewBinding((FrameLayout) rootView, searchEditText, vf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
