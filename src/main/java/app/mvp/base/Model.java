package app.mvp.base;

import com.zalbemex.ping.mvp.base.MvpModel;

/**
 * Marks a class as a model of the app's MVP pages; the same marker as {@link MvpModel}.
 */
public interface Model extends MvpModel {
}
