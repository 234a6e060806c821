package fund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundDetailView;

import data.FundDataManager;
import model.FundInfo;
import navigation.NavigationArgs;
import server.TradeServer;
import types.ScreenType;

/**
 * Listener of the fund screens: opens what they ask for and loads the orders from the trade server.
 */
public class FundController {
    public final FundDataManager dataManager = FundDataManager.getInstance();
    public final Context context;
    public final TradeServer server;
    /** The main screen's detail view, which shows a FundTicket. */
    public final UCFundDetailView detailView;
    /** Months of orders shown, 0 for today. */
    public int orderPeriod = 0;
    public boolean loading = false;

    public FundController(Context context, TradeServer server, UCFundDetailView detailView) {
        this.context = context;
        this.server = server;
        this.detailView = detailView;
    }

    public void navigate(ScreenType screen, NavigationArgs args) {
        switch (screen) {
            case FundTicket:
                if (detailView != null && args.data instanceof FundInfo)
                    detailView.setDataContext((FundInfo) args.data);
                break;
            case ExternURL:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(args.link));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void loadFunds() {
        dataManager.setAvailableFunds(server.getFunds());
    }

    /** Hands the orders placed within that many months (0: today) to the manager. */
    public void loadOrders(int months) {
        dataManager.setOrders(server.getOrders(months));
        setLoading(false);
    }
}
