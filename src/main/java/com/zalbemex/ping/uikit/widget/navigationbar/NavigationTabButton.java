/*
 * A single tab button: it inflates an icon, a title and a red point, then bindItem fills them from
 * a TabItem and setSelected switches the icon and title color. Each icon comes either from a
 * drawable (from the item or its resource id) or from a bitmap loaded by URL. A load finishes
 * later and writes its bitmap field, and setSelected prefers any loaded bitmap over the drawable.
 * A finished load repaints the icon at once only if the button's current selected state matches
 * that icon. Because item is assigned last in bindItem, setSelected changes only the title until
 * the button is bound.
 */
package com.zalbemex.ping.uikit.widget.navigationbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import imageloader.ImageLoadingListener;

import cn.elravo.svg.SVGDrawableCompat;

import com.norrirel.uikit.redpoint.RedPointView;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.messagebox.api.MessageBoxApi;
import com.zalbemex.boom.R;

import com.norrirel.uikit.redpoint.LazyMessageNotify;

import service.ServiceLocator;

import tabs.TabItem;

/**
 * 单个 tab 按钮
 *
 */
public class NavigationTabButton extends RelativeLayout {

    public ImageView imageView;
    public TextView titleView;
    public RedPointView redPointView;
    public TabItem item;
    /**
     * Set by the URL loads in bindItem and null until they finish; when present, setSelected uses
     * them instead of the drawables below.
     */
    public Bitmap selectedBitmap;
    public Bitmap selectedAltBitmap;
    public Bitmap normalBitmap;
    /**
     * Filled only when the item has no URL for that state; otherwise it keeps its earlier value,
     * which is null on a first bind.
     */
    public Drawable selectedDrawable;
    public Drawable normalDrawable;

    public NavigationTabButton(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NavigationTabButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NavigationTabButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this view as root adds the layout's children to the button, so the three
        // lookups below find them.
        RelativeLayout.inflate(context, R.layout.navigation_bar_button, this);
        imageView = findViewById(R.id.tab_image);
        titleView = findViewById(R.id.tab_title);
        redPointView = findViewById(R.id.tab_redpoint);
    }

    /**
     * 从 {@link TabItem} 绑定数据
     *
     * @param item
     */
    public void bindItem(final TabItem item) {
        if (item == null) {
            return;
        }

        Resources res = getResources();

        String title = item.getTitle();
        // An empty title falls back to the item's string resource.
        if (TextUtils.isEmpty(title)) {
            title = res.getString(item.getTitleResId());
        }
        titleView.setText(title);

        int normalColor = ContextCompat.getColor(getContext(), R.color.navigation_tab_default_color);
        int selectedColor = ContextCompat.getColor(getContext(), R.color.biu_color_black_1);

        // Color.parseColor throws on a string it can't parse, such as "#zz"; the empty catch keeps
        // the default color.
        if (!TextUtils.isEmpty(item.getNormalColor())) {
            try {
                normalColor = Color.parseColor(item.getNormalColor());
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(item.getSelectedColor())) {
            try {
                selectedColor = Color.parseColor(item.getSelectedColor());
            } catch (Exception e) {
            }
        }
        // ColorStateList takes the first entry whose states match, and the empty set matches every
        // state, so the selected entry must come first: a selected title gets selectedColor, any
        // other gets normalColor.
        int[] colors = new int[]{selectedColor, normalColor};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        ColorStateList colorStateList = new ColorStateList(states, colors);

        titleView.setTextColor(colorStateList);

        if (TextUtils.isEmpty(item.getNormalIconUrl())) {
            Drawable defaultDrawable = item.getNormalDrawable();
            if (defaultDrawable == null) {
                defaultDrawable = SVGDrawableCompat.getCompatDrawable(getContext(), item.getNormalIconResId());
            }
            this.normalDrawable = defaultDrawable;
        } else {
            ImageUtil.loadImage(getContext(), item.getNormalIconUrl(), new ImageLoadingListener.SimpleImageLoadingListener() {
                @Override
                public void onBitmapLoaded(String uri, Bitmap loadedImage) {
                    NavigationTabButton.this.normalBitmap = loadedImage;
                    // The bitmap is shown now only while the tab is unselected; otherwise it waits
                    // for the next setSelected(false).
                    if (!isSelected()) {
                        imageView.setImageBitmap(normalBitmap);
                    }
                }
            });
        }

        if (TextUtils.isEmpty(item.getSelectedIconUrl())) {
            Drawable selectedIconDrawable = item.getSelectedDrawable();
            if (selectedIconDrawable == null) {
                selectedIconDrawable = SVGDrawableCompat.getCompatDrawable(getContext(), item.getSelectedIconResId());
            }
            this.selectedDrawable = selectedIconDrawable;
        } else {
            ImageUtil.loadImage(getContext(), item.getSelectedIconUrl(), new ImageLoadingListener.SimpleImageLoadingListener() {
                @Override
                public void onBitmapLoaded(String uri, Bitmap loadedImage) {
                    NavigationTabButton.this.selectedBitmap = loadedImage;
                    if (isSelected()) {
                        imageView.setImageBitmap(selectedBitmap);
                    }
                }
            });
        }

        // The alternate bitmap is only stored here; setSelected shows it when the item asks for
        // the alternate icon.
        if (!TextUtils.isEmpty(item.getSelectedAltIconUrl())) {
            ImageUtil.loadImage(getContext(), item.getSelectedAltIconUrl(), new ImageLoadingListener.SimpleImageLoadingListener() {
                @Override
                public void onBitmapLoaded(String uri, Bitmap loadedImage) {
                    NavigationTabButton.this.selectedAltBitmap = loadedImage;
                }
            });
        }

        LazyMessageNotify messageNotifiable = item.getMessageNotify();
        // The red point and the notifier are linked both ways, so the notifier can update the red
        // point.
        if (messageNotifiable != null) {
            redPointView.setMessageNotify(messageNotifiable);
            messageNotifiable.setActionMessage(redPointView);
        }

        // Assigned last, so a setSelected call made during binding skips the icon and notifier
        // logic.
        this.item = item;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // The title follows the selected state even before binding, so its color list applies.
        titleView.setSelected(selected);
        if (item == null) {
            return;
        }
        if (item.getMessageNotify() != null) {
            item.getMessageNotify().setFocusing(selected);
            // Selecting a tab that has a notifier hides its red point and asks MessageBoxApi,
            // looked up through ServiceLocator, to clear the read point.
            if (selected) {
                redPointView.setVisibility(View.GONE);
                ServiceLocator.get(MessageBoxApi.class).clearReadPoint();
            }
        }
        if (selected) {
            if (selectedBitmap != null) {
                // The alternate bitmap is used only once selectedBitmap has also loaded; with only
                // the alternate loaded, selectedDrawable is shown.
                if (item.isUseAltIcon() && selectedAltBitmap != null) {
                    imageView.setImageBitmap(selectedAltBitmap);
                } else {
                    imageView.setImageBitmap(selectedBitmap);
                }
            } else {
                imageView.setImageDrawable(selectedDrawable);
            }
        } else {
            if (normalBitmap != null) {
                imageView.setImageBitmap(normalBitmap);
            } else {
                imageView.setImageDrawable(normalDrawable);
            }
        }
    }

    public TabItem getItem() {
        return item;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * true maps to VISIBLE, false to GONE.
     */
    public void setRedPointVisibility(boolean visibility) {
        redPointView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

}
