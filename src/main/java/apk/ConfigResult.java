package apk;

import java.util.Map;

/**
 * The outcome of reading the channel values that the packaging tool writes into an APK: code 0
 * and the content, or a non-zero code with a message and the exception, if any.
 */
public class ConfigResult {

    public static final int CODE_OK = 0;
    public static final int CODE_NO_BLOCK = 1;
    public static final int CODE_ERROR = 2;

    private final int code;
    private final String message;
    private final Exception exception;
    private final Content content;

    ConfigResult(int code, String message, Exception exception, Content content) {
        this.code = code;
        this.message = message;
        this.exception = exception;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }

    public Content getContent() {
        return content;
    }

    /** The key/value pairs of the channel entry; invalid when the entry held none. */
    public static class Content {
        private final Map<String, String> values;

        Content(Map<String, String> values) {
            this.values = values;
        }

        public boolean isValid() {
            return values != null && !values.isEmpty();
        }

        public String getErrorMessage() {
            return isValid() ? null : "no key/value pair in the channel entry";
        }

        public Map<String, String> getValues() {
            return values;
        }
    }
}
