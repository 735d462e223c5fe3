/*
 * Binds the post detail head image gallery layout's ViewPager and its two BLTextViews to typed
 * public fields. The only inflate path adds the layout's views straight into a parent supplied by
 * the caller and then binds that parent. The parent therefore becomes the root and must already
 * exist. bind can also be called directly on any view whose descendants carry the three ids, and
 * it builds the binding only when all three are found.
 */
package com.zalbemex.ping.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalbemex.boom.R;
import com.noober.background.view.BLTextView;

import java.util.Objects;

public final class LayoutPostDetailHeadImageGalleryBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent rather than a view the layout
   * created, so getRoot hands back that same parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView imageFlag;

  @NonNull
  public final BLTextView imageIndex;

  @NonNull
  public final ViewPager viewPager;

  private LayoutPostDetailHeadImageGalleryBinding(@NonNull View rootView,
      @NonNull BLTextView imageFlag, @NonNull BLTextView imageIndex,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.imageIndex = imageIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailHeadImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent then serves as the binding root, so a null
    // here fails at once with a message naming "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_post_detail_head_image_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPostDetailHeadImageGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_flag;
      BLTextView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.image_index;
      BLTextView imageIndex = ViewBindings.findChildViewById(rootView, id);
      if (imageIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutPostDetailHeadImageGalleryBinding(rootView, imageFlag,
          imageIndex, viewPager);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // image_flag and image_index exist but view_pager does not, the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
