package model;

import funddata.FundData;

/**
 * A fund as the fund manager hands it out, with the url of its overview.
 */
public class FundInfo extends FundData {
    public String url;

    public FundInfo(String fundCode) {
        super(fundCode);
    }

    @Override
    public void update(FundData other) {
        if (other instanceof FundInfo)
            url = ((FundInfo) other).url;
        super.update(other);
    }
}
