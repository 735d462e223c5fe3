package result;

/**
 * Why a page data query failed: the response code, the mapping, ret code and message of the
 * answer, and whether the request itself failed (network or system) rather than its data.
 */
public class ErrorInfo {
    private int responseCode;
    private String mappingCode;
    private String code;
    private String message;
    private boolean systemError;

    public ErrorInfo() {
    }

    public ErrorInfo(int responseCode, String mappingCode, String code, String message) {
        this.responseCode = responseCode;
        this.mappingCode = mappingCode;
        this.code = code;
        this.message = message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMappingCode() {
        return mappingCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** True for a transport or system failure, which a retry may mend. */
    public boolean isSystemError() {
        return systemError;
    }

    public void setSystemError(boolean systemError) {
        this.systemError = systemError;
    }
}
