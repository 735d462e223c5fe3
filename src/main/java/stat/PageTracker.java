package stat;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The trail of pages the user went through, for the "from" fields of statistics: each page by its
 * alias, the column (section) last seen on it, and its type ("native" or "h5"). The newest page is
 * first. Joined here: stats., tracking., tracker., pagetrack.PageTracker.
 */
public class PageTracker {

    private static final int MAX_PAGES = 20;
    private static final PageTracker INSTANCE = new PageTracker();

    private static final class Page {
        final String alias;
        String column;
        final String type;

        Page(String alias, String column, String type) {
            this.alias = alias;
            this.column = column;
            this.type = type;
        }
    }

    private final LinkedList<Page> pages = new LinkedList<>();

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void pushPage(String alias, String column) {
        push(new Page(alias, column, "native"));
    }

    public synchronized void pushH5Page(String alias, String column) {
        push(new Page(alias, column, "h5"));
    }

    private void push(Page page) {
        pages.addFirst(page);
        if (pages.size() > MAX_PAGES) {
            pages.removeLast();
        }
    }

    public synchronized void popPage() {
        if (!pages.isEmpty()) {
            pages.removeFirst();
        }
    }

    public void enterPage(String alias, String column) {
        pushPage(alias, column);
    }

    public void recordPageView(String alias, String column) {
        pushPage(alias, column);
    }

    public void track(String alias, String column) {
        pushPage(alias, column);
    }

    public void trackPage(String alias) {
        pushPage(alias, null);
    }

    /** Sets the column of the newest page of that alias; nothing when no such page is on the trail. */
    public synchronized void addColumn(String alias, String column) {
        for (Page page : pages) {
            if (page.alias != null && page.alias.equals(alias)) {
                page.column = column;
                return;
            }
        }
    }

    /** The type of the current page, or null before any page. */
    public synchronized String getCurrentType() {
        return pages.isEmpty() ? null : pages.getFirst().type;
    }

    /** The aliases of the pages before the current one, the nearest first. */
    public synchronized List<String> getFromList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i < pages.size(); i++) {
            list.add(pages.get(i).alias);
        }
        return list;
    }
}
