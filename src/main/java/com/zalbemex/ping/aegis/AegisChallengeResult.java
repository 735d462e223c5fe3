/*
 * Carries the outcome of a challenge (whether it passed, a token, a message and a numeric code)
 * and flattens it into an Android Parcel so it can be passed between components.
 */
package com.zalbemex.ping.aegis;

import android.os.Parcel;
import android.os.Parcelable;

public class AegisChallengeResult implements Parcelable {
    public boolean passed;
    public String token;
    public String message;
    public int code;

    public AegisChallengeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0. The Parcel constructor turns any non-zero
        // byte back into true.
        dest.writeByte(this.passed ? (byte) 1 : (byte) 0);
        dest.writeString(this.token);
        dest.writeString(this.message);
        dest.writeInt(this.code);
    }

    /**
     * Reads the four fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every later value into the wrong field.
     */
    public AegisChallengeResult(Parcel in) {
        this.passed = in.readByte() != 0;
        this.token = in.readString();
        this.message = in.readString();
        this.code = in.readInt();
    }

    public static final Creator<AegisChallengeResult> CREATOR = new Creator<AegisChallengeResult>() {
        @Override
        public AegisChallengeResult createFromParcel(Parcel source) {
            return new AegisChallengeResult(source);
        }

        @Override
        public AegisChallengeResult[] newArray(int size) {
            return new AegisChallengeResult[size];
        }
    };
}
