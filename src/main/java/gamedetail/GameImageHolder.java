/*
 * Holds game images in an observable list that starts empty.
 */
package gamedetail;

import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;

import observable.ObservableList;

public class GameImageHolder {
    public ObservableList<GameImageInfo> images = new ObservableList<>();
}
