/*
 * Shows a quote usage meter: a header count plus free and charged usage sections, each with value,
 * sub-value and note labels looked up once in the constructor. Changes arrive through
 * onDataChanged, or refreshAllFields replays every field in refreshOrder. For each field,
 * updateMeterField writes that field's text from the passed data and may then recompute the free
 * and charge section states from meterData. Every text, colour and state change is wrapped in a
 * task and sent through runOnMainThread, so the UI work reaches the main thread whichever thread
 * calls in.
 */
package com.taltelin.mobilecore.uicomponent.wsview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.SetTextTask;

import observer.ObservableData;
import observer.DataObserver;

import fields.DataField;

import holders.QuoteMeterViews;

import java.util.ArrayList;

import model.QuoteMeterData;

import res.Colors;
import res.Ids;
import res.Layouts;
import res.Strings;

import shared.BackgroundColorTask;

import styling.ColorSchemeTask;

import tasks.TextColorTask;

import util.FormatType;
import util.AppUtil;
import util.ValueFormatter;

import widgets.ChargeStateTask;
import widgets.FreeStateTask;

public class UCQuoteMeterView extends RelativeLayout implements DataObserver {
	public final Context context;

	/**
	 * Holder for the inflated child views, filled in the constructor; the update methods read
	 * their labels from it.
	 */
	public final QuoteMeterViews views = new QuoteMeterViews();
	/**
	 * Fields replayed, in this order, by refreshAllFields.
	 */
	public final ArrayList<DataField> refreshOrder = new ArrayList<DataField>();
	/**
	 * When false, updateFreeState passes a disabled free section whatever the meter data says.
	 */
	public boolean freeVisible = true;
	/**
	 * When true and no remind colour applies, setTextColorFor picks the cap or value colour
	 * instead of steel; resetColors turns it off.
	 */
	public boolean valueColorMode = false;
	/**
	 * Meter read by the state and colouring steps; this class never assigns it, so those steps do
	 * nothing until it is set from outside.
	 */
	public QuoteMeterData meterData;

	public UCQuoteMeterView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		LayoutInflater inflater =
			(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The layout is attached to this view (third argument true), which must happen before the
		// findViewById lookups below because they search this view's children.
		inflater.inflate(Layouts.uc_quote_meter_view, this, true);

		views.viewHeader =
			(RelativeLayout)findViewById(Ids.viewHeader);
		views.lblCapHeader =
			(TextView)findViewById(Ids.lblCap_Header);
		views.lblValHeader =
			(TextView)findViewById(Ids.lblVal_Header);
		views.viewFree =
			(RelativeLayout)findViewById(Ids.viewFree);
		views.lblCapFree =
			(TextView)findViewById(Ids.lblCap_Free);
		views.lblValFree =
			(TextView)findViewById(Ids.lblVal_Free);
		views.lblCapFreeOpenBracket =
			(TextView)findViewById(Ids.lblCap_FreeOpenBracket);
		views.lblCapFreeSub =
			(TextView)findViewById(Ids.lblCap_FreeSub);
		views.lblValFreeSub =
			(TextView)findViewById(Ids.lblVal_FreeSub);
		views.lblCapFreeCloseBracket =
			(TextView)findViewById(Ids.lblCap_FreeCloseBracket);
		views.lblCapFreeNote =
			(TextView)findViewById(Ids.lblCap_FreeNote);
		views.viewCharge =
			(RelativeLayout)findViewById(Ids.viewCharge);
		views.lblCapCharge =
			(TextView)findViewById(Ids.lblCap_Charge);
		views.lblValCharge =
			(TextView)findViewById(Ids.lblVal_Charge);
		views.lblCapChargeOpenBracket =
			(TextView)findViewById(Ids.lblCap_ChargeOpenBracket);
		views.lblCapChargeSub =
			(TextView)findViewById(Ids.lblCap_ChargeSub);
		views.lblValChargeSub =
			(TextView)findViewById(Ids.lblVal_ChargeSub);
		views.lblCapChargeCloseBracket =
			(TextView)findViewById(Ids.lblCap_ChargeCloseBracket);
		views.lblCapChargeNote =
			(TextView)findViewById(Ids.lblCap_ChargeNote);

		views.viewSep1 =
			findViewById(Ids.view_Sep1);
		views.viewSep2 =
			findViewById(Ids.view_Sep2);
		views.viewSep3 =
			findViewById(Ids.view_Sep3);


		refreshOrder.clear();
		//add field to this ordered list when created view so it can update all fields in proper order
		refreshOrder.add(DataField.FreeRemind1);
		refreshOrder.add(DataField.FreeRemind2);
		refreshOrder.add(DataField.Accumulate);
		refreshOrder.add(DataField.FreeTotal);
		refreshOrder.add(DataField.FreeLeft);
		refreshOrder.add(DataField.ChargeTotal);
		refreshOrder.add(DataField.ChargeUsed);
	}

	// Set the text of a string resource (empty if invalid), update the UI field.
	public static void setTextOrEmpty(UCQuoteMeterView control, TextView tv, int value) {
		// Negative ids, Integer.MIN_VALUE among them, give empty text, so passing a negative id
		// clears the label; a null view is ignored.
		String text = "";
		if (value != Integer.MIN_VALUE && value >= 0)
			text = AppUtil.getString(value);
		if (tv != null)
			tv.setText(text);
	}

	// Apply the specified color if valid, update the UI field.
	public static void setTextColorIfValid(UCQuoteMeterView control, TextView tv, int color_rgb) {
		// Only non-negative values are treated as colour resources; a negative value leaves the
		// current colour unchanged.
		if (tv == null)
			return;
		if (color_rgb != Integer.MIN_VALUE && color_rgb > -1)
		{
			tv.setTextColor(AppUtil.getColor(color_rgb));
		}
	}

	public final void runOnMainThread(Runnable action) {
		Context current = context;
		if (current == null)
			return;
		// On the main thread the action runs at once; from any other thread it is posted to the
		// main looper and runs later, so callers cannot rely on it having finished.
		if (Thread.currentThread() == current.getMainLooper().getThread())
			action.run();
		else
			new Handler(current.getMainLooper()).post(action);
	}

	/**
	 * Writes the label for one field from m_new, then sets flags so that the free and charge
	 * sections are each recomputed at most once at the end, even when a case asks for both. Fields
	 * without a case here change nothing.
	 */
	public final void updateMeterField(DataField field, QuoteMeterData m_new) {
		if (views == null)
			return;
		if (m_new == null)
			return;
		if (field == DataField.None)
			return;

		boolean fWantUpdateFree = false;
		boolean fWantUpdateCharge = false;
		switch(field)
		{
		case FreeRemind1:
		case FreeRemind2:
			fWantUpdateFree =true;
			break;
		case Accumulate:
			setTextOnMainThread(views.lblValHeader, ValueFormatter.format(FormatType.QuoteCount, m_new.headerCount, Integer.MIN_VALUE));
			break;
		// The free-left count feeds both section states, so both are recomputed.
		case FreeLeft:
			setTextOnMainThread(views.lblValFree, ValueFormatter.format(FormatType.QuoteCount, m_new.freeCount, Integer.MIN_VALUE));
			fWantUpdateCharge =true;
			fWantUpdateFree =true;
			break;
		// Only the sub-value text changes; neither section state is recomputed for this field.
		case FreeTotal:
			{
				// fields of Free Quote Usage
				setTextOnMainThread(views.lblValFreeSub, ValueFormatter.format(FormatType.QuoteCount, m_new.freeSubCount, Integer.MIN_VALUE));
			}
			break;
		case ChargeTotal:
		{
			// fields of Charged Quote Usage
			setTextOnMainThread(views.lblValChargeSub, ValueFormatter.format(FormatType.QuoteCount, m_new.chargeSubCount, Integer.MIN_VALUE));
			fWantUpdateCharge =true;
			fWantUpdateFree =true;
		}
		break;
		case ChargeUsed:
			{
				setTextOnMainThread(views.lblValCharge, ValueFormatter.format(FormatType.QuoteCount, m_new.chargeCount, Integer.MIN_VALUE));
				
				// recolour the header and its background
				QuoteMeterData currentMeter = meterData;
				// Colouring reads the stored meterData rather than m_new, so it follows that meter
				// even when a different object is passed in.
				if (currentMeter != null)
				{
					int chargeCount = currentMeter.chargeCount;
					// Any charged quote (chargeCount > 0) gives the header value the remind
					// colour; zero leaves the normal value colour.
					boolean accLimit = chargeCount > 0;
		
					// The background takes the remind colour while isFreeRemind() holds and is
					// clear otherwise.
					int bgColor = currentMeter.isFreeRemind() ? Colors.BGCOLOR_VIEW_REMIND : Colors.BGCOLOR_CLEAR;
					setTextColorFor(views.lblValHeader, false, accLimit);
		
					runOnMainThread(new BackgroundColorTask(bgColor, 8, this));
				}
			}
			fWantUpdateCharge =true;
			fWantUpdateFree =true;
			break;
		// These fields have no label of their own and only trigger both recomputations; they are
		// not in refreshOrder, so refreshAllFields never passes them.
		case ChargeEnabled:
		case PremiumPlan:
			fWantUpdateCharge =true;
			fWantUpdateFree =true;
			break;
		}

		if (fWantUpdateFree)
			updateFreeState();
		if (fWantUpdateCharge)
			updateChargeState();
	}

	/**
	 * With no meterData, an empty QuoteMeterData supplies the texts, but the state and colouring
	 * steps still return early because they read meterData.
	 */
	public final void refreshAllFields() {
		QuoteMeterData currentMeter = meterData;
		if (currentMeter == null)
			currentMeter = new QuoteMeterData();
		for (DataField fld : refreshOrder)
			updateMeterField(fld, currentMeter);
	}

	public final void updateChargeState()
	{
		QuoteMeterData curMeter = meterData;
		if (curMeter == null)
			return;
		// fields of Charged Quote Usage
		boolean fEnable = curMeter.chargeEnabled;
		// Without explicit charging, the section is still enabled for a premium meter with no
		// charged or free quotes used, or for a non-premium meter with no charge sub-count. For
		// example, chargeSubCount 3 with chargeCount 0 and freeCount 0 gives true, while
		// chargeCount 2 gives false.
		if (!fEnable)
		{
			int chargeSubCount = curMeter.chargeSubCount;
			boolean isPremiumPlan = chargeSubCount > 0 || curMeter.premiumPlan;
			fEnable = (isPremiumPlan && curMeter.chargeCount == 0 && curMeter.freeCount == 0)
				|| (!isPremiumPlan && chargeSubCount == 0);
		}

		// The over-limit flag comes from premiumPlan alone, not from the wider isPremiumPlan test
		// above.
		boolean isOverLimit = curMeter.premiumPlan;
		int chargeCount = curMeter.chargeCount;
		// A non-zero charged count gives the charge value the remind colour.
		boolean accLimit = chargeCount > 0;

		int chargeUsageLabel = Strings.LBL_CHARGE_USAGE;
		int maxQuoteLabel = Strings.LBL_MAX_QUOTE;
		if (views != null)
		{
			setTextColorFor(views.lblValCharge, false, accLimit);
		}
		runOnMainThread(new ChargeStateTask(this, fEnable, chargeUsageLabel, isOverLimit, maxQuoteLabel));
	}

	public final void updateFreeState()
	{
		QuoteMeterData curMeter = meterData;
		if (curMeter == null)
			return;

		// The free note is enabled only when freeVisible holds and the meter is premium
		// (chargeSubCount > 0 or premiumPlan) with chargeCount and freeCount both zero. For
		// example, freeVisible true, premiumPlan true and freeCount 1 give false.
		boolean fEnable = freeVisible;
		if (fEnable)
		{
			int chargeSubCount = curMeter.chargeSubCount;
			boolean isPremiumPlan = chargeSubCount > 0 || curMeter.premiumPlan;
			fEnable = isPremiumPlan;
			if (fEnable)
			{
				fEnable = curMeter.chargeCount == 0 && curMeter.freeCount == 0;
			}
		}
		// Here the over-limit flag is chargeEnabled, and the remind colour on the free value
		// follows isFreeRemind().
		boolean isOverLimit = curMeter.chargeEnabled;
		boolean accLimit = curMeter.isFreeRemind();
		int freeLeftLabel = Strings.LBL_FREE_LEFT;
		int maxQuoteLabel = Strings.LBL_MAX_QUOTE;
		// scdLabel carries the next-quote message only when the note is enabled; otherwise it is
		// Integer.MIN_VALUE, the value setTextOrEmpty turns into empty text.
		int scdLabel = fEnable ? Strings.MSG_CHARGE_NEXT_QUOTE : Integer.MIN_VALUE;

		if (views != null)
		{
			setTextColorFor(views.lblValFree, false, accLimit);
			// The free note caption always takes the remind colour.
			setTextColorFor(views.lblCapFreeNote, true, true);
		}

		runOnMainThread(new FreeStateTask(this, fEnable, freeLeftLabel, isOverLimit, maxQuoteLabel, scdLabel));
	}

	/**
	 * Chooses the remind colour when the over-limit flag holds. Otherwise, in value colour mode,
	 * it chooses the cap or value colour according to fCap, and steel outside that mode. For
	 * example, fCap false, valueColorMode true and the flag false give FGCOLOR_TEXT_VAL.
	 */
	public final void setTextColorFor(TextView tv, boolean fCap, boolean isAccumulateOverLimit)
	{
		int fgcolor;
		if (isAccumulateOverLimit)
			fgcolor = Colors.FGCOLOR_REMIND;
		else if (fCap)
			fgcolor = valueColorMode ? Colors.FGCOLOR_TEXT_CAP : Colors.FGCOLOR_TEXT_STEEL;
		else
			fgcolor = valueColorMode ? Colors.FGCOLOR_TEXT_VAL : Colors.FGCOLOR_TEXT_STEEL;

		runOnMainThread(new TextColorTask(this, tv, fgcolor, 6));
	}
	
	/**
	 * Turns value colour mode off and gives the scheme task a resolved gray colour plus the
	 * unresolved steel value for its other two colours.
	 */
	public final void resetColors()
	{
		valueColorMode = false;

		int steelColor = Colors.FGCOLOR_TEXT_STEEL;
		int color = AppUtil.getColor(Colors.FGCOLOR_TEXT_DEF_GRAY);
		runOnMainThread(new ColorSchemeTask(this, color, steelColor, steelColor, 2));
	}

	public final void setTextOnMainThread(TextView tv, String text)
	{
		runOnMainThread(new SetTextTask(this, tv, text, 12));
	}

	/**
	 * Only QuoteMeterData notifications are handled; the notifying object, not meterData, supplies
	 * the label text.
	 */
	@Override
	public final void onDataChanged(ObservableData dataContext, DataField dataField) {
		if (dataContext instanceof QuoteMeterData)
		{
			// update only the changed field
			updateMeterField(dataField, (QuoteMeterData)dataContext);
		}
	}
}
