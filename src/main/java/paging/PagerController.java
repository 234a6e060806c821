package paging;

/**
 * Two pages with previous and next buttons and a page indicator.
 */
public class PagerController {
    public final PagerViews views = new PagerViews();
    public int pageIndex = 0;
}
