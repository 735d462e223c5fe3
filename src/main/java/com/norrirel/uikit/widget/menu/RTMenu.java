/*
 * Gathers a title, labels and listeners in a Builder, then builds a list dialog from them as soon
 * as the menu is constructed. Labels passed to setItems come first, numbered by position with no
 * per-item listener, followed by MenuItem objects added later. On a tap, the item's own listener
 * runs first, then the shared select listener with the list position. The dialog and its window
 * gravity are set up during construction, so show and dismiss simply forward to it.
 */
package com.norrirel.uikit.widget.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.norrirel.uikit.widget.dialog.RTDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu shown as a list in a dialog.
 */
public class RTMenu {

	/**
	 * RTMenu reads these fields directly. The dialog callbacks read the select and dismiss
	 * listeners from this builder at event time, so changing those listeners after create still
	 * affects the menu.
	 */
	public static class Builder {
		Context mContext;
		CharSequence mTitle;
		CharSequence[] mItems;
		List<MenuItem> mMenuItems;
		boolean mCancelable = true;
		int mGravity = Gravity.CENTER;
		OnSelectListener selectorListener;
		OnDismissListener dismissListener;

		public Builder(Context context) {
			mContext = context;
		}

		public Builder setTitle(int titleId) {
			mTitle = mContext.getText(titleId);
			return this;
		}

		public Builder setTitle(CharSequence title) {
			mTitle = title;
			return this;
		}

		public Builder setGravity(int gravity) {
			mGravity = gravity;
			return this;
		}

		/**
		 * A second call replaces the earlier array and listener. The select listener receives
		 * positions in the combined list, not just within this array.
		 */
		public Builder setItems(CharSequence[] items, OnSelectListener listener) {
			mItems = items;
			selectorListener = listener;
			return this;
		}

		public Builder addItem(int id, CharSequence label, OnItemClickListener listener) {
			addItem(new MenuItem(id, label, listener));
			return this;
		}

		/**
		 * The list is allocated even when the argument is null, which is then ignored.
		 */
		public Builder addItems(List<MenuItem> menuItems) {
			if (mMenuItems == null) {
				mMenuItems = new ArrayList<MenuItem>();
			}
			if (menuItems != null) {
				mMenuItems.addAll(menuItems);
			}
			return this;
		}

		public Builder addItem(MenuItem item) {
			if (mMenuItems == null) {
				mMenuItems = new ArrayList<MenuItem>();
			}
			mMenuItems.add(item);
			return this;
		}

		public Builder setDismissListener(OnDismissListener dismissListener) {
			this.dismissListener = dismissListener;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			mCancelable = cancelable;
			return this;
		}

		/**
		 * Each call builds a separate menu with its own dialog.
		 */
		public RTMenu create() {
			return new RTMenu(this);
		}

	}

	/**
	 * Callback interface for selecting an item in the list.
	 */
	public interface OnSelectListener {
		void onMenuSelect(RTMenu menu, int which);
	}

	/**
	 * Dismiss listener.
	 */
	public interface OnDismissListener {
		void onMenuDismiss(RTMenu menu);
	}

	/**
	 * item click callback
	 */
	public interface OnItemClickListener {

		/**
		 * @param menu
		 *            the menu
		 * @param item
		 *            the item
		 */
		void onMenuItemClick(RTMenu menu, MenuItem item);
	}

	/**
	 * A menu item.
	 */
	public static class MenuItem {
		public final int menuId;
		public final CharSequence label;
		OnItemClickListener itemClickListener;

		/**
		 * @param menuId
		 *            the menu id
		 * @param label
		 *            the menu label
		 * @param itemClickListener
		 *            the item click listener, may be null
		 */
		public MenuItem(int menuId, CharSequence label, OnItemClickListener itemClickListener) {
			this.menuId = menuId;
			this.label = label;
			this.itemClickListener = itemClickListener;
		}
	}

	private RTDialog dialog;

	RTMenu(final Builder builder) {
		create(builder);
	}

	private void create(final Builder builder) {
		RTDialog.Builder dialogBuilder = new RTDialog.Builder(builder.mContext);
		dialogBuilder.setCancelable(builder.mCancelable);
		dialogBuilder.setTitle(builder.mTitle);

		final List<MenuItem> menuItems = new ArrayList<MenuItem>();
		if (builder.mItems != null) {
			int length = builder.mItems.length;
			// Each plain label gets its array index as its menu id.
			for (int i = 0; i < length; i++) {
				// No click listener.
				menuItems.add(new MenuItem(i, builder.mItems[i], null));
			}
		}

		if (builder.mMenuItems != null) {
			menuItems.addAll(builder.mMenuItems);
		}

		// The labels array mirrors the order of menuItems, so the dialog's position indexes
		// straight back into that list. With two plain labels and one added item, tapping the
		// third row gives position 2; that item's listener runs, then the select listener receives
		// 2.
		int size = menuItems.size();
		CharSequence[] menuLabel = new CharSequence[size];
		for (int i = 0; i < size; i++) {
			menuLabel[i] = menuItems.get(i).label;
		}
		dialogBuilder.setItems(menuLabel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				MenuItem item = menuItems.get(which);
				if (item != null && item.itemClickListener != null) {
					item.itemClickListener.onMenuItemClick(RTMenu.this, item);
				}

				if (builder.selectorListener != null) {
					builder.selectorListener.onMenuSelect(RTMenu.this, which);
				}
			}
		});
		dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (builder.dismissListener != null) {
					builder.dismissListener.onMenuDismiss(RTMenu.this);
				}
			}
		});

		dialog = dialogBuilder.create();
		// Gravity is set on the dialog's window right after creation, before any show.
		dialog.getWindow().setGravity(builder.mGravity);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
