/*
 * Loads the store menu tabs and turns them into TagInfo objects for the tag list. fetchMenuTags
 * wraps StoreServiceImpl's menuTab call in MasoXObservableWrapper.observeNetFirst. It both
 * subscribes and observes on the io scheduler, then maps the response's data.list one item at a
 * time, keeping the order.
 */
package app.tornevex;

import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.service.ping_server.game.StoreServiceImpl;
import com.zalbemex.ping.gamelibrary.pojo.TagInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.Model;
import functions.Func;
import rx.Observable;
import scheduler.SchedulerProvider;

public class TagListModel implements Model {

    public Page page = new Page();

    public int pageNo = 0;

    public TagListModel() {
    }

    public Observable<List<TagInfo>> fetchMenuTags() {
        // Results arrive on io, so a caller that touches views must first switch to the UI
        // scheduler, as the presenter does.
        return MasoXObservableWrapper.observeNetFirst(StoreServiceImpl.INSTANCE.menuTab())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func<MenuTabResponse, List<TagInfo>>() {
                    @Override
                    public List<TagInfo> call(MenuTabResponse menuTabResponse) {
                        List<MenuTabResponse.ResponseList> list = menuTabResponse.data.list;
                        List<TagInfo> result = new ArrayList<>();
                        // Only id, bizData, bizType, name and subMenu are copied; an empty list
                        // gives an empty result.
                        for (MenuTabResponse.ResponseList item : list) {
                            TagInfo infoDTO = new TagInfo();
                            infoDTO.id = item.id;
                            infoDTO.bizData = item.bizData;
                            infoDTO.bizType = item.bizType;
                            infoDTO.name = item.name;
                            infoDTO.subMenu = item.subMenu;
                            result.add(infoDTO);
                        }
                        return result;
                    }
                });
    }
}
