/*
 * Turns an AcLoggable's per-action AcLogInfo into committed AcLogBuilder entries. An event name is
 * mapped to a set of actions through the object's AcLogContext, or a shared default context. Each
 * action's AcLogInfo is looked up, copied field by field into a builder by the private
 * triggerBuilder, and committed. The trigger overloads commit the builder, the public
 * triggerBuilder overloads return it uncommitted, and fetchAcLogInfos returns the infos without
 * building anything.
 */
package com.vellatia.commonlibrary.stat.aclog;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Auto-commit easy model of AcLog
 * 
 * 
 * 使用规范：
 * <pre>
 * <code>
 *   {@literal @}AcLogInfo(action="x",column="y")
 *   private void foo(){
 *   
 *   }
 *   
 *   private void bar(){
 *     AcLogEventTrigger.triggerEvent(this,AcWrapConstant.Event.ON_PAUSE);
 *   }
 *    
 * 
 * </code>
 * </pre>
 * 
 * 
 */
public class AcLogEventTrigger {

    /**
     * Fallback used by fetchActionSet when an AcLoggable returns no context, so every event lookup
     * still has a context to ask.
     */
    private static final AcLogContext DEFAULT_CONTEXT = AcLogContext.createDefault();

    /**
     * Builds and commits one log for each action bound to the event. Actions whose info is null
     * are dropped inside triggerBuilder, and a null action set does nothing.
     */
    public static void triggerEvent(AcLoggable acLoggable, String event) {
        if (event == null || acLoggable == null) {
            return;
        }
        Set<String> actionSet = fetchActionSet(acLoggable, event);
        if (actionSet != null) {
            AcLogInfo acLogInfo;
            for (String action : actionSet) {
                acLogInfo = acLoggable.getAcLogInfo(action);
                trigger(acLogInfo, action);
            }
        }
    }

    /**
     * 获取构造的 AcLogBuilder ,通常只能在 build view 中使用。
     */
    public static AcLogBuilder triggerEventBuilder(AcLoggable acLoggable, String event) {
        // The loop returns on its first pass, so the result is the builder (or null) for whichever
        // action the set yields first. Nothing is committed here.
        if (event == null || acLoggable == null) {
            return null;
        }
        AcLogInfo acLogInfo;
        Set<String> actionSet = fetchActionSet(acLoggable, event);
        if (actionSet != null) {
            for (String action : actionSet) {
                acLogInfo = acLoggable.getAcLogInfo(action);
                return triggerBuilder(acLogInfo, action);
            }
        }
        return null;
    }

    public static void trigger(AcLoggable acLoggable, String action) {
        // acLoggable must be non-null here, because it is dereferenced without a check.
        AcLogInfo acLogInfo = acLoggable.getAcLogInfo(action);
        trigger(acLogInfo, action);
    }

    public static void trigger(AcLogInfo acLogInfo) {
        if (acLogInfo == null) {
            return;
        }
        // The action name written to the log is the one stored in the info itself.
        trigger(acLogInfo, acLogInfo.action);
    }

    /**
     * 获取构造的 AcLogBuilder ,通常只能在 build view 中使用。
     */
    public static AcLogBuilder triggerBuilder(AcLogInfo acLogInfo) {
        if (acLogInfo == null) {
            return null;
        }
        return triggerBuilder(acLogInfo, acLogInfo.action);
    }

    public static void trigger(AcLogInfo acLogInfo, String action) {
        AcLogBuilder builder = triggerBuilder(acLogInfo, action);
        // A null builder means the action was empty or the info was null, so there is nothing to
        // commit.
        if (builder != null) {
            builder.commit();
        }
    }

    private static AcLogBuilder triggerBuilder(AcLogInfo acLogInfo, String action) {
        // Returning null for an empty action or a missing info lets each caller skip the commit
        // instead of sending an entry with no action.
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        if (acLogInfo == null) {
            return null;
        }
        AcLogBuilder builder = AcLog.newAcLogBuilder(action);
        if (acLogInfo.pathAnalyse) {
            builder.addLt();
        }
        if (!TextUtils.isEmpty(acLogInfo.ct)) {
            builder.addCt(acLogInfo.ct);
        }
        if (!TextUtils.isEmpty(acLogInfo.type)) {
            builder.addType(acLogInfo.type);
        }
        if (!TextUtils.isEmpty(acLogInfo.item)) {
            builder.addItem(acLogInfo.item);
        }
        // Runs when either part is present, so one argument may be null or empty; for example,
        // page "home" with a null column gives addFrom("home", null).
        if (!TextUtils.isEmpty(acLogInfo.page) || !TextUtils.isEmpty(acLogInfo.column)) {
            builder.addFrom(acLogInfo.page, acLogInfo.column);
        }
        Map<String, String> params = acLogInfo.param;
        Set<String> keys;
        // Entries with an empty key or a null value are dropped, and other values are stored as
        // text, so {"id": 42} becomes add("id", "42").
        if (params != null) {
            keys = params.keySet();
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    Object object = params.get(key);
                    if (object != null) {
                        builder.add(key, object.toString());
                    }
                }
            }
        }
        return builder;
    }

    /**
     * Null input or a missing action set gives an immutable empty list. Otherwise each non-null
     * info is stamped with its action through setAction, which changes the object the loggable
     * handed out, and is then added.
     */
    public static List<AcLogInfo> fetchAcLogInfos(AcLoggable acLoggable, String event) {
        if (event == null || acLoggable == null) {
            return Collections.emptyList();
        }
        List<AcLogInfo> ret = Collections.emptyList();
        AcLogInfo acLogInfo;
        Set<String> actionSet = fetchActionSet(acLoggable, event);
        if (actionSet != null) {
            ret = new ArrayList<AcLogInfo>(actionSet.size());
            for (String action : actionSet) {
                acLogInfo = acLoggable.getAcLogInfo(action);
                if (acLogInfo != null) {
                    acLogInfo.setAction(action);
                    ret.add(acLogInfo);
                }
            }
        }
        return ret;
    }

    private static Set<String> fetchActionSet(AcLoggable acLoggable, String event) {
        // A loggable without its own context falls back to the shared default.
        AcLogContext logContext = acLoggable.getAcLogContext();
        if(logContext == null) {
            logContext = DEFAULT_CONTEXT;
        }
        return logContext.getActionSet(event);
    }
}
