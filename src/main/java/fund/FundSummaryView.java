package fund;

/**
 * A fund's summary text.
 */
public class FundSummaryView {
    public final FundSummaryViews views = new FundSummaryViews();
}
