package result;

/**
 * What a page answer says about the queries after it: whether the query has reached its end (no
 * more pages), and whether the caller should stop requesting.
 */
public class ResultFlags {
    private final boolean queryEnd;
    private final boolean breakRequest;

    public ResultFlags(boolean queryEnd, boolean breakRequest) {
        this.queryEnd = queryEnd;
        this.breakRequest = breakRequest;
    }

    public boolean isQueryEnd() {
        return queryEnd;
    }

    public boolean isBreakRequest() {
        return breakRequest;
    }
}
