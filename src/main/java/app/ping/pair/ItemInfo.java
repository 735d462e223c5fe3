/*
 * Mutable holder tying a list position to a title and a count, all set once by the constructor.
 */
package app.ping.pair;

/**
 * 用于保存item的属性
 */
public class ItemInfo {
    public int position;
    public String title;
    public int count;

    public ItemInfo(int position, String title, int count) {
        this.position = position;
        this.title = title;
        this.count = count;
    }
}
