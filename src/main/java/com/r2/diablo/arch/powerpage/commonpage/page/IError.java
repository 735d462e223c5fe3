/*
 * Contract for reacting to request errors by showing or hiding an error view, keyed by an int
 * type.
 */
package com.r2.diablo.arch.powerpage.commonpage.page;

import android.content.Context;

import androidx.annotation.NonNull;

import result.ErrorInfo;

/**
 * 当网络请求失败后如何处理错误视图
 */

public interface IError {

    void onNotify(@NonNull UltronPresenter presenter, Context context, int type, ErrorInfo errorInfo);

}
