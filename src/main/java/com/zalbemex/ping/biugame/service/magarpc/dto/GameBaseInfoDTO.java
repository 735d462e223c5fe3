/*
 * Pairs a game's info with its package info and makes the pair Parcelable by nesting each as its
 * own Parcelable, so the two nested DTO classes decide how their own fields are flattened.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * A game's base info and its package, as the game lists return them.
 */
@TypeKeepRef
public class GameBaseInfoDTO implements Parcelable {
    public GameInfoDTO gameInfo;

    public PkgInfoDTO pkgInfo;

    public GameBaseInfoDTO() {
    }

    protected GameBaseInfoDTO(Parcel in) {
        // Each nested object is read with its own class's loader, because readParcelable must load
        // the class named in the parcel; a null written by writeParcelable comes back as null.
        gameInfo = in.readParcelable(GameInfoDTO.class.getClassLoader());
        pkgInfo = in.readParcelable(PkgInfoDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(gameInfo, flags);
        dest.writeParcelable(pkgInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameBaseInfoDTO> CREATOR = new Creator<GameBaseInfoDTO>() {
        @Override
        public GameBaseInfoDTO createFromParcel(Parcel in) {
            return new GameBaseInfoDTO(in);
        }

        @Override
        public GameBaseInfoDTO[] newArray(int size) {
            return new GameBaseInfoDTO[size];
        }
    };
}
