package detail;

import model.StatusCode;

/**
 * An order's detail with its action button; in limited mode the button shows only for some states.
 */
public class DetailController {
    public final DetailViews views = new DetailViews();
    public StatusCode status = StatusCode.NEW;
}
