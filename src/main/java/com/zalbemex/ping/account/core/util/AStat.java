/*
 * Sends statistics events. stat forwards generic events to an installed IStatExecutor, while the
 * login helpers build an AcLog record directly under the login action name. Each helper fixes the
 * numeric action passed to loginStat, so callers only supply the type and, where needed, the
 * result and code.
 */
package com.zalbemex.ping.account.core.util;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.account.core.config.IStatExecutor;

public class AStat {

    private static IStatExecutor statExecutor;

    public static void setCustomStatExecutor(IStatExecutor executor) {
        statExecutor = executor;
    }

    public static void stat(String action, String type, String item, boolean isPath, String... keyValuePairs) {
        statExecutor.stat(action, type, item, isPath, keyValuePairs);
    }

    public static void loginStatStart(String type, int result, int code) {
        loginStat(type, 5, result, code);
    }

    /**
     * Writes the action number as the log item, and type, result and code as string fields. For
     * example, loginStatClick("x") records item "2", result "1" and code "1".
     */
    public static void loginStat(String type, int loginAction, int result, int code) {
        AcLog.newAcLogBuilder(AccountStatDef.AC_LOGIN)
                .addCt("tech_android")
                .addItem(String.valueOf(loginAction))
                .add(AccountStatDef.ITEM_TYPE, type)
                .add(AccountStatDef.ITEM_RESULT, String.valueOf(result))
                .add(AccountStatDef.ITEM_CODE, String.valueOf(code))
                .commit();
    }

    public static void loginStatClick(String type) {
        loginStat(type, 2, 1, 1);
    }

    public static void loginStatBtnShow(String type) {
        loginStat(type, 1, 1, 1);
    }

    public static void loginStatSwitch(String type, int result, int code) {
        loginStat(type, 7, result, code);
    }


}
