/*
 * Lets asynchronous work report either a result through onResult or a failure as a numeric code
 * plus a message.
 */
package com.vellatia.commonlibrary.thread;

public interface DataCallback<T> extends Callback<T> {

    public void onError(int errorCode,String errorMessage);

}
