// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

public class ServerResourceParam {
    /** One of Constant.ResourceType. */
    public int mResType;
    public String mUrl;
}
