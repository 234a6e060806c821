package fund;

/**
 * A fund's detail text.
 */
public class FundDetailView {
    public final FundDetailViews views = new FundDetailViews();
}
