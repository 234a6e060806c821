package buttonbar;

/**
 * A bar its buttons are added to.
 */
public class ButtonBarCtrl {
    public ButtonBarViews views = new ButtonBarViews();
}
