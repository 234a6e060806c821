// Stand-in for the broker's trade server (fund and quote server), which is not here. It keeps the
// funds and orders it is given or reads from a plain text file (trade_server.txt beside it),
// answers the funds on offer and the orders placed within a period, and keeps the request packets
// it receives.
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import action.CacheInfo;
import lang.Language;
import model.FundInfo;
import model.FundOrder;

public final class TradeServer {
    public final ArrayList<FundInfo> funds = new ArrayList<>();
    public final ArrayList<FundOrder> orders = new ArrayList<>();
    public final ArrayList<ServerPacket> received = new ArrayList<>();
    public final ArrayList<CacheInfo> requests = new ArrayList<>();

    /**
     * Lines "fund|code|class|risk|status|currency|min amount|prev close|url|English name|Chinese
     * name|overview" and "order|id|reference|fund code|amount|status|days ago"; # starts a comment.
     */
    public void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("fund") && f.length >= 12) {
                FundInfo fund = new FundInfo(f[1]);
                fund.fundClass = f[2];
                fund.riskLevel = f[3];
                fund.status = f[4];
                fund.currency = f[5];
                fund.minSubscribeAmount = Double.parseDouble(f[6]);
                fund.prevClose = Double.parseDouble(f[7]);
                fund.url = f[8];
                fund.longName.texts.put(Language.English, f[9]);
                fund.longName.texts.put(Language.Chinese, f[10]);
                fund.overview = f[11];
                funds.add(fund);
            } else if (f[0].equals("order") && f.length >= 7) {
                FundOrder order = new FundOrder(f[1]);
                order.reference = f[2];
                order.fundCode = f[3];
                order.amount = Double.parseDouble(f[4]);
                order.status = f[5];
                Calendar date = Calendar.getInstance();
                date.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(f[6]));
                order.orderDate = date.getTimeInMillis();
                orders.add(order);
            }
        }
    }

    public List<FundInfo> getFunds() {
        return new ArrayList<>(funds);
    }

    /** The orders placed since the start of today, or within that many months back from now. */
    public List<FundOrder> getOrders(int months) {
        Calendar since = Calendar.getInstance();
        if (months == 0) {
            since.set(Calendar.HOUR_OF_DAY, 0);
            since.set(Calendar.MINUTE, 0);
            since.set(Calendar.SECOND, 0);
            since.set(Calendar.MILLISECOND, 0);
        } else {
            since.add(Calendar.MONTH, -months);
        }
        ArrayList<FundOrder> placed = new ArrayList<>();
        for (FundOrder order : orders)
            if (order.orderDate >= since.getTimeInMillis())
                placed.add(order);
        return placed;
    }

    public void send(ServerPacket packet, CacheInfo cacheInfo) {
        received.add(packet);
        requests.add(cacheInfo);
    }
}
