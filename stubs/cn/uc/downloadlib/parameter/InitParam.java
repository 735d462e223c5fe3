// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

public class InitParam {
    public String mAppKey;
    public String mAppName;
    public String mAppVersion;
    public String mPartnerId;
    public IURLConnectionCreator mUrlConnectionCreator;
}
