/*
 * Holds one resource rule: a regex for source URLs, an optional target URL, header maps to add or
 * replace, header names to remove, an id and an enabled flag. It is a plain mutable bean, and
 * toString shows only the source and target.
 */
package com.zalbemex.ping.hybrid.resource;

import java.util.Map;

/**
 * WebView 中页面向服务端请求资源时的处理规则。
 */
public class WebResourceHijackConfig {
    /**
     * Shared disabled sentinel that WebResourceHijackConfigGroup caches for URLs that match no
     * rule. Its regex, target and header fields are all null.
     */
    public static final WebResourceHijackConfig DISABLE = new WebResourceHijackConfig();

    static {
        // enable defaults to true, so the sentinel must be switched off once when the class loads.
        DISABLE.setEnable(false);
    }

    /**
     * Id
     */
    private int id;

    /**
     * 规则是否可用
     */
    private boolean enable = true;

    /**
     * 原始请求地址，匹配使用正则表达式
     */
    private String srcUrlRegex;

    /**
     * 目标请求地址，直接进行 HTTP 请求的真实地址
     */
    private String dstUrl;

    /**
     * 向 HTTP 响应 header 中添加这些值
     */
    private Map<String, String> headersToAdd;

    /**
     * 如果原始 HTTP 响应中存在指定 header，则使用它直接替换
     */
    private Map<String, String> headersToReplace;

    /**
     * 如果有值，则原始 HTTP 响应 header 中删除这些值
     */
    private String[] headersToRemove;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Matched with String.matches, which must cover the whole URL: ".*\\.js" matches a script URL,
     * but "\\.js" alone does not.
     */
    public String getSrcUrlRegex() {
        return srcUrlRegex;
    }

    public void setSrcUrlRegex(String srcUrlRegex) {
        this.srcUrlRegex = srcUrlRegex;
    }

    /**
     * May be empty, in which case the source URL is fetched as it is.
     */
    public String getDstUrl() {
        return dstUrl;
    }

    public void setDstUrl(String dstUrl) {
        this.dstUrl = dstUrl;
    }

    public Map<String, String> getHeadersToAdd() {
        return headersToAdd;
    }

    public void setHeadersToAdd(Map<String, String> headersToAdd) {
        this.headersToAdd = headersToAdd;
    }

    /**
     * Each entry is applied only when the original response carries that header.
     */
    public Map<String, String> getHeadersToReplace() {
        return headersToReplace;
    }

    public void setHeadersToReplace(Map<String, String> headersToReplace) {
        this.headersToReplace = headersToReplace;
    }

    /**
     * Matched against response header names ignoring case; null entries are skipped.
     */
    public String[] getHeadersToRemove() {
        return headersToRemove;
    }

    public void setHeadersToRemove(String[] headersToRemove) {
        this.headersToRemove = headersToRemove;
    }

    @Override
    public String toString() {
        return "HijackConfig{" +
                "src='" + srcUrlRegex + '\'' +
                ", dst='" + dstUrl + '\'' +
                '}';
    }
}
