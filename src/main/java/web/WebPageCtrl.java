package web;

/**
 * A web page (view e) with its message text (view g) shown instead while the page is hidden.
 */
public class WebPageCtrl {
    public final WebPageViews views = new WebPageViews();
}
