/*
 * Combines a package's iOS data, base metadata and list of data files into one Parcelable that
 * GameDetailInfoDTO carries as pkgInfo. The two nested objects are written with writeParcelable,
 * so either may be null. The list is written with writeTypedList and read back through
 * PkgDataDTO.CREATOR.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

import java.util.ArrayList;
import java.util.List;

@TypeKeepRef
public class PkgInfoDTO implements Parcelable {
    public PkgIOSDTO pkgIOS;

    public PkgBaseDTO pkgBase;

    public List<PkgDataDTO> pkgDatas = new ArrayList<PkgDataDTO>();


    public static final Creator<PkgInfoDTO> CREATOR = new Creator<PkgInfoDTO>() {
        @Override
        public PkgInfoDTO createFromParcel(Parcel in) {
            return new PkgInfoDTO(in);
        }

        @Override
        public PkgInfoDTO[] newArray(int size) {
            return new PkgInfoDTO[size];
        }
    };

    public PkgInfoDTO() {
    }

    private PkgInfoDTO(Parcel in) {
        pkgIOS = in.readParcelable(PkgIOSDTO.class.getClassLoader());
        pkgBase = in.readParcelable(PkgBaseDTO.class.getClassLoader());
        // createTypedArrayList builds a new list that replaces the empty one from the field
        // initializer, and it yields null if null was written.
        pkgDatas = in.createTypedArrayList(PkgDataDTO.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pkgIOS, flags);
        dest.writeParcelable(pkgBase, flags);
        dest.writeTypedList(pkgDatas);
    }
}
