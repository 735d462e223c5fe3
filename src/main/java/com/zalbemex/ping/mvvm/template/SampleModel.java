/*
 * Simulates a paged request on a TaskExecutor task: it waits five seconds, then reports success
 * for pages 0 to 2 and failure for page 3 or later. The callback runs on that task, not on the
 * caller's thread.
 */
package com.zalbemex.ping.mvvm.template;

import cn.gardero.netadapter.DataCallback;

import com.selberix.library.concurrent.TaskExecutor;

public class SampleModel {

    public void requestData(int page, DataCallback<String> dataCallback) {
         TaskExecutor.executeTask(() -> {
             try {
                 Thread.sleep(5000);
             } catch (InterruptedException e) {
                 e.printStackTrace();
             }
             // With page 2 the callback gets "success load page 2". With page 3 it gets onFailure.
             if (page < 3) {
                 dataCallback.onSuccess("success load page " + page);
             } else {
                 dataCallback.onFailure("fail", "");
             }
         });
    }
}
