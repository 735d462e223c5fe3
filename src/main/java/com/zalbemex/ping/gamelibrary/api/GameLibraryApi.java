/*
 * Declares an IAxis service contract for posting a selected flag for a target object and building
 * a VerticalGameItemDelegate from a ConstraintLayout.
 */
package com.zalbemex.ping.gamelibrary.api;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemDelegate;
import com.r2.diablo.arch.componnent.axis.IAxis;

public interface GameLibraryApi extends IAxis {

    void postGameLibraryFragmentSelected(Object target, boolean selected);

    VerticalGameItemDelegate createVerticalGameItemView(ConstraintLayout layout);
}
