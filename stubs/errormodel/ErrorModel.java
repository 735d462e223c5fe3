// Stand-in for a class of the Taobao UIKit library (the error TBErrorView shows, named so in the
// app's code), which no registry serves.
package errormodel;

public class ErrorModel {
    public int code;
    public String source;
    public String errorId;
    public String message;

    public static class Factory {
        public static ErrorModel create(int code, String source, String errorId, String message) {
            ErrorModel e = new ErrorModel();
            e.code = code;
            e.source = source;
            e.errorId = errorId;
            e.message = message;
            return e;
        }
    }
}
