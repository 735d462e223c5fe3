/*
 * Service registered for GameLibraryApi, letting other modules reach the game library without
 * depending on its classes. Selection requests are routed to
 * GameLibraryFragment.onFragmentSelected or onFragmentUnselected, which pass them on to the
 * library's current child page. It also hands out vertical game item binders.
 */
package com.zalbemex.ping.gamelibrary;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zalbemex.ping.gamelibrary.api.GameLibraryApi;
import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemDelegate;
import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemBinder;
import com.zalbemex.ping.gundam.LoaderFragment;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;

@ServiceRegister(GameLibraryApi.class)
public class GameLibraryApiImpl extends AbsAxis implements GameLibraryApi {

    @Override
    public void postGameLibraryFragmentSelected(Object target, boolean selected) {
        GameLibraryFragment fragment = null;
        // Any exception raised while resolving or notifying the fragment is caught and ignored, so
        // the caller never sees a failure.
        try {
            // target may be the library fragment itself or a LoaderFragment whose module fragment is
            // the library fragment. Anything else, including null, does nothing.
            if (target instanceof GameLibraryFragment) {
                fragment = (GameLibraryFragment) target;
            } else if (target instanceof LoaderFragment) {
                Fragment f = ((LoaderFragment) target).getModuleFragment();
                if (f instanceof GameLibraryFragment) {
                    fragment = (GameLibraryFragment) f;
                }
            }
            // No fragment matched, so the call has no effect.
            if (fragment != null) {
                if (selected) {
                    fragment.onFragmentSelected();
                } else {
                    fragment.onFragmentUnselected();
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public VerticalGameItemDelegate createVerticalGameItemView(ConstraintLayout container) {
        // Each call builds a new binder over the given container.
        return new VerticalGameItemBinder(container);
    }
}
