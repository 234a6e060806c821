package fund;

/**
 * A fund's price text.
 */
public class FundPriceView {
    public final FundPriceViews views = new FundPriceViews();
}
