package state;

import com.norrirel.mvp.template.state.IStateView;

/**
 * A view with content, loading, empty and error states; the same type as {@link IStateView}.
 * Joined here: stateview., app.mvp.state., base.StateView.
 */
public interface StateView extends IStateView {
}
