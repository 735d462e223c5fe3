package com.zalbemex.ping.gamedownload.model.pojo;

/**
 * Codes follow the trailing comment; 1 and 2 get no constant here.
 */
public interface PkgFileType {
    int APK_TYPE = 3;  // 1: obb,	 2: apk，3：包含所有文件的os5安装包, 4:包含所有文件的os4.4安装包, 5:拆分os5安装包
    int SPLIT_APK_TYPE = 5;  // 1: obb,	 2: apk，3：包含所有文件的os5安装包, 4:包含所有文件的os4.4安装包, 5:拆分os5安装包
    int ZIP_TYPE = 4;  // 1: obb,	 2: apk，3：包含所有文件的os5安装包, 4:包含所有文件的os4.4安装包, 5:拆分os5安装包
}
