package com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base;

/**
 * Selects the Parcel constructors of GameDetailResponse's models that their CREATORs use; it
 * carries nothing and is passed as null.
 */
public final class GameDetailParcelMarker {
    private GameDetailParcelMarker() {
    }
}
