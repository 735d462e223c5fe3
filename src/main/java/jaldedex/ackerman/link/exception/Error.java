package jaldedex.ackerman.link.exception;

public enum Error {
    NO_NETWORK(-100, "No network"),
    INVALID_URL(-101, "Invalid url address"),
    ESTABLISH_ERROR(-102, "Establish error"),
    CONNECT_ERROR(-103, "Connect error"),
    KEY_UPDATE(-105, "Updating key, try again"),
    DATA_FORMAT_ERROR(-106, "Data is not json or base64 string"),
    TIMEOUT_IO_ERROR(-107, "Socket read timeout exception");

    private String errorMsg;
    private final String baseMsg;
    private final int errorCode;
    private String exceptionMessage;

    private Error(int code, String msg) {
        this.errorCode = code;
        this.errorMsg = msg;
        this.baseMsg = msg;
        this.exceptionMessage = "";
    }

    /**
     * Each constant is one shared instance, so this changes it for every holder. errorMsg keeps
     * only the latest: calls with "a" then "b" give "No network,exception->b".
     */
    public void setExceptionMessage(String msg) {
        this.exceptionMessage = msg;
        this.errorMsg = this.baseMsg + ",exception->"+msg;
    }

    public int code() {
        return this.errorCode;
    }

    public String getExceptionMessage() {
        return this.exceptionMessage;
    }

    public String msg() {
        return this.errorMsg;
    }

}
