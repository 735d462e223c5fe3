/*
 * One shared instance maps each supported player type to a stub factory naming its engine class.
 * It builds a UniformInnerMediaPlayer around the engine that factory makes. The map is filled only
 * in the constructor, so it holds exactly the two types put there and is only read afterwards.
 */
package com.r2.diablo.arch.component.uniformplayer.adapter;

import android.content.Context;

import com.norrirel.videoplayer.api.Constant;
import com.norrirel.videoplayer.api.IInnerMediaPlayer;
import com.norrirel.videoplayer.api.IMediaPlayerWrapper;
import com.norrirel.videoplayer.stub.aliyun.AliyunPlayerStub;
import com.norrirel.videoplayer.stub.aliyun.LiveShiftPlayerStub;
import com.r2.diablo.arch.component.uniformplayer.adapter.stub.AbsPlayerStubFactory;
import com.r2.diablo.arch.component.uniformplayer.player.UniformInnerMediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes uniform players: each player type has a stub factory that makes its engine, and the
 * engine is wrapped in a UniformInnerMediaPlayer.
 */
public class MediaPlayerAdapter {
    private static final MediaPlayerAdapter INSTANCE = new MediaPlayerAdapter();
    private final Map<String, AbsPlayerStubFactory> factories = new HashMap<>();

    private MediaPlayerAdapter() {
        factories.put(Constant.PLAYER_TYPE_ALIYUN, stubFactory(AliyunPlayerStub.class.getName()));
        factories.put(Constant.PLAYER_TYPE_LIVE_SHIFT, stubFactory(LiveShiftPlayerStub.class.getName()));
    }

    public static MediaPlayerAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * The factory only names the stub class; making the instance is left to
     * AbsPlayerStubFactory.createPlayerStub.
     */
    private static AbsPlayerStubFactory stubFactory(final String className) {
        return new AbsPlayerStubFactory() {
            @Override
            public String getStubClassName() {
                return className;
            }
        };
    }

    /**
     * @throws IllegalArgumentException for a type that has no engine
     */
    public IInnerMediaPlayer createMediaPlayer(Context context, @Constant.PlayerType String playerType) {
        AbsPlayerStubFactory factory = factories.get(playerType);
        // An unknown type, a factory that makes nothing, and a stub that is not an
        // IMediaPlayerWrapper all end in the same IllegalArgumentException.
        Object stub = factory == null ? null : factory.createPlayerStub(context);
        if (!(stub instanceof IMediaPlayerWrapper)) {
            throw new IllegalArgumentException("no player engine for type " + playerType);
        }
        return new UniformInnerMediaPlayer((IMediaPlayerWrapper) stub);
    }
}
