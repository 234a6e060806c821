/*
 * Drives the available-fund list and the fund detail view of a started MainActivity through the
 * shared FundDataManager. A list row tap hands its FundInfo to the detail. Both views redraw on
 * field notifications, but only for the fund they currently show. The shared start sets up the
 * activity and all four fields, and the language setting is static and is reset after every test.
 */
package com.taltelin.mobilecore.tcworkspace.trade.FundSubscription;

import static com.taltelin.mobilecore.MainActivityTest.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.taltelin.mobilecore.MainActivity;
import com.taltelin.mobilecore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.fund.view.FundRowView;
import config.AppSettings;
import data.FundDataManager;
import fields.DataField;
import lang.Language;
import model.FundInfo;

@RunWith(RobolectricTestRunner.class)
public class FundScreensTest {
    /**
     * These are set by start(), which each test must call first.
     */
    MainActivity a;
    UCFundAvailView list;
    UCFundDetailView detail;
    FundDataManager mgr;

    private void start() {
        a = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        list = a.findViewById(R.id.viewFundAvail);
        detail = a.findViewById(R.id.viewFundDetail);
        mgr = a.fundController.dataManager;
    }

    private static List<String> shown(View v) {
        return texts(v, new ArrayList<>());
    }

    /**
     * Row 6 is Product Overview, the seventh detail row after the name header; the tap's outcome
     * is the next started activity, or null when nothing was started.
     */
    private Intent tapOverview() {
        detail.holder.table.rows.get(6).rowView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @After
    public void english() {
        // AppSettings.current is shared static state, so a test that switches to Chinese would
        // otherwise leak it into later tests.
        AppSettings.current.language = Language.English;
    }

    // The started app lists each fund with header and styles; a row tap shows it in the detail.
    @Test
    public void listShowsFundsAndTapShowsDetail() {
        start();
        assertEquals(List.of("Name", "Status", "Fund Class", "F0001", "HKD", "Asia Growth Fund", "Open", "Equity",
                "F0002", "USD", "Global Bond Fund", "Open", "Bond", "F0003", "HKD", "HKD Money Fund", "Closed",
                "Money Market"), shown(list));
        // Colours come from the class and currency names: Equity and HKD each have their own style
        // colour.
        FundRowView row = (FundRowView) list.holder.table.rows.get(0);
        assertEquals(a.getColor(R.color.style_equity), row.rowViews.categoryLabel.getCurrentTextColor());
        assertEquals(a.getColor(R.color.style_hkd), row.rowViews.exchangeLabel.getCurrentTextColor());
        list.holder.table.rows.get(1).rowView.performClick();
        // The detail holds the manager's own F0002 object, not a copy.
        assertSame(mgr.getFund("F0002", false), detail.dataContext);
        assertEquals(List.of("Global Bond Fund", "F0002"), shown(detail).subList(0, 2));
    }

    // The detail shows the seven rows, follows field changes and opens the overview url.
    @Test
    public void detailShowsFieldsFollowsChangesAndOpensOverview() {
        start();
        list.holder.table.rows.get(0).rowView.performClick();
        assertEquals(List.of("Asia Growth Fund", "F0001", "Fund Class", "Equity", "Risk Level", "4", "Status", "Open",
                "Currency", "HKD", "Min. Subscription", "10,000.00", "Prev. Close", "12.345", "Product Overview",
                "Invests in Asian growth companies."), shown(detail));
        // The overview tap starts an ACTION_VIEW intent whose data is the fund's overview url.
        Intent intent = tapOverview();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/funds/F0001", intent.getDataString());
        FundInfo f = detail.dataContext;
        f.currency = "EUR";
        f.notifyChanged(DataField.Currency);
        assertTrue(shown(detail).contains("EUR"));
        FundInfo g = new FundInfo("F0001");
        g.status = "Suspended";
        g.prevClose = 9.5;
        g.longName.texts.put(Language.English, "New Name");
        // update copies g's empty fields over f's as well, so the class, risk, currency, minimum
        // and overview values vanish from the screen; prevClose 9.5 shows with three decimals as
        // 9.500.
        f.update(g);
        assertEquals(List.of("New Name", "F0001", "Fund Class", "Risk Level", "Status", "Suspended", "Currency",
                "Min. Subscription", "Prev. Close", "9.500", "Product Overview"), shown(detail));
    }

    // List rules: only FundAvails reloads, name language fallback, unstyled names, old fund dropped, index past end,
    // no listener.
    @Test
    public void listReloadsOnlyOnFundAvailsFallsBackToEnglishAndIgnoresBadIndex() {
        start();
        // After the codes are cleared, a None or FundOrders change, or FundAvails with a null
        // manager, must not reload them.
        list.codes.clear();
        list.loadRows(DataField.None, mgr);
        list.loadRows(DataField.FundOrders, mgr);
        list.loadRows(DataField.FundAvails, null);
        assertTrue(list.codes.isEmpty());
        AppSettings.current.language = Language.Chinese;
        FundInfo nine = new FundInfo("F9");
        nine.longName.texts.put(Language.English, "Nine");
        nine.fundClass = "Multi Asset";
        nine.currency = "EUR";
        FundInfo two = mgr.getFund("F0002", false);
        // F0001 has a Chinese name, while F9 has only an English one, so the list falls back to
        // "Nine".
        mgr.setAvailableFunds(List.of(a.tradeServer.funds.get(0), nine));
        assertEquals(List.of("Name", "Status", "Fund Class", "F0001", "HKD", "亞洲增長基金", "Open", "Equity", "F9",
                "EUR", "Nine", "Multi Asset"), shown(list));
        // The reused row had F0002's Bond and USD colours; names with no style colour take the value colour.
        FundRowView reused = (FundRowView) list.holder.table.rows.get(1);
        assertEquals(a.getColor(R.color.fgcolor_text_val), reused.rowViews.categoryLabel.getCurrentTextColor());
        assertEquals(a.getColor(R.color.fgcolor_text_val), reused.rowViews.exchangeLabel.getCurrentTextColor());
        // F0002 was dropped from the list, so its change notification must not reach the reused
        // row.
        two.status = "X";
        two.notifyChanged(DataField.Status);
        assertFalse(shown(list).contains("X"));
        FundRowView row = (FundRowView) list.holder.table.rows.get(1);
        // A null data argument leaves the bound name in place.
        row.bindField(DataField.LongName, null);
        assertTrue(shown(row.rowView).contains("Nine"));
        // Index 2 is past the two listed funds, so the row releases its fund and shows no text.
        list.bindRow(list.holder.table, row, 0, 2);
        assertNull(row.fundData);
        assertEquals(List.of(), shown(row.rowView));
        // Neither a past-the-end selection nor a tap with no listener sets the detail, which still
        // has no fund.
        list.didSelectRow(list.holder.table, 0, 2);
        list.listener = null;
        list.didSelectRow(list.holder.table, 0, 0);
        assertNull(detail.dataContext);
    }

    // Detail rules: overview needs url and listener, other rows do nothing, old fund dropped, null fund.
    @Test
    public void detailOverviewNeedsUrlAndListenerAndDropsOldFund() {
        start();
        FundInfo one = mgr.getFund("F0001", false), three = mgr.getFund("F0003", false);
        // Tapping the overview for F0003 starts nothing.
        detail.setDataContext(three);
        assertNull(tapOverview());
        AppSettings.current.language = Language.Chinese;
        detail.setDataContext(one);
        assertEquals("亞洲增長基金", detail.holder.nameLabel.getText().toString());
        // Once the detail shows F0001, F0003's change notification must not redraw it.
        three.status = "X";
        three.notifyChanged(DataField.Status);
        assertFalse(shown(detail).contains("X"));
        // Rows 0 and 9 are not the overview row, so selecting them starts no activity.
        detail.didSelectRow(detail.holder.table, 0, 0);
        detail.didSelectRow(detail.holder.table, 0, 9);
        assertNull(shadowOf(a).getNextStartedActivity());
        detail.listener = null;
        assertNull(tapOverview());
        // With a null fund only the row captions remain, and the overview tap still starts
        // nothing.
        detail.setDataContext(null);
        assertEquals(List.of("Fund Class", "Risk Level", "Status", "Currency", "Min. Subscription", "Prev. Close",
                "Product Overview"), shown(detail));
        assertNull(tapOverview());
    }
}
