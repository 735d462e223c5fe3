/*
 * Binds the fragment_index_moments layout, rooted in a FrameLayout, to seventeen typed child-view
 * fields. These cover a state layout, card views, guide overlays, two RTLottieAnimationView
 * fields, a calendar list, a ViewPager2 pager and two plain spacer views. inflate creates the tree
 * from the layout resource and hands the root to bind. bind finds each child by id in alphabetical
 * order of field name and throws for the first one not found. After a successful bind, every field
 * holds one view and never changes, and getRoot returns the root that was passed to bind.
 */
package com.zalbemex.ping.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalbemex.boom.R;
import com.zalbemex.ping.community.moments.widget.CardFrameLayout;
import com.zalbemex.ping.community.moments.widget.FakeCardView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public final class FragmentIndexMomentsBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is not found by id; it is the view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGStateLayout agListViewTemplateLayoutState;

  @NonNull
  public final LinearLayout allMemoryLayout;

  @NonNull
  public final CardFrameLayout cardFrameView;

  @NonNull
  public final ImageView createGuideClose;

  @NonNull
  public final ConstraintLayout createGuideLayout;

  @NonNull
  public final TextView createGuideTips;

  @NonNull
  public final LinearLayout dingedMomentsLayout;

  @NonNull
  public final FakeCardView fakeCardView;

  @NonNull
  public final TextView guideDone;

  @NonNull
  public final RelativeLayout guideLayout;

  /**
   * lottieDingDate and lottieGuide share a type, so only the id tells them apart; swapping their
   * ids in the layout would still bind without error.
   */
  @NonNull
  public final RTLottieAnimationView lottieDingDate;

  @NonNull
  public final RTLottieAnimationView lottieGuide;

  @NonNull
  public final RecyclerView momentsCalendar;

  @NonNull
  public final LinearLayout momentsTitleBarLayout;

  @NonNull
  public final ViewPager2 momentsViewpager;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id; the same holds for
   * toolBarSpace.
   */
  @NonNull
  public final View secondCardClickZone;

  @NonNull
  public final View toolBarSpace;

  /**
   * Parameters follow field order; the two RTLottieAnimationView parameters and the two View
   * parameters sit next to each other, so swapping either pair still compiles.
   */
  private FragmentIndexMomentsBinding(@NonNull FrameLayout rootView,
      @NonNull AGStateLayout agListViewTemplateLayoutState,
      @NonNull LinearLayout allMemoryLayout, @NonNull CardFrameLayout cardFrameView,
      @NonNull ImageView createGuideClose, @NonNull ConstraintLayout createGuideLayout,
      @NonNull TextView createGuideTips, @NonNull LinearLayout dingedMomentsLayout,
      @NonNull FakeCardView fakeCardView, @NonNull TextView guideDone,
      @NonNull RelativeLayout guideLayout, @NonNull RTLottieAnimationView lottieDingDate,
      @NonNull RTLottieAnimationView lottieGuide, @NonNull RecyclerView momentsCalendar,
      @NonNull LinearLayout momentsTitleBarLayout, @NonNull ViewPager2 momentsViewpager,
      @NonNull View secondCardClickZone, @NonNull View toolBarSpace) {
    this.rootView = rootView;
    this.agListViewTemplateLayoutState = agListViewTemplateLayoutState;
    this.allMemoryLayout = allMemoryLayout;
    this.cardFrameView = cardFrameView;
    this.createGuideClose = createGuideClose;
    this.createGuideLayout = createGuideLayout;
    this.createGuideTips = createGuideTips;
    this.dingedMomentsLayout = dingedMomentsLayout;
    this.fakeCardView = fakeCardView;
    this.guideDone = guideDone;
    this.guideLayout = guideLayout;
    this.lottieDingDate = lottieDingDate;
    this.lottieGuide = lottieGuide;
    this.momentsCalendar = momentsCalendar;
    this.momentsTitleBarLayout = momentsTitleBarLayout;
    this.momentsViewpager = momentsViewpager;
    this.secondCardClickZone = secondCardClickZone;
    this.toolBarSpace = toolBarSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent only for layout params; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_index_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMomentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // There are seventeen lookups, and each sets id before it searches and leaves the block on
    // null; a view late in the list, such as tool_bar_space, is reported only if all sixteen
    // before it are present.
    missingId: {
      id = R.id.ag_list_view_template_layout_state;
      AGStateLayout agListViewTemplateLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (agListViewTemplateLayoutState == null) {
        break missingId;
      }

      id = R.id.all_memory_layout;
      LinearLayout allMemoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMemoryLayout == null) {
        break missingId;
      }

      id = R.id.card_frame_view;
      CardFrameLayout cardFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cardFrameView == null) {
        break missingId;
      }

      id = R.id.create_guide_close;
      ImageView createGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (createGuideClose == null) {
        break missingId;
      }

      id = R.id.create_guide_layout;
      ConstraintLayout createGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (createGuideLayout == null) {
        break missingId;
      }

      id = R.id.create_guide_tips;
      TextView createGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (createGuideTips == null) {
        break missingId;
      }

      id = R.id.dinged_moments_layout;
      LinearLayout dingedMomentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dingedMomentsLayout == null) {
        break missingId;
      }

      id = R.id.fake_card_view;
      FakeCardView fakeCardView = ViewBindings.findChildViewById(rootView, id);
      if (fakeCardView == null) {
        break missingId;
      }

      id = R.id.guide_done;
      TextView guideDone = ViewBindings.findChildViewById(rootView, id);
      if (guideDone == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.lottie_ding_date;
      RTLottieAnimationView lottieDingDate = ViewBindings.findChildViewById(rootView, id);
      if (lottieDingDate == null) {
        break missingId;
      }

      id = R.id.lottie_guide;
      RTLottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      // Typed as the base RecyclerView, so any RecyclerView subclass with this id is accepted.
      id = R.id.moments_calendar;
      RecyclerView momentsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (momentsCalendar == null) {
        break missingId;
      }

      id = R.id.moments_title_bar_layout;
      LinearLayout momentsTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.moments_viewpager;
      ViewPager2 momentsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (momentsViewpager == null) {
        break missingId;
      }

      id = R.id.second_card_click_zone;
      View secondCardClickZone = ViewBindings.findChildViewById(rootView, id);
      if (secondCardClickZone == null) {
        break missingId;
      }

      id = R.id.tool_bar_space;
      View toolBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSpace == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seventeen views are found, so a wrongly typed
      // root fails with ClassCastException rather than the missing-view message.
      return new FragmentIndexMomentsBinding((FrameLayout) rootView, agListViewTemplateLayoutState,
          allMemoryLayout, cardFrameView, createGuideClose, createGuideLayout, createGuideTips,
          dingedMomentsLayout, fakeCardView, guideDone, guideLayout, lottieDingDate, lottieGuide,
          momentsCalendar, momentsTitleBarLayout, momentsViewpager, secondCardClickZone,
          toolBarSpace);
    }
    // For example, if guide_done is the first missing id, eight lookups succeed, id stays
    // R.id.guide_done, and getResourceName puts its full name, ending in id/guide_done, into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
