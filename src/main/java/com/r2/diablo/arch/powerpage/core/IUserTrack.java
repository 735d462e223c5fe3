package com.r2.diablo.arch.powerpage.core;

/**
 * Sends one user-track event of a page: event id, three arguments and key/value pairs.
 */
public interface IUserTrack {

    void commit(String page, String eventId, String arg1, String arg2, String arg3, String[] args);
}
