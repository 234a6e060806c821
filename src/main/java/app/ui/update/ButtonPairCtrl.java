package app.ui.update;

/**
 * A primary button and an alternate one shown in its place in alternate mode.
 */
public class ButtonPairCtrl {
    public final ButtonPairViews views = new ButtonPairViews();
    public boolean alternateMode = false;

    public boolean isAlternateMode() {
        return alternateMode;
    }
}
