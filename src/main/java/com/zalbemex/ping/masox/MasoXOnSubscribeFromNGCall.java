/*
 * Runs a synchronous NGCall when an RxJava Observable is subscribed and emits its single response
 * or an error. Failures are checked in order: the call itself, the congestion code 1001190, the
 * response, then its state, and the first failure skips the emission. Any throwable goes to
 * Exceptions.throwOrReport, which rethrows fatal errors and passes the rest to subscriber.onError.
 */
package com.zalbemex.ping.masox;

import com.zalbemex.ping.masox.exception.MagaException;
import com.zalbemex.ping.masox.exception.RtMasoXExceptions;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.internal.producers.SingleDelayedProducer;

/**
 * 将 NGCall 的同步请求包装为 Observable 的订阅逻辑
 */

public class MasoXOnSubscribeFromNGCall<T extends NGResponse> implements Observable.OnSubscribe<T> {
    private final NGCall<? extends T> resultFactory;

    public MasoXOnSubscribeFromNGCall(NGCall<? extends T> syncCall) {
        this.resultFactory = syncCall;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {

        // SingleDelayedProducer emits the value and then completes only once the subscriber has
        // requested data, so setting the value before any request is made is allowed.
        SingleDelayedProducer<T> producer = new SingleDelayedProducer<T>(subscriber);
        subscriber.setProducer(producer);
        try {
            // 抛出流程异常  请勿删除
            RtMasoXExceptions.throwIfError(resultFactory);

            // Runs and blocks on the thread that subscribes.
            T response = resultFactory.synExec();

            // 抛出业务异常
            // 1001190：前方拥堵，提示稍后再试 请勿删除
            if (response != null && response.state != null && response.state.code == 1001190) {
                throw new MagaException("呜呜前方拥堵，请稍后再试", 1001190);
            }

            // client 包内部请求抛出异常  请勿删除
            RtMasoXExceptions.throwIfError(response);

            // client 包logic 接口抛出异常  请勿删除
            if (response.state != null) {
                RtMasoXExceptions.throwIfError(response.state);
            }
            producer.setValue(response);

        } catch (Throwable t) {
            // 交由 RxJava 抛出致命异常或回调给 subscriber.onError
            Exceptions.throwOrReport(t, subscriber);
        }
    }
}
