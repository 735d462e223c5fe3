/*
 * Resolves the page name that TrackEvent uses as the event code. A page that is not a
 * TrackObservable always gets its simple class name. An observable page gets "" when TrackIgnore
 * excludes it, otherwise the first non-empty value of its item name, its PageName annotation and
 * its class name.
 */
package com.r2.diablo.sdk.tracker;

import android.text.TextUtils;

import com.r2.diablo.sdk.tracker.annotation.PageName;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

/**
 * Description: Track帮助类
 * <p>
 */
public class TrackUtil {

    public static String getPageName(Object object) {
        String pageName;

        // 默认使用类名
        pageName = object.getClass().getSimpleName();
        // 实现了TrackObservable的页面依次取TrackItem名称、注解定义的名称、类名
        if (object instanceof TrackObservable) {
            // The page's getTrackItem must not return null, or this throws.
            pageName = ((TrackObservable) object).getTrackItem().getItemName();

            // Checked before the fallbacks, so an ignored page yields "" even when it has an
            // annotation or class name.
            if (isIgnore(object.getClass(), object)) {
                return "";
            }
            if (TextUtils.isEmpty(pageName)) {
                pageName = getPageNameFromAnnotation(object.getClass());
            }
            if (TextUtils.isEmpty(pageName)) {
                pageName = object.getClass().getSimpleName();
            }

        }

        return pageName;
    }

    private static String getPageNameFromAnnotation(Class<?> cla) {
        PageName pageName = cla.getAnnotation(PageName.class);
        if (pageName != null) {
            return pageName.value();
        }
        return "";
    }

    private static String[] getTrackIgnoreExceptPageNames(Class<?> cla) {
        TrackIgnore trackIgnore = cla.getAnnotation(TrackIgnore.class);
        if (trackIgnore != null) {
            return trackIgnore.exceptPageNames();
        }
        // No annotation means no exceptions, so the loop in isIgnore does nothing.
        return new String[0];
    }

    private static String getPageNameFromTrackItem(Object object) {
        if (object instanceof TrackObservable) {
            return ((TrackObservable) object).getTrackItem().getItemName();
        }
        return "";
    }

    /**
     * 获取页面是否使用了 TrackIgnore 来忽略统计
     */
    public static boolean isIgnore(Class<?> cla, Object target) {
        // Example: @TrackIgnore(exceptPageNames = {"A"}) with item name "A" is not ignored, with
        // "B" it is; a class without the annotation is never ignored.
        if (!cla.isAnnotationPresent(TrackIgnore.class)) {
            return false;
        }

        final String curPageName = getPageNameFromTrackItem(target);

        final String[] pageNames = getTrackIgnoreExceptPageNames(cla);
        for (String pageName : pageNames) {
            if (TextUtils.equals(pageName, curPageName)) {
                return false;
            }
        }

        return true;
    }
}
