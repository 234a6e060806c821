package fund;

/**
 * A fund's info text.
 */
public class FundInfoView {
    public final FundInfoViews views = new FundInfoViews();
}
