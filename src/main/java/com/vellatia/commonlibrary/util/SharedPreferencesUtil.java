/*
 * Hands out private SharedPreferences files by purpose: one main file, one channel file, and one
 * file per module whose name is built from a fixed prefix plus the module ID.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
  public static boolean hasInstall = false;
  final static String PREFS_NAME_MAIN = "app_main";
  final static String PREFS_NAME_CHANNEL = "app_channel";
  final static String PREFS_NAME_MODULE_PREFIX = "app_module_";

  //获取存放一些业务数据的配置
  //其他的请使用getModuleSharedPreferences
  public static SharedPreferences getMainSharedPreferences(Context context) {
    // 使用mode private 保证数据隔离
    return context.getSharedPreferences(PREFS_NAME_MAIN, Context.MODE_PRIVATE);
  }

  //获取存放一些渠道数据的配置
  public static SharedPreferences getChannelSharedPreferences(Context context) {
    return context.getSharedPreferences(PREFS_NAME_CHANNEL, Context.MODE_PRIVATE);
  }

  //获取存放一些业务数据的配置
  //存放业务配置的优势是作用范围小！
  //例如你现在是消息业务，可以单独定义一个消息的 sp文件；
  //后续修改，只影响消息业务；
  public static SharedPreferences getModuleSharedPreferences(Context context, String moduleID) {
    // String concatenation makes the file name, so module "msg" maps to "app_module_msg" and a
    // null moduleID maps to "app_module_null".
    return context.getSharedPreferences(PREFS_NAME_MODULE_PREFIX + moduleID, Context.MODE_PRIVATE);
  }
}
