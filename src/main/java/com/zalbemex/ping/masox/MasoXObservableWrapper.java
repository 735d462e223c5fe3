/*
 * Turns NGCall requests into RxJava 1 Observables under a chosen cache policy. Most helpers set
 * the policy and cache time when they are called, then hand the call to
 * MasoXOnSubscribeFromNGCall, which Observable.create invokes on each subscription.
 * observeCacheThenNet instead sets policies at subscription time on one shared call. It chains a
 * cache read before a network read, wraps each outcome in MasoXConcatResponse and passes on only
 * successful ones, failing only when neither source succeeded.
 */
package com.zalbemex.ping.masox;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import com.zalbemex.ping.masox.exception.MagaException;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

import rx.Observable;
import rx.Subscriber;

import rx.functions.Func1;

/**
 * Static helpers that set a cache policy and a cache time in seconds on an NGCall, then wrap it in
 * MasoXOnSubscribeFromNGCall. A null call skips the settings and is passed on as is.
 */
public class MasoXObservableWrapper {

    public enum Strategy {
        /**
         * 只读取缓存
         */
        ONLY_CACHE,
        /**
         * 总是请求网络
         */
        ALWAYS_NEW,
        /**
         * 优先缓存，没有再请求新的
         */
        NO_OLD_THEN_NEW
        ;
    }

    /**
     * ALWAYS_NEW goes to observeForceNet (FORCE_NET, 86400 s), NO_OLD_THEN_NEW to
     * observeForceCache (FORCE_CACHE, time 0) and ONLY_CACHE to observeOnlyCache (86400 s). A null
     * strategy throws NullPointerException at the switch, as switching on a null enum does.
     */
    public static <T extends NGResponse> Observable<T> observeWithStrategy(@Nullable NGCall<? extends T> call, Strategy strategy) {
        switch (strategy) {
            case ALWAYS_NEW:
                return observeForceNet(call);
            case NO_OLD_THEN_NEW:
                return observeForceCache(call);
            case ONLY_CACHE:
                return observeOnlyCache(call);
            default:
                return Observable.just(null);
        }
    }

    /**
     * 优先读取缓存，30min
     */
    public static <T extends NGResponse> Observable<T> observeCacheFirst(@Nullable NGCall<? extends T> call) {
        // 30 * 60 is 1800 seconds, and observeCacheFirstWithTime then applies the same policy and
        // time again.
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.CACHE_FIRST);
            call.cacheTime(30 * 60);
        }
        return observeCacheFirstWithTime(call, 30 * 60);
    }

    /**
     * 带指定缓存时间的读取缓存功能
     * @param time 单位：秒
     */
    public static <T extends NGResponse> Observable<T> observeCacheFirstWithTime(@Nullable NGCall<? extends T> call, int time) {
        // The settings are applied now, when the Observable is built, not when it is subscribed.
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.CACHE_FIRST);
            call.cacheTime(time);
        }
        return Observable.create(new MasoXOnSubscribeFromNGCall<T>(call));
    }

    /**
     * 只读缓存
     */
    public static <T extends NGResponse> Observable<T> observeOnlyCache(@Nullable NGCall<? extends T> call) {
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.ONLY_CACHE);
            // 24 * 60 * 60 is 86400 seconds, one day.
            call.cacheTime(24 * 60 * 60);
        }
        return Observable.create(new MasoXOnSubscribeFromNGCall<T>(call));
    }

    public static <T extends NGResponse> Observable<T> observeForceCache(@Nullable NGCall<? extends T> call) {
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_CACHE);
            call.cacheTime(0);
        }
        return Observable.create(new MasoXOnSubscribeFromNGCall<T>(call));
    }

    /**
     * 强制请求网络
     */
    public static <T extends NGResponse> Observable<T> observeForceNet(@Nullable NGCall<? extends T> call) {
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
            call.cacheTime(24 * 60 * 60);
        }
        return Observable.create(new MasoXOnSubscribeFromNGCall<T>(call));
    }

    /**
     * 强制请求网络，并指定缓存时长
     *
     * @param time 单位：秒，小于 0 时按 0 处理
     */
    public static <T extends NGResponse> Observable<T> observeForceNetWithTime(@Nullable NGCall<? extends T> call, int time) {
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
            // Negative times are clamped: -5 gives 0, 0 stays 0 and 60 stays 60.
            call.cacheTime(time > 0 ? time : 0);
        }
        return Observable.create(new MasoXOnSubscribeFromNGCall<T>(call));
    }

    /**
     * 优先请求网络，7days
     */
    public static <T extends NGResponse> Observable<T> observeNetFirst(@Nullable NGCall<? extends T> call) {
        if (call != null) {
            call.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST);
            // 7 * 24 * 60 * 60 is 604800 seconds.
            call.cacheTime(7 * 24 * 60 * 60);
        }
        return Observable.create(new MasoXOnSubscribeFromNGCall<T>(call));
    }

    /**
     * 先返回缓存，再返回网络数据
     */
    public static <T extends NGResponse> Observable<MasoXConcatResponse<T>> observeCacheThenNet(@Nullable NGCall<? extends T> call) {
        // A null call yields an error with code -20000 at once, and no items.
        if (call == null) {
            return Observable.error(new MagaException("请求参数错误", -20000));
        }
        // 读取缓存的结果
        final Observable<MasoXConcatResponse<T>> cacheObservable = Observable.create(new MasoXOnSubscribeFromNGCall<T>(call) {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Policy and time are set here, at subscription, because the cache and network
                // sources share one call object. If they were set when the Observable is built,
                // the network source's FORCE_NET would overwrite ONLY_CACHE before the cache read
                // ran.
                call.cacheControl(NGMagaHttpCall.CacheControl.ONLY_CACHE);
                call.cacheTime(24 * 60 * 60);
                super.call(subscriber);
            }
        }).map(new Func1<T, MasoXConcatResponse<T>>() {
            @Override
            public MasoXConcatResponse<T> call(T t) {
                // A cached response is marked successful and keeps its own code and message.
                return new MasoXConcatResponse<T>(MasoXConcatResponse.DataSource.cache, t, t.code, t.message, true);
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends MasoXConcatResponse<T>>>() {
            @Override
            public Observable<? extends MasoXConcatResponse<T>> call(final Throwable throwable) {
                // -20000 is the fallback code for errors that are not MagaException.
                int errorCode = -20000;
                if (throwable instanceof MagaException) {
                    errorCode = ((MagaException) throwable).getCode();
                }

                // A cache failure becomes an unsuccessful item with a null response instead of an
                // error, so concat still goes on to the network source.
                return Observable.just(new MasoXConcatResponse<T>(MasoXConcatResponse.DataSource.cache, null, errorCode, throwable.getMessage(), false));
            }
        });

        // 读取网络的结果
        final Observable<MasoXConcatResponse<T>> netObservable = Observable.create(new MasoXOnSubscribeFromNGCall<T>(call) {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // This uses the same subscription-time setting as the cache source, switched to
                // FORCE_NET so this read goes to the network.
                call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
                call.cacheTime(24 * 60 * 60);
                super.call(subscriber);
            }
        }).map(new Func1<T, MasoXConcatResponse<T>>() {
            @Override
            public MasoXConcatResponse<T> call(T t) {
                return new MasoXConcatResponse<T>(MasoXConcatResponse.DataSource.net, t, t.code, t.message, true);
            }
        }).onErrorReturn(new Func1<Throwable, MasoXConcatResponse<T>>() {
            @Override
            public MasoXConcatResponse<T> call(Throwable throwable) {
                int errorCode = -20000;
                if (throwable instanceof MagaException) {
                    errorCode = ((MagaException) throwable).getCode();
                }
                // A network failure also becomes an item rather than an error, which leaves the
                // decision to fail to the flatMap below.
                return new MasoXConcatResponse<T>(MasoXConcatResponse.DataSource.net, null, errorCode, throwable.getMessage(), false);
            }
        });

        // 合并缓存和网络的结果，两者都没有有效数据时抛出网络结果的错误
        final SparseBooleanArray states = new SparseBooleanArray(2);
        // concat subscribes to the network source only after the cache source completes, so the
        // cache item always arrives first. states is created once per observeCacheThenNet call and
        // records, for each DataSource, whether that source gave a usable response.
        return Observable.concat(cacheObservable, netObservable)
                .flatMap(new Func1<MasoXConcatResponse<T>, Observable<MasoXConcatResponse<T>>>() {
                    @Override
                    public Observable<MasoXConcatResponse<T>> call(MasoXConcatResponse<T> tResult) {
                        states.put(tResult.getDataSource(), tResult.getResponse() != null && tResult.success());
                        // Only the network item can raise the error. For example, if the cache
                        // fails with code 5 and the network with code 7, both flags are false, so
                        // a MagaException with the network's message and code 7 is thrown and
                        // RxJava delivers it as onError. If the cache succeeded, a failed network
                        // item passes here and is then dropped by the filter.
                        if (tResult.getDataSource() == MasoXConcatResponse.DataSource.net &&
                                !states.get(MasoXConcatResponse.DataSource.cache) &&
                                !states.get(MasoXConcatResponse.DataSource.net)) {
                            throw new MagaException(tResult.getMessage(), tResult.getCode());
                        }
                        return Observable.just(tResult);
                    }
                })
                .filter(new Func1<MasoXConcatResponse<T>, Boolean>() {
                    @Override
                    public Boolean call(MasoXConcatResponse<T> tResult) {
                        // Unsuccessful items are dropped, so a subscriber gets the cache item, the
                        // network item, both, or an error.
                        return tResult.getResponse() != null && tResult.success();
                    }
                });
    }
}
