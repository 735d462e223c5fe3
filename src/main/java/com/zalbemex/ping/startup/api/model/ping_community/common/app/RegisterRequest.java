/*
 * Request model for the register call, wrapping one AppActivateReqDTO in a Parcelable Data body.
 * AppServiceImpl creates it, replaces the default payload with the caller's DTO and passes it to
 * AppApi.
 */
package com.zalbemex.ping.startup.api.model.ping_community.common.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.startup.api.data.AppActivateReqDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class RegisterRequest extends NGRequest<RegisterRequest.Data> {

    /**
     * data is created up front so request.data is never null when AppServiceImpl assigns the
     * payload.
     */
    public RegisterRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        // Joins the registry endpoint path directly with whatever the payload's toString prints,
        // with no separator.
        return "/api/ping-community.common.app.registry?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        public AppActivateReqDTO appActivateReqDTO = new AppActivateReqDTO();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads back exactly the one parcelable that writeToParcel writes; both sides must change
         * together if fields are added.
         */
        private Data(Parcel in) {
            this.appActivateReqDTO = in.readParcelable(AppActivateReqDTO.class.getClassLoader());
        }

        public Data() {
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(this.appActivateReqDTO, flags);
        }

        /**
         * Parcelable requires this creator so Data can be rebuilt from a Parcel through the
         * private constructor.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel parcel) {
                return new Data(parcel);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder();
            s.append(appActivateReqDTO);
            return s.toString();
        }
    }
}
