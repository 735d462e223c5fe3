/*
 * View contract that combines MvpView and StateView and adds a callback for the loaded menu tags.
 */
package app.tornevex;

import androidx.annotation.NonNull;

import com.zalbemex.ping.gamelibrary.pojo.TagInfo;

import java.util.List;

import mvp.MvpView;
import state.StateView;

public interface TagListView extends MvpView, StateView {

    void bindTagInfo(@NonNull List<TagInfo> menuTags);
}
