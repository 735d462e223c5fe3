/*
 * Holds direct references to the views of the fragment_search layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id. bind wraps the apply_speedup
 * child in its own LayoutAddGameFooterBinding. If a child is absent, bind throws an exception
 * naming the first id it could not find. The fields are set once in the private constructor, so a
 * built binding always has every view.
 */
package com.zalbemex.ping.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.MonitorTouchLinearLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchToolBar;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

/**
 * ViewBinding for R.layout.fragment_search
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain View; the footer's own children are resolved by
   * LayoutAddGameFooterBinding.bind.
   */
  @NonNull
  public final LayoutAddGameFooterBinding applySpeedup;

  @NonNull
  public final MonitorTouchLinearLayout llContent;

  @NonNull
  public final RecyclerView searchOriginalRecyclerView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final SearchToolBar searchToolBar;

  @NonNull
  public final AGStateLayout stateView;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddGameFooterBinding applySpeedup, @NonNull MonitorTouchLinearLayout llContent,
      @NonNull RecyclerView searchOriginalRecyclerView,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull SearchToolBar searchToolBar,
      @NonNull AGStateLayout stateView) {
    this.rootView = rootView;
    this.applySpeedup = applySpeedup;
    this.llContent = llContent;
    this.searchOriginalRecyclerView = searchOriginalRecyclerView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchToolBar = searchToolBar;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself. parent only supplies layout
    // params here, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.apply_speedup;
      View applySpeedup = ViewBindings.findChildViewById(rootView, id);
      if (applySpeedup == null) {
        break missingId;
      }
      // If the footer lacks one of its own children, the exception comes from this call and names
      // that child's id, not apply_speedup.
      LayoutAddGameFooterBinding binding_applySpeedup = LayoutAddGameFooterBinding.bind(applySpeedup);

      id = R.id.ll_content;
      MonitorTouchLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.search_original_recycler_view;
      RecyclerView searchOriginalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchOriginalRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_result_recycler_view;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      SearchToolBar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.stateView;
      AGStateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. When several views are missing, the lookup
      // order decides which id is reported.
      return new FragmentSearchBinding((LinearLayout) rootView, binding_applySpeedup, llContent,
          searchOriginalRecyclerView, searchResultRecyclerView, searchToolBar, stateView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
