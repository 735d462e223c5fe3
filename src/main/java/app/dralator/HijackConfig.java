/*
 * Holds one rewrite rule for web resource requests: a source URL regex, an optional destination
 * URL and response header edits. DEFAULT is the shared disabled rule that the matcher stores for
 * URLs no rule matches.
 */
package app.dralator;

import java.util.Map;

public class HijackConfig {

    /**
     * New instances start enabled through the field initializer; only this shared instance is
     * switched off, in the static block.
     */
    public static final HijackConfig DEFAULT = new HijackConfig();
    static {
        DEFAULT.setEnabled(false);
    }

    public boolean enabled = true;
    public String srcRegex;
    public String dstUrl;
    /**
     * Names removed case-insensitively from the response headers.
     */
    public String[] headersToRemove;
    /**
     * Put into the response headers whether or not the name is already present.
     */
    public Map<String, String> headersToAdd;
    /**
     * Applied last, and only to names present in the fetched response's own headers.
     */
    public Map<String, String> headersToReplace;
    public int ruleId;

    public String getDstUrl() {
        return dstUrl;
    }

    public Map<String, String> getHeadersToAdd() {
        return headersToAdd;
    }

    public String[] getHeadersToRemove() {
        return headersToRemove;
    }

    public Map<String, String> getHeadersToReplace() {
        return headersToReplace;
    }

    public String getSrcRegex() {
        return srcRegex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDstUrl(String dstUrl) {
        this.dstUrl = dstUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeadersToAdd(Map<String, String> headersToAdd) {
        this.headersToAdd = headersToAdd;
    }

    public void setHeadersToRemove(String[] headersToRemove) {
        this.headersToRemove = headersToRemove;
    }

    public void setHeadersToReplace(Map<String, String> headersToReplace) {
        this.headersToReplace = headersToReplace;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setSrcRegex(String srcRegex) {
        this.srcRegex = srcRegex;
    }

    @Override
    public String toString() {
        // Shows only the source regex and destination.
        final StringBuilder sb = new StringBuilder("HijackConfig{");
        sb.append("src='").append(srcRegex).append('\'');
        sb.append(", dst='").append(dstUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
