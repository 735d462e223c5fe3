/*
 * Immutable code-and-message pair; toString prints it as RespInfo{code=-1, message=...}.
 */
package cn.selberix.ieu.rnrp;

/**
 * Why a verification ended as it did.
 */
public class RespInfo {

    public final int code;
    public final String message;

    public RespInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "RespInfo{code=" + code + ", message=" + message + "}";
    }
}
