/*
 * Single-method callback through which a share text string is delivered.
 */
package share;

/**
 * 接收分享文本的回调
 */
public interface ShareTextCallback {

    void onText(String shareText);
}
