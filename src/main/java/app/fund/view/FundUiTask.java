package app.fund.view;

import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundOrderBookView;

import java.util.ArrayList;

/**
 * UI task of the fund screens: kind 9 puts the titles and the selected index into the order
 * book's select view.
 */
public final class FundUiTask implements Runnable {
    public final Object target;
    public final ArrayList titles;
    public final int index;
    public final int kind;

    public FundUiTask(Object target, ArrayList titles, int index, int kind) {
        this.target = target;
        this.titles = titles;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            UCFundOrderBookView book = (UCFundOrderBookView) target;
            if (book.holder.selectView != null)
                book.holder.selectView.setTitles(titles, index);
        }
    }
}
