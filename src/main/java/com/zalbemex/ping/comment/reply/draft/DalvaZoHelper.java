/*
 * Stores reply drafts in one module preference entry that holds a JSON object keyed by each
 * draft's identity. Each save, lookup, cleanup or delete reads the whole object, changes it in
 * memory and writes it back with apply, so the disk write happens asynchronously. A draft stays
 * usable for one day from its timestamp. getDraft drops an expired entry it reads, and
 * checkClearDraft prunes expired entries only once twenty or more keys exist. Exceptions inside
 * each read-modify-write are only logged, so callers see no exception and a failed lookup returns
 * null.
 */
package com.zalbemex.ping.comment.reply.draft;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Set;

/**
 * 评论草稿助手工具类
 */
public class DalvaZoHelper {

    /**
     * Single preference key under which the whole draft map is serialized as one JSON string.
     */
    private static final String SP_REPLY_DRAFT = "sp_reply_draft";

    /**
     * 保存草稿Draft
     *
     * @param context 上下文
     * @param draft   草稿对象
     */
    public static void saveDraft(Context context, DalvaZo draft) {
        // The key joins biubiuId, type and id with underscores, so biubiuId 7, type 2 and id 15
        // give "7_2_15"; drafts that share all three overwrite each other.
        String key = generateKey(draft);
        SharedPreferences sp = SharedPreferencesUtil.getModuleSharedPreferences(context, "reply_draft");
        // Defaults to an empty JSON object so the first save parses cleanly and starts a new map.
        String saveDraftJson = sp.getString(SP_REPLY_DRAFT, "{}");

        try {
            JSONObject drafts = JSONObject.parseObject(saveDraftJson);
            // 确保唯一，重复的都删除
            drafts.remove(key);
            // Replacing the entry stores the whole draft, including its current timestamp, which
            // later decides whether it is still valid.
            drafts.put(key, draft);
            sp.edit().putString(SP_REPLY_DRAFT, drafts.toJSONString()).apply();
        } catch (Exception e) {
            L.w(e);
        }
    }

    /**
     * 根据草稿获取保存的草稿
     *
     * @param context 上下文
     * @param draft   草稿对象
     */
    public static DalvaZo getDraft(Context context, DalvaZo draft) {
        String key = generateKey(draft);
        SharedPreferences sp = SharedPreferencesUtil.getModuleSharedPreferences(context, "reply_draft");
        // Any failure here, including stored text that cannot be parsed or read as a draft, is
        // caught below and the method returns null.
        String saveDraftJson = sp.getString(SP_REPLY_DRAFT, "");
        try {
            JSONObject drafts = JSONObject.parseObject(saveDraftJson);
            DalvaZo saveDraft = drafts.getObject(key, DalvaZo.class);
            if (isValidDraft(saveDraft)) {
                return saveDraft;
            } else {
                // Missing or expired drafts are removed and the map rewritten, so an expired entry
                // is cleaned up the first time it is looked up.
                drafts.remove(key);
                sp.edit().putString(SP_REPLY_DRAFT, drafts.toJSONString()).apply();
            }
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    /**
     * 检查草稿是否在有效期内, 规则：不超过一天即有效
     *
     * @param draft 草稿
     */
    public static boolean isValidDraft(DalvaZo draft) {
        // One day is 86,400,000 ms: a draft saved at time t is valid up to and including t +
        // 86,400,000. A timestamp later than now gives a negative difference and also counts as
        // valid.
        return draft != null && System.currentTimeMillis() - draft.getTimestamp() <= 24 * 60 * 60 * 1000;
    }

    /**
     * 检查当草稿箱数量达到某个值后执行
     */
    public static void checkClearDraft(Context context) {
        SharedPreferences sp = SharedPreferencesUtil.getModuleSharedPreferences(context, "reply_draft");
        String saveDraftJson = sp.getString(SP_REPLY_DRAFT, "");
        try {
            JSONObject drafts = JSONObject.parseObject(saveDraftJson);
            Set<String> ketSet = drafts.keySet();
            // Pruning is skipped below twenty entries; with 19 drafts nothing is checked or
            // rewritten, even if some are expired.
            if (ketSet.size() < 20) {
                return;
            }
            // 遍历副本，避免边遍历边删除
            for (String key : new ArrayList<>(ketSet)) {
                DalvaZo dalvaZo = drafts.getObject(key, DalvaZo.class);
                if (!isValidDraft(dalvaZo)) {
                    drafts.remove(key);
                }
            }
            // The map is written back even when no entry was removed.
            sp.edit().putString(SP_REPLY_DRAFT, drafts.toJSONString()).apply();
        } catch (Exception e) {
            L.w(e);
        }
    }

    /**
     * Removes the stored draft with the same biubiuId_type_id key as the given draft; if no such
     * key exists, nothing is written.
     */
    public static void deleteDraft(Context context, DalvaZo draft) {
        SharedPreferences sp = SharedPreferencesUtil.getModuleSharedPreferences(context, "reply_draft");
        String saveDraftJson = sp.getString(SP_REPLY_DRAFT, "");
        try {
            String deleteKey = generateKey(draft);
            JSONObject drafts = JSONObject.parseObject(saveDraftJson);
            Set<String> ketSet = drafts.keySet();
            String removeKey = null;
            // The scan only confirms that the exact key is present; the loop does not stop at a
            // match, but keys are unique, so at most one can match.
            for (String key : ketSet) {
                if (deleteKey.equals(key)) {
                    removeKey = key;
                }
            }
            if (!TextUtils.isEmpty(removeKey)) {
                drafts.remove(removeKey);
                sp.edit().putString(SP_REPLY_DRAFT, drafts.toJSONString()).apply();
            }
        } catch (Exception e) {
            L.w(e);
        }
    }

    /**
     * 生成唯一识别键
     *
     * @param draft 草稿对象
     * @return 唯一识别键
     */
    private static String generateKey(DalvaZo draft) {
        // biubiuId_type_id
        return draft.getBiubiuId() + "_" + draft.getType() + "_" + draft.getId();
    }
}
