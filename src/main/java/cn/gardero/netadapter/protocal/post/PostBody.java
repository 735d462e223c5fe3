package cn.gardero.netadapter.protocal.post;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parts of a request body: the data fields, the paging, the options and client extras, and
 * the attachments uploaded with it.
 */
public class PostBody {

    private Object mData;
    private JSONObject mPage;
    private JSONObject mOption;
    private JSONObject mClientEx;
    private final Map<String, Attachment> mAttachments = new LinkedHashMap<>();

    /** A file, or the body text sent beside files. */
    public static class Attachment {
        public final String text;
        public final Uri file;

        public Attachment(String text) {
            this.text = text;
            this.file = null;
        }

        public Attachment(Uri file) {
            this.text = null;
            this.file = file;
        }
    }

    public Object getData() {
        if (mData == null) {
            mData = new JSONObject();
        }
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    /** Puts one field into the data object; data set as something other than an object is replaced. */
    public void put(String key, Object value) {
        if (!(mData instanceof JSONObject)) {
            mData = new JSONObject();
        }
        ((JSONObject) mData).put(key, value);
    }

    public JSONObject getPage() {
        return mPage;
    }

    public void setPaging(JSONObject page) {
        mPage = page;
    }

    public void setPaging(int pageNo, int pageSize) {
        JSONObject page = new JSONObject();
        page.put("page", pageNo);
        page.put("size", pageSize);
        mPage = page;
    }

    public void setPaging(int pageNo) {
        JSONObject page = new JSONObject();
        page.put("page", pageNo);
        mPage = page;
    }

    public JSONObject getOption() {
        return mOption;
    }

    public void setOption(JSONObject option) {
        mOption = option;
    }

    public JSONObject getClientEx() {
        return mClientEx;
    }

    public void setClientEx(JSONObject clientEx) {
        mClientEx = clientEx;
    }

    /** Adds the attachments under the names file0, file1, ... in order. */
    public void addAttachment(Attachment... attachments) {
        for (Attachment attachment : attachments) {
            mAttachments.put("file" + mAttachments.size(), attachment);
        }
    }

    public Map<String, Attachment> getAttachmentList() {
        return mAttachments;
    }
}
