/*
 * Keeps the in-memory list of privacy rules, loading it at startup from a cached copy in the app's
 * files directory or, when that is absent, empty or unreadable, from a bundled asset of the same
 * name. Updates either merge incoming rules by their api key or replace the whole list, and each
 * update then rewrites the cached file off the calling thread so the next init starts from the
 * updated rules. init must run before updates can be persisted, since it sets the cache file.
 */
package com.r2.diablo.oneprivacy.delegate.rules;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.r2.diablo.arch.library.base.taskexecutor.TaskExecutor;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnePrivacyRuleManager {

    public static final String PRIVACY_RULES_FILE = "oneprivacy.json";
    private List<PrivacyRule> mPrivacyRuleList;
    private File mCacheRulesFile;

    public void init(Context context) {

        mCacheRulesFile = new File(context.getFilesDir(), PRIVACY_RULES_FILE);
        // A zero-length cache file is treated like a missing one; any failure while opening or
        // parsing it is swallowed and leaves the list unset, which the check below catches.
        if (mCacheRulesFile.exists() && mCacheRulesFile.length() > 0) {
            try {
                FileInputStream fileInputStream = new FileInputStream(mCacheRulesFile);
                mPrivacyRuleList = loadRules(fileInputStream);
            } catch (Exception e) {
            }
        } else {
            loadDefaultRules(context);
        }

        // Catches a cache that parsed to nothing; if the asset is also missing or empty, the list
        // stays null or empty and later merges start from nothing.
        if (mPrivacyRuleList == null || mPrivacyRuleList.isEmpty()) {
            loadDefaultRules(context);
        }
    }

    private void loadDefaultRules(Context context) {
        try {
            InputStream sourceData = context.getAssets().open(PRIVACY_RULES_FILE);
            List<PrivacyRule> privacyRules = loadRules(sourceData);
            mPrivacyRuleList = privacyRules;
        } catch (IOException ignored) {
        }
    }

    /**
     * Reads the whole stream as text, keeping line breaks, and parses it as a JSON array of
     * PrivacyRule; any read or parse error yields an empty list instead of an exception, and the
     * reader and the given stream are both closed either way.
     */
    private List<PrivacyRule> loadRules(InputStream sourceData) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(sourceData));
            StringBuilder allJsonString = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                allJsonString.append(line).append("\n");
            }
            return JSON.parseArray(allJsonString.toString(), PrivacyRule.class);
        } catch (Exception e) {
        } finally {
            closeStream(reader);
            closeStream(sourceData);
        }
        return new ArrayList<>();
    }

    private void closeStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }


    // not strict : modify rules ; strict : replace all rules
    public void updatePrivacyRule(boolean strict, List<PrivacyRule> privacyRules) {
        // A null or empty update is ignored, so it can neither clear the rules nor trigger a cache
        // write. Non-strict merging rebuilds the list from a map keyed by getApi(): with rules
        // x→A, y→B and an update y→C, z→D the result holds A, C and D, in hash order rather than
        // the original order.
        if (privacyRules == null || privacyRules.isEmpty()) {
            return;
        }
        if (mPrivacyRuleList == null) {
            mPrivacyRuleList = new ArrayList<>(privacyRules);
        } else {
            if (strict) {
                // replace all  rules
                mPrivacyRuleList.clear();
                mPrivacyRuleList.addAll(privacyRules);
            } else {
                // 配置更新策略  key相同覆盖
                Map<String, PrivacyRule> privacyRuleMap = getPrivacyRuleMap();
                int len = privacyRules.size();
                PrivacyRule privacyRuleTemp;
                for (int i = 0; i < len; i++) {
                    privacyRuleTemp = privacyRules.get(i);
                    String key = privacyRuleTemp.getApi();
                    privacyRuleMap.put(key, privacyRuleTemp);
                }
                mPrivacyRuleList.clear();
                mPrivacyRuleList.addAll(privacyRuleMap.values());
            }
        }
        // Written on another thread. The task holds a copy of the list taken here, so later
        // updates do not change what it writes.
        updateCacheFile(new ArrayList<>(mPrivacyRuleList));
    }

    private void updateCacheFile(List<PrivacyRule> privacyRuleList) {
        TaskExecutor.scheduleTask(1, new Runnable() {
            @Override
            public void run() {
                syncUpdateCacheFile(privacyRuleList);
            }
        });
    }

    private void syncUpdateCacheFile(List<PrivacyRule> privacyRuleList) {
        if (mCacheRulesFile == null) {
            return;
        }
        if (privacyRuleList == null || privacyRuleList.isEmpty()) {
            return;
        }
        FileOutputStream fos = null;
        try {
            // Serializing before touching the file means a serialization failure leaves the
            // previous cache intact.
            String rulesStr = JSON.toJSONString(privacyRuleList);
            if (mCacheRulesFile.exists()) {
                mCacheRulesFile.delete();
                mCacheRulesFile.createNewFile();
            } else {
                mCacheRulesFile.createNewFile();
            }
            fos = new FileOutputStream(mCacheRulesFile);
            fos.write(rulesStr.getBytes());
            fos.flush();

        } catch (Exception e) {
        } finally {
            closeStream(fos);
        }

    }

    /**
     * Builds a new HashMap on each call, so changing it does not alter the rule list; where two
     * rules share an api, the later one in the list wins.
     */
    public Map<String, PrivacyRule> getPrivacyRuleMap() {
        if (mPrivacyRuleList == null || mPrivacyRuleList.isEmpty()) {
            return new HashMap<>();
        }
        PrivacyRule privacyRuleTemp;
        int len = mPrivacyRuleList.size();
        HashMap<String, PrivacyRule> privacyRuleHashMap = new HashMap<>();
        for (int i = 0; i < len; i++) {
            privacyRuleTemp = mPrivacyRuleList.get(i);
            privacyRuleHashMap.put(privacyRuleTemp.getApi(), privacyRuleTemp);
        }
        return privacyRuleHashMap;
    }


}
