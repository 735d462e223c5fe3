package com.vellatia.commonlibrary.util.rxbus;

/**
 * EventBus - Event
 */
public abstract class RxEvent {
}
