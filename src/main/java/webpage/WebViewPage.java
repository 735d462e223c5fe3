package webpage;

/**
 * The page a web view is shown in: tells the view whether the user can see it now.
 */
public interface WebViewPage {

    boolean getUserVisibleHint();
}
