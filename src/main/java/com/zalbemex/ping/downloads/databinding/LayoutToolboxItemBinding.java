/*
 * Holds typed references to the toolbox item layout's root and its fifteen child views, so callers
 * reach them without repeated lookups. inflate builds R.layout.layout_toolbox_item and passes the
 * new root to bind. bind looks up each child by id and, only if all are found, passes them with
 * the root to the private constructor. The one-argument inflate delegates with no parent and no
 * attaching. All fields are final, and getRoot returns the LinearLayout root that bind received.
 */
package com.zalbemex.ping.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.NGTextView;
import com.norrirel.uikit.widget.button.ButtonTextView;
import com.norrirel.uikit.widget.download.ProgressTextView;
import com.norrirel.uikit.widget.download.ProgressView;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.widget.NorrirelImageView;

public final class LayoutToolboxItemBinding implements ViewBinding {

    @NonNull
    public final NGSVGImageView deleteImageView;

    @NonNull
    public final NGTextView downloadInfoTextView;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final ButtonTextView operateTextView;

    @NonNull
    public final ProgressTextView progressTextView;

    @NonNull
    public final ProgressView progressView;

    /**
     * Kept private and exposed through getRoot, as ViewBinding requires; it is the view given to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NGTextView toolDescTextView;

    @NonNull
    public final NorrirelImageView toolIconImageView;

    @NonNull
    public final LinearLayout toolInfoLayout;

    @NonNull
    public final NGTextView toolInfoTextView;

    @NonNull
    public final LinearLayout toolMainLayout;

    @NonNull
    public final TextView toolNameTextView;

    @NonNull
    public final NGTextView toolUsageTextView;

    @NonNull
    public final NGTextView toolUsageToggle;

    @NonNull
    public final NGSVGImageView uninstallImageView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found in the layout; the constructor only stores the references.
     */
    private LayoutToolboxItemBinding(@NonNull LinearLayout rootView, @NonNull NGSVGImageView deleteImageView, @NonNull NGTextView downloadInfoTextView, @NonNull LinearLayout downloadLayout, @NonNull ButtonTextView operateTextView, @NonNull ProgressTextView progressTextView, @NonNull ProgressView progressView, @NonNull NGTextView toolDescTextView, @NonNull NorrirelImageView toolIconImageView, @NonNull LinearLayout toolInfoLayout, @NonNull NGTextView toolInfoTextView, @NonNull LinearLayout toolMainLayout, @NonNull TextView toolNameTextView, @NonNull NGTextView toolUsageTextView, @NonNull NGTextView toolUsageToggle, @NonNull NGSVGImageView uninstallImageView) {
        this.rootView = rootView;
        this.deleteImageView = deleteImageView;
        this.downloadInfoTextView = downloadInfoTextView;
        this.downloadLayout = downloadLayout;
        this.operateTextView = operateTextView;
        this.progressTextView = progressTextView;
        this.progressView = progressView;
        this.toolDescTextView = toolDescTextView;
        this.toolIconImageView = toolIconImageView;
        this.toolInfoLayout = toolInfoLayout;
        this.toolInfoTextView = toolInfoTextView;
        this.toolMainLayout = toolMainLayout;
        this.toolNameTextView = toolNameTextView;
        this.toolUsageTextView = toolUsageTextView;
        this.toolUsageToggle = toolUsageToggle;
        this.uninstallImageView = uninstallImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutToolboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root itself when asked.
        // LayoutInflater returns the parent rather than the new view when it attaches, so this
        // keeps bind receiving the layout's own root. The parent is still passed so the root gets
        // layout params suited to it.
        View root = inflater.inflate(R.layout.layout_toolbox_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolboxItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null and the nesting falls
        // through, it still holds the id of the first missing view for the error below. Lookups
        // run in a fixed order and stop at the first view not found.
        int id = R.id.deleteImageView;
        // Each result is cast to its expected widget type, so a view with the right id but another
        // class fails with ClassCastException rather than the missing-view error.
        NGSVGImageView deleteImageView = (NGSVGImageView) ViewBindings.findChildViewById(rootView, id);
        if (deleteImageView != null) {
            id = R.id.downloadInfoTextView;
            NGTextView downloadInfoTextView = (NGTextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadInfoTextView != null) {
                id = R.id.downloadLayout;
                LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (downloadLayout != null) {
                    id = R.id.operateTextView;
                    ButtonTextView operateTextView = (ButtonTextView) ViewBindings.findChildViewById(rootView, id);
                    if (operateTextView != null) {
                        id = R.id.progressTextView;
                        ProgressTextView progressTextView = (ProgressTextView) ViewBindings.findChildViewById(rootView, id);
                        if (progressTextView != null) {
                            id = R.id.progressView;
                            ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
                            if (progressView != null) {
                                id = R.id.toolDescTextView;
                                NGTextView toolDescTextView = (NGTextView) ViewBindings.findChildViewById(rootView, id);
                                if (toolDescTextView != null) {
                                    id = R.id.toolIconImageView;
                                    NorrirelImageView toolIconImageView = (NorrirelImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (toolIconImageView != null) {
                                        id = R.id.toolInfoLayout;
                                        LinearLayout toolInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (toolInfoLayout != null) {
                                            id = R.id.toolInfoTextView;
                                            NGTextView toolInfoTextView = (NGTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (toolInfoTextView != null) {
                                                id = R.id.toolMainLayout;
                                                LinearLayout toolMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (toolMainLayout != null) {
                                                    id = R.id.toolNameTextView;
                                                    TextView toolNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (toolNameTextView != null) {
                                                        id = R.id.toolUsageTextView;
                                                        NGTextView toolUsageTextView = (NGTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolUsageTextView != null) {
                                                            id = R.id.toolUsageToggle;
                                                            NGTextView toolUsageToggle = (NGTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (toolUsageToggle != null) {
                                                                id = R.id.uninstallImageView;
                                                                NGSVGImageView uninstallImageView = (NGSVGImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (uninstallImageView != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The root itself is cast to LinearLayout, so bind
                                                                    // needs a root of that type.
                                                                    return new LayoutToolboxItemBinding((LinearLayout) rootView, deleteImageView, downloadInfoTextView, downloadLayout, operateTextView, progressTextView, progressView, toolDescTextView, toolIconImageView, toolInfoLayout, toolInfoTextView, toolMainLayout, toolNameTextView, toolUsageTextView, toolUsageToggle, uninstallImageView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if toolInfoLayout is absent, the chain stops at that check with id equal to
        // R.id.toolInfoLayout. getResourceName turns that id into its full package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
