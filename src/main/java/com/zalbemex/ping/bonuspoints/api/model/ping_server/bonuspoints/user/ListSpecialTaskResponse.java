/*
 * Response model for the special-task list call. The envelope's data holds a Result, which carries
 * a State and a ResponseData, and the ResponseData list holds one ResponseDataTask per task.
 * ResponseData and ResponseDataTask can both be written to and rebuilt from an Android Parcel, so
 * a task list can travel between components; the list is written as a typed list, and each task
 * writes its own fields.
 */
package com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.common.maga.dto.State;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListSpecialTaskResponse extends NGResponse<ListSpecialTaskResponse.Result> {
    /**
     * Presets data so a new response always has a Result to fill; the Result's own fields start as
     * null.
     */
    public ListSpecialTaskResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public State state;

        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {

        /**
         * Starts empty, but the Parcel constructor replaces it with whatever was read, which is
         * null if a null list was written.
         */
        public List<ResponseDataTask> task = new ArrayList<>();

        public ResponseData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Pairs with createTypedArrayList in the Parcel constructor; each element is written
            // through ResponseDataTask.writeToParcel.
            dest.writeTypedList(task);
        }

        private ResponseData(Parcel in) {
            this.task = in.createTypedArrayList(ResponseDataTask.CREATOR);
        }

        public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel in) {
                return new ResponseData(in);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };
    }

    @ModelRef
    public static class ResponseDataTask implements Parcelable {

        public int bonusPoints;

        public int priority;

        public String taskClickUrl;

        public String taskDesc;

        public String taskEx;

        public String taskIconUrl;

        public String taskName;

        public int taskStatus;

        public int taskType;

        public ResponseDataTask() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor must read in exactly this order: four ints and five strings,
            // interleaved as here. A new field has to be added at the same position in both
            // places, or every later field is read from the wrong slot.
            dest.writeInt(this.bonusPoints);
            dest.writeInt(this.priority);
            dest.writeString(this.taskClickUrl);
            dest.writeString(this.taskDesc);
            dest.writeString(this.taskEx);
            dest.writeString(this.taskIconUrl);
            dest.writeString(this.taskName);
            dest.writeInt(this.taskStatus);
            dest.writeInt(this.taskType);
        }

        private ResponseDataTask(Parcel in) {
            this.bonusPoints = in.readInt();
            this.priority = in.readInt();
            this.taskClickUrl = in.readString();
            this.taskDesc = in.readString();
            this.taskEx = in.readString();
            this.taskIconUrl = in.readString();
            this.taskName = in.readString();
            this.taskStatus = in.readInt();
            this.taskType = in.readInt();
        }

        public static final Creator<ResponseDataTask> CREATOR = new Creator<ResponseDataTask>() {
            @Override
            public ResponseDataTask createFromParcel(Parcel source) {
                return new ResponseDataTask(source);
            }

            @Override
            public ResponseDataTask[] newArray(int size) {
                return new ResponseDataTask[size];
            }
        };
    }
}
