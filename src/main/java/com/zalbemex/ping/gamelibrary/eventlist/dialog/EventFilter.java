package com.zalbemex.ping.gamelibrary.eventlist.dialog;

/**
 * One choice of the event filter dialog: an area or an operation status, by id and name, and
 * whether it is the chosen one.
 */
public class EventFilter {
    public int id;
    public String name;
    public boolean select;
}
