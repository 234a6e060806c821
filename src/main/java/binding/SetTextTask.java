package binding;

import android.widget.TextView;

/**
 * Sets a label's text on the UI thread for its owner; a null label is skipped.
 */
public final class SetTextTask implements Runnable {
    public final Object owner;
    public final TextView label;
    public final String text;
    public final int id;

    public SetTextTask(Object owner, TextView label, String text, int id) {
        this.owner = owner;
        this.label = label;
        this.text = text;
        this.id = id;
    }

    @Override
    public void run() {
        if (label != null)
            label.setText(text);
    }
}
