package app.fund.view;

import funddata.FundData;
import style.StyleHelper;

/**
 * Styles a fund row on the UI thread: id 0 the category label by the fund class, id 1 the exchange
 * label by the currency.
 */
public final class FundRowTask implements Runnable {
    public final FundRowView row;
    public final FundData fund;
    public final int id;

    public FundRowTask(FundRowView row, FundData fund, int id) {
        this.row = row;
        this.fund = fund;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0)
            StyleHelper.applyStyleName(row.rowViews.categoryLabel, fund.fundClass);
        else
            StyleHelper.applyStyleName(row.rowViews.exchangeLabel, fund.currency);
    }
}
