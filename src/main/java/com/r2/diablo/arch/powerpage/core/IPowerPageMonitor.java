package com.r2.diablo.arch.powerpage.core;

import java.util.HashMap;

/**
 * The app's monitor of its dynamic pages: the time each loading stage took, and the page events
 * (load success or failure, pull to refresh ...) with their fields.
 */
public interface IPowerPageMonitor {

    void stageAnalyse(String pageCode, String spm, String spmUrl, String spmPre, String stage, long cost);

    void stat(String pageName, String pageCode, String spm, String spmUrl, String spmPre, String action,
              HashMap<String, Object> data);
}
