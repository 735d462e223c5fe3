/*
 * Groups the data for one game's detail page into a Parcelable: colors, the core game record,
 * reservation data, tags, areas, wallpapers, images, platform accounts and package info. Strings
 * and flags go through writeString or writeInt. Single nested objects go through writeParcelable,
 * which records each object's class so readParcelable can rebuild it with the given class loader.
 * Lists go through writeTypedList, and the constructor rebuilds them with each element type's
 * CREATOR. The private Parcel constructor must read all sixteen fields in the same sequence that
 * writeToParcel writes them.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

import java.util.ArrayList;
import java.util.List;

@TypeKeepRef
public class GameDetailInfoDTO implements Parcelable {
    public String backgroundColor;

    public GameInfoDTO gameInfo;

    public String titleColor;

    public ReservationInfo reservationInfo;

    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns, which is null if a null list was written.
     */
    public List<TagInfoDTO> tagList = new ArrayList<TagInfoDTO>();

    public String slotid;

    public boolean hasGameComment;

    public AreaDTO publishArea;

    public List<AreaDTO> areaList = new ArrayList<AreaDTO>();

    public boolean hasGameInformation;

    public List<GameWallpaperDTO> wallpaperList = new ArrayList<GameWallpaperDTO>();

    public List<ImageItemDTO> imageList = new ArrayList<ImageItemDTO>();

    public GameInfoBiuSpaceDTO biuSpace;

    public List<PlatformAccountDTO> platformAccountList = new ArrayList<PlatformAccountDTO>();

    public PkgInfoDTO pkgInfo;

    public String iconColor;


    public static final Creator<GameDetailInfoDTO> CREATOR = new Creator<GameDetailInfoDTO>() {
        @Override
        public GameDetailInfoDTO createFromParcel(Parcel in) {
            return new GameDetailInfoDTO(in);
        }

        @Override
        public GameDetailInfoDTO[] newArray(int size) {
            return new GameDetailInfoDTO[size];
        }
    };

    public GameDetailInfoDTO() {
    }

    private GameDetailInfoDTO(Parcel in) {
        backgroundColor = in.readString();
        gameInfo = in.readParcelable(GameInfoDTO.class.getClassLoader());
        titleColor = in.readString();
        reservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
        tagList = in.createTypedArrayList(TagInfoDTO.CREATOR);
        slotid = in.readString();
        // Booleans travel as ints: writeToParcel sends 1 for true and 0 for false, and any nonzero
        // value reads back as true.
        hasGameComment = in.readInt() != 0;
        publishArea = in.readParcelable(AreaDTO.class.getClassLoader());
        areaList = in.createTypedArrayList(AreaDTO.CREATOR);
        hasGameInformation = in.readInt() != 0;
        wallpaperList = in.createTypedArrayList(GameWallpaperDTO.CREATOR);
        imageList = in.createTypedArrayList(ImageItemDTO.CREATOR);
        biuSpace = in.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
        platformAccountList = in.createTypedArrayList(PlatformAccountDTO.CREATOR);
        pkgInfo = in.readParcelable(PkgInfoDTO.class.getClassLoader());
        iconColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundColor);
        // Passes flags through so that nested objects see the same write context; a null gameInfo
        // is allowed and reads back as null.
        dest.writeParcelable(gameInfo, flags);
        dest.writeString(titleColor);
        dest.writeParcelable(reservationInfo, flags);
        dest.writeTypedList(tagList);
        dest.writeString(slotid);
        dest.writeInt(hasGameComment ? 1 : 0);
        dest.writeParcelable(publishArea, flags);
        dest.writeTypedList(areaList);
        dest.writeInt(hasGameInformation ? 1 : 0);
        dest.writeTypedList(wallpaperList);
        dest.writeTypedList(imageList);
        dest.writeParcelable(biuSpace, flags);
        dest.writeTypedList(platformAccountList);
        dest.writeParcelable(pkgInfo, flags);
        dest.writeString(iconColor);
    }
}
