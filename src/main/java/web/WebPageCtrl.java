package web;

/**
 * A web page with its message text shown instead while the page is hidden.
 */
public class WebPageCtrl {
    public final WebPageViews views = new WebPageViews();
}
