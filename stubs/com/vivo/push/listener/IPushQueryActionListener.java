package com.vivo.push.listener;

/**
 * Stand-in for vivo Push's IPushQueryActionListener (vivo push SDK): the answer to a query such
 * as getRegId.
 */
public interface IPushQueryActionListener {

    void onSuccess(String result);

    void onFail(Integer code);
}
