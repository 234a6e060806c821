/*
 * Holder for QuoteDetailCtrl's change text and marker view.
 */
package quote;

import android.view.View;
import android.widget.TextView;

public final class QuoteDetailViews {
    public TextView pctChangeText;
    public View markerView;
}
