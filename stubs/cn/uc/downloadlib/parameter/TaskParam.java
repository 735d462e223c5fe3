// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

public class TaskParam {
    public String mUrl;
    public String mFilePath;
    public String mFileName;
    public String mUserAgent;
    public TaskParamExtra mExtra;
}
