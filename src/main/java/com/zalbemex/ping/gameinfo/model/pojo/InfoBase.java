package com.zalbemex.ping.gameinfo.model.pojo;

/**
 * What every item of the news flow carries: its id and title, its badge, and, set by the mapper,
 * the interface version of the page it came with and where it is shown.
 */
public class InfoBase {
    public long id;
    public String title;
    public Badge badge;
    public String interfaceVersion;
    public String from;

    /**
     * The corner badge of an item; the two colours are parsed to ints by the mapper.
     */
    public static class Badge {
        public String badgeColor1;
        public String badgeColor2;
        public int intColor1;
        public int intColor2;
    }
}
