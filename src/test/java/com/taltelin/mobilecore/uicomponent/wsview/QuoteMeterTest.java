/*
 * Checks the quote meter view of MainActivity: number formatting, which free and charge sections
 * show, and text and header colours. The view listens to the activity's QuoteMeterData, so setting
 * a field and then notifying it updates the labels. The state helper swaps in fresh data and calls
 * the two update methods directly, so the visibility rules can be checked one case at a time.
 */
package com.taltelin.mobilecore.uicomponent.wsview;

import static com.taltelin.mobilecore.R.color.*;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.taltelin.mobilecore.MainActivity;
import com.taltelin.mobilecore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fields.DataField;
import holders.QuoteMeterViews;
import model.QuoteMeterData;

@RunWith(RobolectricTestRunner.class)
public class QuoteMeterTest {
    private MainActivity activity;
    private UCQuoteMeterView meter;
    private QuoteMeterViews v;

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        meter = activity.findViewById(R.id.viewQuoteMeter);
        v = meter.views;
    }

    /**
     * Compares the resolved colour resource with the label's current text colour.
     */
    private void fg(int color, TextView tv) {
        assertEquals(activity.getColor(color), tv.getCurrentTextColor());
    }

    private static String t(TextView tv) {
        return tv.getText().toString();
    }

    private void bg(int color) {
        assertEquals(activity.getColor(color), ((ColorDrawable) v.viewHeader.getBackground()).getColor());
    }

    /**
     * Builds one digit per view, 1 for visible and 0 otherwise; for example "11" means both views
     * are shown.
     */
    private static String shown(View... views) {
        String s = "";
        for (View view : views)
            s += view.getVisibility() == View.VISIBLE ? 1 : 0;
        return s;
    }

    @Test
    public void meterShowsQuoteUsageFromMainActivityData() {
        start();
        QuoteMeterData m = activity.meterData;
        // 1234 is shown with a grouping separator as 1,234.
        m.headerCount = 1234;
        m.notifyChanged(DataField.Accumulate);
        assertEquals("1,234", t(v.lblValHeader));
        // A charge subscription count of 50 shows both the free and charge sections, along with
        // the charge note.
        m.chargeSubCount = 50;
        m.notifyChanged(DataField.ChargeTotal);
        assertEquals("50", t(v.lblValChargeSub));
        assertEquals("11", shown(v.viewFree, v.viewCharge));
        assertEquals("Further quotes will be charged.", t(v.lblCapFreeNote));
        // Three free quotes left against a first reminder of 5 hide both sections, clear the note
        // and turn the free value to the reminder colour.
        m.freeCount = 3;
        m.freeRemind1 = 5;
        m.notifyChanged(DataField.FreeLeft);
        assertEquals("3", t(v.lblValFree));
        assertEquals("00", shown(v.viewFree, v.viewCharge));
        assertEquals("", t(v.lblCapFreeNote));
        fg(fgcolor_remind, v.lblValFree);
        // Charging 7 quotes turns the header value and the header background to the reminder
        // colours until resetColors restores the defaults.
        m.chargeCount = 7;
        m.notifyChanged(DataField.ChargeUsed);
        assertEquals("7", t(v.lblValCharge));
        fg(fgcolor_remind, v.lblValHeader);
        bg(bgcolor_view_remind);
        meter.resetColors();
        fg(fgcolor_text_steel, v.lblValHeader);
        fg(fgcolor_text_def_gray, v.lblCapFreeOpenBracket);
        // the view handles ChargeEnabled, so the start must attach it
        m.chargeEnabled = true;
        m.notifyChanged(DataField.ChargeEnabled);
        assertEquals("011", shown(v.viewFree, v.viewCharge, v.lblCapFreeSub));
    }

    /**
     * A new QuoteMeterData replaces the shared one, so values set by earlier cases cannot leak in.
     * The digits cover free, charge, free caption and charge caption.
     */
    private String state(boolean premium, int sub, int free, int charge, boolean enabled, boolean freeVisible) {
        QuoteMeterData m = meter.meterData = new QuoteMeterData();
        m.premiumPlan = premium;
        m.chargeSubCount = sub;
        m.freeCount = free;
        m.chargeCount = charge;
        m.chargeEnabled = enabled;
        meter.freeVisible = freeVisible;
        meter.updateFreeState();
        meter.updateChargeState();
        return shown(v.viewFree, v.viewCharge, v.lblCapFreeSub, v.lblCapChargeSub);
    }

    @Test
    public void sectionsFollowPlanCountsAndFlags() {
        start();
        // Traced cases: the plain zero case shows only charge; a subscription count of 3 adds
        // free; premium adds the charge caption; premium with 2 free hides charge; charges with
        // charging enabled add the free caption; and freeVisible false hides free even with 3
        // subscriptions.
        assertEquals("0100", state(false, 0, 0, 0, false, true));
        assertEquals("1100", state(false, 3, 0, 0, false, true));
        assertEquals("1101", state(true, 0, 0, 0, false, true));
        assertEquals("0001", state(true, 0, 2, 0, false, true));
        assertEquals("0111", state(true, 0, 0, 1, true, true));
        assertEquals("0100", state(false, 3, 0, 0, false, false));
    }

    @Test
    public void coloursFollowModeLimitAndRemind() {
        start();
        TextView tv = v.lblCapHeader;
        // With valueColorMode off, the first flag still gives steel; once it is on, the flags
        // choose between caption, value and reminder colours.
        meter.setTextColorFor(tv, true, false);
        fg(fgcolor_text_steel, tv);
        meter.valueColorMode = true;
        meter.setTextColorFor(tv, true, false);
        fg(fgcolor_text_cap, tv);
        meter.setTextColorFor(tv, false, false);
        fg(fgcolor_text_val, tv);
        meter.setTextColorFor(tv, false, true);
        fg(fgcolor_remind, tv);
        meter.resetColors();

        QuoteMeterData m = activity.meterData;
        // The chained assignment sets both freeRemind2 and freeCount to 10.
        m.freeRemind2 = m.freeCount = 10;
        meter.updateMeterField(DataField.ChargeUsed, m);
        bg(bgcolor_view_remind);
        fg(fgcolor_text_steel, v.lblValHeader);
        // With 11 free and 2 charged, the header clears while its value takes the reminder colour.
        m.freeCount = 11;
        m.chargeCount = 2;
        meter.updateMeterField(DataField.ChargeUsed, m);
        bg(bgcolor_clear);
        fg(fgcolor_remind, v.lblValHeader);
    }
}
