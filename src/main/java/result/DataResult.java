package result;

/**
 * The outcome of a page data query that a data provider hands to its listener.
 */
public class DataResult {
    private ErrorInfo errorInfo;
    private ResultFlags resultFlags;

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** Null when the answer carried no query-end section. */
    public ResultFlags getResultFlags() {
        return resultFlags;
    }

    public void setResultFlags(ResultFlags resultFlags) {
        this.resultFlags = resultFlags;
    }
}
