package keyword;

/**
 * One search keyword in the history, with the time it was searched (ms).
 * Joined here: dp., entity., searchhistory., history., entry.KeywordEntry.
 */
public class KeywordEntry {
    public String keyword;
    public long time;
}
