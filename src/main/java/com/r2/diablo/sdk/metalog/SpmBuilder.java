/*
 * Builds the dot-separated spm strings (A.B.C.D) and the underscore-joined page names and action
 * ids used by MetaLog, from a process-wide spm A held in a static field. Empty C or D parts become
 * "0", and an empty spm A argument falls back to the stored one.
 */
package com.r2.diablo.sdk.metalog;

import android.text.TextUtils;

import com.r2.diablo.sdk.pagechain.PageNode;

import java.util.Map;

/**
 * spm 的构建
 */
public class SpmBuilder {

    /* 通过 setSpmA 设置，空值时保留默认值 */
    private static String SPM_A = "biubiu";

    /**
     * Empty values are ignored, so the default survives an empty init.
     */
    public static void setSpmA(String spmA) {
        if (TextUtils.isEmpty(spmA)) {
            return;
        }

        SPM_A = spmA;
    }

    public static String getSpmA() {
        return SPM_A;
    }

    /**
     * 页面的规范是 SPM_A.pageName.0.0
     *
     * @param pageName
     */
    public static String buildPageSpm(String pageName) {
        // For example, page "home" gives "<A>.home.0.0".
        return SPM_A + "." + pageName + ".0.0";
    }

    /**
     * 页面的规范是 pageName = SPM_A_pageName
     *
     * @param pageName
     */
    public static String buildPageName(String pageName) {
        return buildPageName(null, pageName);
    }

    /**
     * 页面 name 规范为 spma_pageName
     *
     * @param spmA     空的时候使用默认值
     * @param pageName
     */
    public static String buildPageName(String spmA, String pageName) {
        return (TextUtils.isEmpty(spmA) ? SPM_A : spmA) + "_" + pageName;
    }

    /**
     * 规范为 SPM_A_pageName
     *
     * @param pageName
     */
    public static String buildPageActionId(String pageName) {
        // Always uses the stored A; unlike buildPageName, there is no override.
        return SPM_A + "_" + pageName;
    }

    /**
     * 规范内容如下，其中
     * 1. cdynamic 指代 spmc 为动态数据，并且不会进行聚合
     * 2. ddynamic 指代 spmd 为动态数据，并且不会进行聚合
     * <pre>
     * actionId = pageName_cdynamic_ddynamic             cdynamic ddynamic
     * actionId = pageName_spmc_ddynamic                 ddynamic
     * actionId = pageName_cdynamic_spmd                 cdynamic
     * actionId = pageName_spmc_spmd                     spmc     spmd
     * </pre>
     *
     * @param pageName
     * @param spmc
     * @param spmd
     * @param properties
     */
    public static String buildItemActionId(String pageName, String spmc, String spmd, Map<String, String> properties) {
        // A flag counts only when its value is exactly "true". For page "p", spmc "c1" and spmd
        // "d1": no flags give "p_c1_d1", cdynamic gives "p_cdynamic_d1", and both give
        // "p_cdynamic_ddynamic". An empty spmc is omitted, so "" and "d1" give "p_d1".
        boolean isCDynamic = properties != null && TextUtils.equals("true", properties.get("cdynamic"));
        boolean isDDynamic = properties != null && TextUtils.equals("true", properties.get("ddynamic"));
        StringBuilder actionIdSb = new StringBuilder(pageName);
        if (isCDynamic || isDDynamic) {
            if (isCDynamic) {
                actionIdSb.append("_").append("cdynamic");
            } else {
                if (!TextUtils.isEmpty(spmc)) {
                    actionIdSb.append("_");
                    actionIdSb.append(spmc);
                }
            }
            if (isDDynamic) {
                actionIdSb.append("_").append("ddynamic");
            } else {
                if (!TextUtils.isEmpty(spmd)) {
                    actionIdSb.append("_");
                    actionIdSb.append(spmd);
                }
            }

            return actionIdSb.toString();
        }
        if (!TextUtils.isEmpty(spmc)) {
            actionIdSb.append("_");
            actionIdSb.append(spmc);
        }
        if (!TextUtils.isEmpty(spmd)) {
            actionIdSb.append("_");
            actionIdSb.append(spmd);
        }
        return actionIdSb.toString();
    }

    public static String buildSpmByNode(PageNode pageNode) {
        return buildSpmByNode(null, pageNode);
    }

    public static String buildSpmByNode(String spma, PageNode pageNode) {
        if (pageNode == null) {
            return null;
        }
        Map<String, String> extra = pageNode.getExtra();
        String pageName = pageNode.getPageName();
        // A node with no extra reads as C and D "0"; a node with extra but missing keys also ends
        // up "0" through the empty checks below.
        String spmc = extra == null ? "0" : extra.get("spmc");
        String spmd = extra == null ? "0" : extra.get("spmd");

        return (TextUtils.isEmpty(spma) ? SPM_A : spma) + "." +
                pageName + "." +
                (TextUtils.isEmpty(spmc) ? "0" : spmc) + "." +
                (TextUtils.isEmpty(spmd) ? "0" : spmd);
    }

    public static String buildItemSpm(String spmb, String spmc, String spmd) {
        return buildItemSpm(null, spmb, spmc, spmd);
    }

    public static String buildItemSpm(String spma, String spmb, String spmc, String spmd) {
        // Unlike C and D, B is appended as given, with no "0" fallback.
        return new StringBuilder().append(TextUtils.isEmpty(spma) ? SPM_A : spma)
                .append(".")
                .append(spmb)
                .append(".")
                .append(TextUtils.isEmpty(spmc) ? "0" : spmc)
                .append(".")
                .append(TextUtils.isEmpty(spmd) ? "0" : spmd).toString();
    }

    public void markClick() {

    }
}
