/*
 * Holds the fields and extra parameters of one access log as a mutable bean that can cross a
 * Parcel, with chainable setters and a merge that fills gaps from another info.
 */
package com.vellatia.commonlibrary.stat.aclog.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of one log that a view or item carries until the log is triggered.
 */
public class AcLogInfo implements Parcelable {

    public String action;
    public String ct;
    public String type;
    public String item;
    public String page;
    public String column;
    /** Adds the ac_lt field, which records the page path. */
    public boolean pathAnalyse;
    /**
     * Created by the first putParam, including one made through merge, so it stays null when no
     * parameter was added.
     */
    public Map<String, String> param;

    public AcLogInfo() {
    }

    @SuppressWarnings("unchecked")
    protected AcLogInfo(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing one side alone
        // shifts every later field.
        action = in.readString();
        ct = in.readString();
        type = in.readString();
        item = in.readString();
        page = in.readString();
        column = in.readString();
        pathAnalyse = in.readByte() != 0;
        // The class loader comes from String, which is enough for the String keys and values
        // stored here.
        param = in.readHashMap(String.class.getClassLoader());
    }

    public static final Creator<AcLogInfo> CREATOR = new Creator<AcLogInfo>() {
        @Override
        public AcLogInfo createFromParcel(Parcel in) {
            return new AcLogInfo(in);
        }

        @Override
        public AcLogInfo[] newArray(int size) {
            return new AcLogInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(ct);
        dest.writeString(type);
        dest.writeString(item);
        dest.writeString(page);
        dest.writeString(column);
        // The boolean goes as one byte, 1 or 0, matching the != 0 test when it is read back.
        dest.writeByte((byte) (pathAnalyse ? 1 : 0));
        dest.writeMap(param);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AcLogInfo setAction(String action) {
        this.action = action;
        return this;
    }

    public AcLogInfo setCt(String ct) {
        this.ct = ct;
        return this;
    }

    public AcLogInfo setType(String type) {
        this.type = type;
        return this;
    }

    public AcLogInfo setItem(String item) {
        this.item = item;
        return this;
    }

    public AcLogInfo setItem(long item) {
        return setItem(String.valueOf(item));
    }

    public AcLogInfo setColumn(String column) {
        this.column = column;
        return this;
    }

    /**
     * Stores value.toString(), so 42 becomes "42"; a null value is kept as a null entry rather
     * than removed.
     */
    public AcLogInfo putParam(String key, Object value) {
        if (param == null) {
            param = new HashMap<>();
        }
        param.put(key, value == null ? null : value.toString());
        return this;
    }

    /**
     * Fills the fields and params this info lacks from another, so the values already here win.
     */
    public AcLogInfo merge(AcLogInfo other) {
        if (other == null) {
            return this;
        }
        if (action == null) action = other.action;
        if (ct == null) ct = other.ct;
        if (type == null) type = other.type;
        if (item == null) item = other.item;
        if (page == null) page = other.page;
        if (column == null) column = other.column;
        // Once true on either side, path analysis stays on.
        pathAnalyse = pathAnalyse || other.pathAnalyse;
        if (other.param != null) {
            for (Map.Entry<String, String> e : other.param.entrySet()) {
                // Keys already here win even when their value is null; for example, here {a=1} and
                // other {a=2, b=3} give {a=1, b=3}.
                if (param == null || !param.containsKey(e.getKey())) {
                    putParam(e.getKey(), e.getValue());
                }
            }
        }
        return this;
    }

    public String getStringParam(String key) {
        return param == null ? null : param.get(key);
    }
}
