package title;

/**
 * A screen's title.
 */
public class TitleCtrl {
    public final TitleViews views = new TitleViews();
}
