/*
 * Builds the dotted spm strings, underscore page names and action ids used by MetaLogManager. All
 * of them share a mutable static prefix that stands in for an empty block id. Spm strings have
 * four dot-separated parts, with 0 for an empty cell or detail.
 */
package com.r2.diablo.sdk.metalog;

import android.text.TextUtils;

import java.util.Map;

import com.r2.diablo.sdk.pagechain.PageNode;

public class SpmUtils {
    /**
     * Default prefix until setPrefix receives a non-empty value; because it is static, it applies
     * to every caller.
     */
    public static String prefix = "biubiu";

    /**
     * Joins the page name with the cell and detail by underscores, skipping empty parts. A
     * cdynamic or ddynamic property equal to "true" swaps that part for the fixed word. For page
     * home, cell banner, detail 3 and cdynamic true, the id is home_cdynamic_3; without the flags
     * it is home_banner_3.
     */
    public static String buildActionId(String pageName, String cellId, String spmD, Map<String, String> properties) {
        boolean cDynamic = properties != null && TextUtils.equals("true", properties.get("cdynamic"));
        boolean dDynamic = properties != null && TextUtils.equals("true", properties.get("ddynamic"));

        StringBuilder builder = new StringBuilder(pageName);
        if (!cDynamic && !dDynamic) {
            if (!TextUtils.isEmpty(cellId)) {
                builder.append("_");
                builder.append(cellId);
            }
            if (!TextUtils.isEmpty(spmD)) {
                builder.append("_");
                builder.append(spmD);
            }
        } else {
            // a dynamic part is replaced by a fixed placeholder in the action id
            if (cDynamic) {
                builder.append("_").append("cdynamic");
            } else {
                if (!TextUtils.isEmpty(cellId)) {
                    builder.append("_");
                    builder.append(cellId);
                }
            }
            if (dDynamic) {
                builder.append("_").append("ddynamic");
            } else {
                if (!TextUtils.isEmpty(spmD)) {
                    builder.append("_");
                    builder.append(spmD);
                }
            }
        }
        return builder.toString();
    }

    public static String buildSpmCntDefault(String pageName, String cellId, String spmD) {
        return buildSpmCnt(null, pageName, cellId, spmD);
    }

    /**
     * An empty block falls back to the prefix, and an empty cell or detail falls back to 0: block
     * null, page home, cell empty and detail null give biubiu.home.0.0.
     */
    public static String buildSpmCnt(String blockId, String pageName, String cellId, String spmD) {
        return (TextUtils.isEmpty(blockId) ? prefix : blockId) + "."
                + pageName + "." +
                (TextUtils.isEmpty(cellId) ? "0" : cellId) + "." +
                (TextUtils.isEmpty(spmD) ? "0" : spmD);
    }

    public static String buildSpmCurrent(String pageName) {
        return prefix + "." + pageName + ".0.0";
    }

    /**
     * Reads spmc and spmd from the node's extras, which clicks and parseSpm fill. Missing extras
     * or keys become 0. A null node gives null, which callers treat as empty and skip.
     */
    public static String buildSpmPathWithPrefix(String blockId, PageNode pageNode) {
        if (pageNode == null) {
            return null;
        }
        Map<String, String> ext = pageNode.getExtra();
        String spmc = ext == null ? "0" : ext.get("spmc");
        String spmd = ext == null ? "0" : ext.get("spmd");
        return (TextUtils.isEmpty(blockId) ? prefix : blockId) + "." + pageNode.getPageName() + "." +
                (TextUtils.isEmpty(spmc) ? "0" : spmc) + "." +
                (TextUtils.isEmpty(spmd) ? "0" : spmd);
    }

    public static String buildSpmPath(PageNode pageNode) {
        return buildSpmPathWithPrefix(null, pageNode);
    }

    /**
     * Empty values are ignored, so this method never clears the prefix.
     */
    public static void setPrefix(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        prefix = value;
    }

    public static String buildPageActionId(String pageName) {
        return prefix + "_" + pageName;
    }

    public static String buildPageName(String pageName) {
        return buildPageNameWithPrefix(null, pageName);
    }

    public static String buildPageNameWithPrefix(String blockId, String pageName) {
        return (TextUtils.isEmpty(blockId) ? prefix : blockId) + "_" + pageName;
    }
}
