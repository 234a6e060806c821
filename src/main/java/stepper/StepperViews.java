/*
 * Holds a stepper step's two buttons; both start null.
 */
package stepper;

import android.view.View;

public final class StepperViews {
    public View primaryButton;
    public View secondaryButton;
}
