package cn.selberix.ieu.member.core.export.listener;

/**
 * Results of the SDK's web pages (binding or changing the phone number).
 */
public interface IWebListener {
    void onH5BindMobileSuccess();

    void onH5ChangeMobileSuccess();

    void onH5WebActivityClose();
}
