package stepper;

/**
 * A step of a flow with its two buttons, enabled together.
 */
public class StepperController {
    public final StepperViews views = new StepperViews();
    public boolean buttonsEnabled = true;
}
