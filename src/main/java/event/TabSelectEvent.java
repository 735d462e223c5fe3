package event;

/**
 * Posted on the event bus when a channel tab of a page is selected; the tag names the page (its
 * fragment's hash) so that only that page's components follow it.
 */
public class TabSelectEvent {
    public final int position;
    public final String tag;

    public TabSelectEvent(int position, String tag) {
        this.position = position;
        this.tag = tag;
    }
}
