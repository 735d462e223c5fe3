// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

public class TaskParamExtra {
    public long fileSize;
    public int hashSize;
    public String headMd5;
    public String tailCrc;
    public int packageId;
    public int downloadId;
    public int contentType;
}
