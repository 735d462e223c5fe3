/*
 * Gathers the callbacks that want a video's play address and sends one network request per id, so
 * a repeat ask for an id already pending only joins that id's listener list. There are two
 * parallel paths: numeric ids use mPreloadList, mNotifyMap and the base play-info service, and
 * string ids use mPreloadStrList, mNotifyStrMap and the community video service, which also picks
 * a definition. Each request runs on the io scheduler and is observed on the ui scheduler. When it
 * ends, onNext or onError drops the id from the pending list, takes its listener list out of the
 * map, notifies each listener and empties the list. remove and clear only edit the lists and never
 * stop a request already sent.
 */
package com.zalbemex.ping.videoplayer.vps;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.StringUtil;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_community.post.video.GetResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoResponse;
import com.zalbemex.ping.common.maga.api.service.ping_community.post.VideoServiceImpl;
import com.zalbemex.ping.common.maga.api.service.ping_server.video.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.masox.exception.MagaException;
import com.zalbemex.ping.masox.exception.ServerException;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Process-wide manager; every pending id and listener lives in its instance fields, so all callers
 * must go through getInstance to share them.
 */
public class VideoVpsManager {
    private static final String TAG = VideoVpsManager.class.getSimpleName();

    /**
     * 用于管理vid
     */
    private LinkedList<Long> mPreloadList = new LinkedList<>();
    /**
     * 用于管理videoid
     */
    private LinkedList<String> mPreloadStrList = new LinkedList<>();
    /**
     * 拉取视频播放地址后的回调
     */
    private Map<Long, ArrayList<IVideoInfoResult>> mNotifyMap = new ConcurrentHashMap<>();
    /**
     * Listener lists for string ids, with the same role as mNotifyMap. A key leaves the map when
     * its request ends, but clear() only empties the lists and keeps the keys.
     */
    private Map<String, ArrayList<IVideoInfoResult>> mNotifyStrMap = new ConcurrentHashMap<>();

    /**
     * Built lazily by getInstance on the first call.
     */
    private static VideoVpsManager INSTANCE;

    /**
     * The second null check runs inside the class lock, so two callers that both pass the first
     * check still build only one manager.
     */
    public static VideoVpsManager getInstance() {
        if(INSTANCE == null) {
            synchronized (VideoVpsManager.class) {
                if(INSTANCE == null) {
                    INSTANCE = new VideoVpsManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to get a manager.
     */
    private VideoVpsManager() {}

    /**
     * 添加请求
     * @param videoId
     */
    public void add(long videoId, IVideoInfoResult iResultListener) {
        // The id is already pending, so the listener joins the list that the running request will
        // notify, and no second request is sent. A null listener is stored as well and is skipped
        // when results are handed out.
        if (mPreloadList.contains(videoId)) { //防止重复加入
            ArrayList<IVideoInfoResult> arrayList = mNotifyMap.get(videoId);
            if (arrayList == null) {
                arrayList = new ArrayList<IVideoInfoResult>();
                mNotifyMap.put(videoId, arrayList);
            }
            arrayList.add(iResultListener);
            return;
        }

        // First ask for this id: mark it pending and put the listener in the map before starting
        // the request, so it is already there when the response arrives.
        mPreloadList.add(videoId);
        // The map can already hold a list here, for example one emptied by clear(), or one still
        // filled for a request whose id was dropped by remove().
        ArrayList<IVideoInfoResult> arrayList = mNotifyMap.get(videoId);
        if (arrayList == null) {
            arrayList = new ArrayList<IVideoInfoResult>();
            mNotifyMap.put(videoId, arrayList);
        }
        arrayList.add(iResultListener);
        getPlayInfo(videoId);
    }

    /**
     * Same join-or-request flow as the numeric add, except that a null or empty id fails at once:
     * a non-null listener gets onError on the caller's thread, and nothing is stored or requested.
     * Only the first caller's definition is used; later callers that join the pending request get
     * the address picked for that definition.
     */
    public void add(String videoId, String definition, IVideoInfoResult iResultListener) {
        if (TextUtils.isEmpty(videoId)) {
            if (iResultListener != null){
                iResultListener.onError("videoId为空");
            }
            return;
        }

        if (mPreloadStrList.contains(videoId)) { //防止重复加入
            ArrayList<IVideoInfoResult> arrayList = mNotifyStrMap.get(videoId);
            if (arrayList == null) {
                arrayList = new ArrayList<IVideoInfoResult>();
                mNotifyStrMap.put(videoId, arrayList);
            }
            arrayList.add(iResultListener);
            return;
        }

        mPreloadStrList.add(videoId);
        ArrayList<IVideoInfoResult> arrayList = mNotifyStrMap.get(videoId);
        if (arrayList == null) {
            arrayList = new ArrayList<IVideoInfoResult>();
            mNotifyStrMap.put(videoId, arrayList);
        }
        arrayList.add(iResultListener);
        getPlayInfo(videoId, definition);
    }

    /**
     * 从待请求列表中移除该视频
     *
     * @param videoId
     */
    public void remove(long videoId) {
        // The long is boxed to Long, so contains and remove work by value and not by index. Only
        // the pending mark goes away: the listeners stay in mNotifyMap and the request keeps
        // running. A later add for this id sends a new request, and the first response to come
        // back notifies every listener collected under the id.
        if (mPreloadList != null && mPreloadList.contains(videoId)) {
            mPreloadList.remove(videoId);
        }
    }

    public void remove(String videoId) {
        if (mPreloadStrList != null && mPreloadStrList.contains(videoId)) {
            mPreloadStrList.remove(videoId);
        }
    }

    /**
     * Empties both pending lists and every listener list, but leaves the map keys and any running
     * request in place. A response that arrives later removes its key and notifies nobody, and a
     * new add for such an id reuses the empty list.
     */
    public void clear() {
        if (mPreloadList != null){
            mPreloadList.clear();
        }

        if (mPreloadStrList != null){
            mPreloadStrList.clear();
        }

        if (mNotifyMap != null){
            Iterator<Long> iterator = mNotifyMap.keySet().iterator();
            while (iterator.hasNext()){
                long videoId = iterator.next();
                ArrayList<IVideoInfoResult> iVideoInfoResult = mNotifyMap.get(videoId);
                iVideoInfoResult.clear();
            }
        }

        if (mNotifyStrMap != null){
            Iterator iterator = mNotifyStrMap.keySet().iterator();
            while (iterator.hasNext()){
                String videoId = (String) iterator.next();
                ArrayList<IVideoInfoResult> iVideoInfoResult = mNotifyStrMap.get(videoId);
                iVideoInfoResult.clear();
            }
        }
    }

    /**
     * 获取视频的播放地址
     */
    private void  getPlayInfo(final long videoId) {

        // The call is subscribed on the io scheduler. Because observeOn comes before map, the
        // mapping and both callbacks run on the ui scheduler, so the lists and maps in this path
        // are changed from that thread.
        MasoXObservableWrapper.observeWithStrategy(BaseServiceImpl.INSTANCE.getPlayInfo(videoId, "normal", null, 1), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func1<GetPlayInfoResponse, VideoResource>() {
                    @Override
                    public VideoResource call(GetPlayInfoResponse response) {
                        // If response.data or its playInfo is null, this line throws, and the
                        // chain then goes to onError, which reports the failure to the listeners.
                        GetPlayInfoResponse.ResponsePlayinfo videoInfoData = response.data.playInfo;

                        VideoResource videoResource = new VideoResource();
                        videoResource.videoId = videoInfoData.id;
                        videoResource.resolution = videoInfoData.resolution;
                        videoResource.format = videoInfoData.format;
                        videoResource.videoUrl = videoInfoData.url;
                        // Stamps the fetch time in epoch milliseconds, so holders of the
                        // VideoResource can judge its age.
                        videoResource.cacheTime = System.currentTimeMillis();
                        videoResource.valid = true;
                        return videoResource;
                    }
                })
                .subscribe(new Subscriber<VideoResource>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Each listener is notified once. The key is removed before they are told,
                        // so a listener that asks again from its callback starts a new list, and a
                        // later response for this id notifies nobody.
                        mPreloadList.remove(videoId);
                        ArrayList<IVideoInfoResult> resultListeners = mNotifyMap.remove(videoId);
                        if (resultListeners != null) {
                            int size = resultListeners.size();
                            for (int i = 0; i < size; i++) {
                                IVideoInfoResult iResultListener = resultListeners.get(i);
                                if (iResultListener != null) {
                                    // An empty or null exception message is replaced by a fixed
                                    // text, so listeners always get a non-empty message.
                                    iResultListener.onError(TextUtils.isEmpty(e.getMessage()) ? "获取播放地址失败" : e.getMessage());
                                }
                            }
                            resultListeners.clear();
                        }

                        if (e instanceof MagaException)
                        {
                            MagaException exception = (MagaException) e;
                            exception.getCode();
                        } else if (e instanceof ServerException)
                        {
                            ServerException exception = (ServerException) e;
                            exception.getCode();
                        }
                    }

                    @Override
                    public void onNext(VideoResource videoResource) {
                        // Same hand-off as onError: the id leaves the pending list and its list is
                        // taken out of the map before any listener runs. Every listener receives
                        // the same VideoResource object.
                        mPreloadList.remove(videoId);
                        ArrayList<IVideoInfoResult> resultListeners = mNotifyMap.remove(videoId);
                        if (resultListeners != null) {
                            int size = resultListeners.size();
                            for (int i = 0; i < size; i++) {
                                IVideoInfoResult iResultListener = resultListeners.get(i);
                                if (iResultListener != null) {
                                    iResultListener.onSucc(videoResource);
                                }
                            }
                            resultListeners.clear();
                        }
                    }
                });
    }

    private void getPlayInfo(final String videoId, final String definition) {

        // Fetches the post's list of play entries and reduces it to one address for the requested
        // definition.
        MasoXObservableWrapper.observeWithStrategy(VideoServiceImpl.INSTANCE.get(videoId), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func1<GetResponse, VideoResource>() {
                    @Override
                    public VideoResource call(GetResponse response) {
                        // When the entry list is null or empty, none of the fields below are set,
                        // but the bare VideoResource still goes to onSucc and not to onError.
                        GetResponse.PlayInfoDTO videoInfoData = getDefaultPlayUrl(response.data.list, definition);

                        VideoResource videoResource = new VideoResource();
                        if (videoInfoData != null) {
                            videoResource.videoId = StringUtil.parseLong(videoId);
                            videoResource.format = videoInfoData.format;
                            videoResource.videoUrl = videoInfoData.playUrl;
                            videoResource.cacheTime = System.currentTimeMillis();
                            videoResource.valid = true;
                        }
                        return videoResource;
                    }
                })
                .subscribe(new Subscriber<VideoResource>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Mirrors the numeric onError, using the string-keyed list and map.
                        mPreloadStrList.remove(videoId);
                        ArrayList<IVideoInfoResult> resultListeners = mNotifyStrMap.remove(videoId);
                        if (resultListeners != null) {
                            int size = resultListeners.size();
                            for (int i = 0; i < size; i++) {
                                IVideoInfoResult iResultListener = resultListeners.get(i);
                                if (iResultListener != null) {
                                    iResultListener.onError(TextUtils.isEmpty(e.getMessage()) ? "获取播放地址失败" : e.getMessage());
                                }
                            }
                            resultListeners.clear();
                        }

                        if (e instanceof MagaException)
                        {
                            MagaException exception = (MagaException) e;
                            exception.getCode();
                        } else if (e instanceof ServerException)
                        {
                            ServerException exception = (ServerException) e;
                            exception.getCode();
                        }
                    }

                    @Override
                    public void onNext(VideoResource videoResource) {
                        mPreloadStrList.remove(videoId);
                        ArrayList<IVideoInfoResult> resultListeners = mNotifyStrMap.remove(videoId);
                        if (resultListeners != null) {
                            int size = resultListeners.size();
                            for (int i = 0; i < size; i++) {
                                IVideoInfoResult iResultListener = resultListeners.get(i);
                                if (iResultListener != null) {
                                    iResultListener.onSucc(videoResource);
                                }
                            }
                            resultListeners.clear();
                        }
                    }
                });
    }

    /**
     * 根据清晰度选择播放地址，目前是选择当前清晰度的地址，没有则取第一个
     *
     * @return GetResponse.PlayInfoDTO
     *          某一清晰度的播放地址
     */
    private GetResponse.PlayInfoDTO getDefaultPlayUrl(List<GetResponse.PlayInfoDTO> playInfoList, String definition) {
        // Returns the first entry whose definition equals the requested one, or else the first
        // entry. For example, with entries ["sd", "hd"], asking for "hd" returns the second entry
        // and asking for "fhd" returns the first. A null or empty list gives null, and definition
        // must be non-null because equals is called on it.
        if (playInfoList == null) {
            return null;
        }
        if (playInfoList.size() < 1) {
            return null;
        }

        for (GetResponse.PlayInfoDTO item : playInfoList) {
            if (definition.equals(item.definition)) {
                return item;
            }
        }

        return playInfoList.get(0);
    }

    /**
     * Results arrive on the ui scheduler once the request for the id ends. The exception is an
     * empty string id, which gets onError at once on the caller's thread.
     */
    public interface IVideoInfoResult{
        void onSucc(VideoResource videoResource);
        void onError(String message);
    }
}
