package input;

import dialogs.InputViews;

/**
 * A dialog asking for one text.
 */
public class InputDialog {
    public final InputViews views = new InputViews();
    public String inputText = "";
}
