/*
 * Carries one deferred view change as a Runnable. The constructor stores a receiver, a numeric
 * kind and one argument. run switches on kind, casts both objects to the types that case expects
 * and changes that receiver's views. Kinds 0 through 28 each have their own case, and every other
 * value falls to the default, which hands a quote record to a chart view. Each task reads only its
 * own three final fields and shares no state with other tasks. Because run changes Android views,
 * it has to be posted to the main thread that owns them.
 */
package app.ui.update;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltelin.mobilecore.tcuicore.RootTCViewCtrl;
import com.taltelin.mobilecore.uicomponent.wsview.UCChartTLogView;

import action.CacheInfo;
import action.OpenInfo;
import base.BaseViewCtrl;
import base.DataViewCtrl;
import buttonbar.ButtonBarCtrl;
import chart.ChartCtrl;
import datalist.DataListCtrl;
import app.fund.view.FundCapValueView;
import fund.FundDataCtrl;
import fund.FundDetailView;
import fund.FundInfoView;
import fund.FundPriceView;
import fund.FundSummaryView;
import itemlist.ItemListAdapter;
import itemlist.ItemListView;
import model.InfoRecord;
import nav.OpenMode;
import quote.QuoteDetailCtrl;
import record.QuoteRecord;
import record.TLogRecord;
import request.RequestBuilder;
import res.Ids;
import res.Layouts;
import select.LeftItemClickListener;
import select.RightItemClickListener;
import select.SelectButtonListener;
import select.SelectType;
import select.SelectView;
import server.ServerPacket;
import style.StyleHelper;
import style.StyleType;
import title.TitleCtrl;
import tlog.TLogViewCtrl;
import tlogpage.TLogPageCtrl;
import tlogrow.TLogRowView;
import tradeinfo.TradeInfoCtrl;
import trademode.TradeModeCtrl;
import util.StringUtil;
import web.WebPageCtrl;

import java.util.ArrayList;

/**
 * 在主线程执行的界面更新任务，按 kind 选择对 target 执行的操作，argument 为该操作的参数。
 */
public final class UiUpdateTask implements Runnable {

    /**
     * Selects the branch in run: each value from 0 to 28 has a named case, and any other value
     * goes to the default chart branch.
     */
    public final int kind;
    /**
     * The object whose views are changed; its runtime type must match the class the chosen kind
     * casts it to, or run throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-kind payload such as text, a Boolean, a record, a list, layout params, a fragment, a
     * button or a select type; for the Boolean kinds a null value throws NullPointerException when
     * unboxed.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order, so
     * callers pass the receiver first.
     */
    public UiUpdateTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Android views may only be changed on the thread that created them, so this must execute on
     * the main thread.
     */
    @Override
    public final void run() {
        // Each case ends with break, so no case falls through and one run touches only the single
        // receiver that its kind names.
        switch (kind) {
            case 0: {
                final ButtonPairCtrl holder = (ButtonPairCtrl) target;
                final String text = (String) argument;
                // In alternate mode the primary button gets the text but is disabled and hidden,
                // and the alternate button shows; otherwise the reverse, so with both bound
                // exactly one is visible.
                if (holder.views.primaryButton != null) {
                    ((Button) holder.views.primaryButton).setText(text);
                    holder.views.primaryButton.setEnabled(!holder.isAlternateMode());
                    holder.views.primaryButton.setVisibility(holder.isAlternateMode() ? Button.INVISIBLE : Button.VISIBLE);
                }
                if (holder.views.alternateButton != null) {
                    holder.views.alternateButton.setVisibility(holder.isAlternateMode() ? Button.VISIBLE : Button.INVISIBLE);
                }
                break;
            }
            case 1: {
                final TradeInfoCtrl holder = (TradeInfoCtrl) target;
                final Spannable styleSpanStr = (Spannable) argument;
                // The spannable keeps its style spans when set, and it is applied only when the
                // info view is bound.
                if( holder.views.infoText != null) {
                    ((TextView) holder.views.infoText).setText(styleSpanStr);
                }
                break;
            }
            case 2: {
                final TradeInfoCtrl holder = (TradeInfoCtrl) target;
                final Boolean isTradeable = (Boolean) argument;
                // Tradeable shows the status text and hides the action button with INVISIBLE,
                // which keeps its space; non-tradeable does the opposite.
                if( holder.views.statusText!=null ) {
                    holder.views.statusText.setVisibility(isTradeable?View.VISIBLE:View.GONE);
                }
                if( holder.views.actionButton!=null ) {
                    holder.views.actionButton.setVisibility(isTradeable?View.INVISIBLE:View.VISIBLE);
                }

                // Set even when both views are null, so the flag records that this update ran, not
                // that anything became visible.
                holder.tradeStatusShown = true;
                break;
            }
            case 3:{
                final TradeModeCtrl holder = (TradeModeCtrl)target;
                final Boolean isTradeable = (Boolean)argument;
                // True hides the non-tradeable view and shows both tradeable views; false flips
                // all three, and GONE frees the hidden views' layout space.
                if( holder.views.nonTradeableView!=null ) {
                    holder.views.nonTradeableView.setVisibility(isTradeable?View.GONE:View.VISIBLE);
                }
                if( holder.views.tradeableView!=null ) {
                    holder.views.tradeableView.setVisibility(isTradeable?View.VISIBLE:View.GONE);
                }
                if( holder.views.tradeableExtraView!=null ) {
                    holder.views.tradeableExtraView.setVisibility(isTradeable?View.VISIBLE:View.GONE);
                }
                break;
            }
            case 4:{
                final FundSummaryView holder = (FundSummaryView)target;
                final InfoRecord updateData = (InfoRecord)argument;
                // Kinds 4, 5, 6, 7 and 10 all push the record's displayValue into one text view
                // through StyleHelper.setDisplayText, differing only in receiver type and target
                // view.
                StyleHelper.setDisplayText(holder.views.summaryText, updateData.displayValue);
                break;
            }
            case 5:{
                final FundDetailView holder = (FundDetailView)target;
                final InfoRecord updateData = (InfoRecord)argument;
                if( holder.views.detailText!=null ) {
                    // The write is skipped when the detail view was never bound.
                    StyleHelper.setDisplayText(holder.views.detailText, updateData.displayValue);
                }
                break;
            }
            case 6:{
                final FundPriceView holder = (FundPriceView)target;
                final InfoRecord updateData = (InfoRecord)argument;
                StyleHelper.setDisplayText(holder.views.priceText, updateData.displayValue);
                break;
            }
            case 7:{
                final FundDataCtrl holder = (FundDataCtrl)target;
                final InfoRecord updateData = (InfoRecord)argument;
                StyleHelper.setDisplayText(holder.views.dataText, updateData.displayValue);
                break;
            }
            case 8:{
                final DataViewCtrl holder = (FundDataCtrl)target;
                final androidx.fragment.app.Fragment fragment = (DataViewCtrl)argument;
                // The refresh with true runs only when the argument is non-null and reports itself
                // visible; otherwise the task does nothing.
                if (fragment != null && fragment.isVisible()) {
                    holder.refreshView(true);
                }
                break;
            }
            case 9:{
                final FundCapValueView capValueView = (FundCapValueView)target;
                final String tStyle = (String)argument;
                // The style name string goes to StyleHelper unchanged and is applied to the cap
                // value label.
                StyleHelper.applyStyleName(capValueView.capViews.valueLabel,tStyle);
                break;
            }
            case 10:{
                final FundInfoView holder = (FundInfoView)target;
                final InfoRecord hkInfoData = (InfoRecord)argument;
                StyleHelper.setDisplayText((TextView)holder.views.infoText, hkInfoData.displayValue);
                break;
            }

            case 11:{
                final DataListCtrl holder = (DataListCtrl)target;
                final ArrayList dataSrc = (ArrayList)argument;
                // The list is passed to updateList as given, with no null check or copy here.
                holder.updateList(dataSrc);
                break;
            }
            case 12:{
                final DataViewCtrl tlogHolder = (TLogViewCtrl)target;
                ArrayList tmpSrc = (ArrayList)argument;
                // A null list becomes an empty one, so the collect calls and showData never
                // receive null.
                if (tmpSrc == null)
                    tmpSrc = new ArrayList<>();
                // Both subsets are collected before prepareUpdate runs and before anything is
                // shown.
                ArrayList updateATNData = tlogHolder.collectAtnData(tmpSrc);
                ArrayList updateATBData = tlogHolder.collectAtbData(tmpSrc);
                tlogHolder.prepareUpdate();
                // When the controller is neither showing nor about to show, nothing is sent or
                // shown, though prepareUpdate has still run.
                if (tlogHolder.isShowing() || tlogHolder.isPendingShow()) {
                    // For example, if collectAtbData returns three records, one packet is built
                    // for all three; an empty subset skips building a packet.
                    if (updateATBData.size() != 0) {
                        final ServerPacket serverPack = RequestBuilder.buildAtbPacket(updateATBData);
                        // A null packet from the builder skips that request without error.
                        if (serverPack!=null) {
                            // The cache info is tied to the holder's requestOwner and carries the
                            // same subset that went into the packet.
                            CacheInfo tCacheInfo = new CacheInfo(tlogHolder.requestOwner);
                            tCacheInfo.setData(updateATBData);
                            tlogHolder.sendRequest(serverPack, tCacheInfo);
                        }
                    }

                    // The full list is shown between the two requests: the ATB request goes out
                    // before the rows appear, the ATN request after.
                    tlogHolder.showData(tmpSrc, true);

                    if (updateATNData.size() != 0) {
                        final ServerPacket serverPack = RequestBuilder.buildAtnPacket(updateATNData);
                        if (serverPack!=null) {
                            CacheInfo tCacheInfo = new CacheInfo(tlogHolder.requestOwner);
                            tCacheInfo.setData(updateATNData);
                            tlogHolder.sendRequest(serverPack, tCacheInfo);
                        }
                    }
                }
                break;
            }
            case 13:{
                final TLogViewCtrl tlogHolder = (TLogViewCtrl)target;
                final String setType = (String)argument;
                tlogHolder.applyType(setType, true);
                break;
            }
            case 14:{
                // Same flow as kind 12, but the page controller shows both subsets itself instead
                // of sending packets, and the gate is isReadyToShow.
                final DataViewCtrl tlogHolder = (TLogPageCtrl)target;
                ArrayList tmpSrc = (ArrayList)argument;
                if (tmpSrc == null)
                    tmpSrc = new ArrayList<>();
                ArrayList updateATNData = tlogHolder.collectAtnData(tmpSrc);
                ArrayList updateATBData = tlogHolder.collectAtbData(tmpSrc);
                tlogHolder.prepareUpdate();
                if (tlogHolder.isReadyToShow()) {
                    // Display keeps the kind 12 order: ATB subset first, then the full list, then
                    // the ATN subset, each subset call passing 5.
                    tlogHolder.showAtbData(updateATBData, 5);

                    tlogHolder.showData(tmpSrc, true);

                    tlogHolder.showAtnData(updateATNData, 5);
                }
                break;
            }
            case 15:{
                final WebPageCtrl holder = (WebPageCtrl)target;
                final Boolean isWebVisibility = (Boolean)argument;
                // True shows the web view and hides the message text, false the reverse; INVISIBLE
                // keeps both in the layout, so switching causes no reflow.
                if( holder.views.messageText!=null ) {
                    holder.views.messageText.setVisibility(isWebVisibility ? View.INVISIBLE : View.VISIBLE);
                }
                if( holder.views.webView!=null ) {
                    holder.views.webView.setVisibility(isWebVisibility ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            }
            case 16:{
                final WebPageCtrl holder = (WebPageCtrl)target;
                final String url = (String)argument;
                if( holder.views.webView!=null ) {
                    // The web view is made visible before loading, while the message text is left
                    // unchanged; nothing loads when the web view is not bound.
                    holder.views.webView.setVisibility(View.VISIBLE);
                    ((WebView) holder.views.webView).loadUrl(url);
                }
                break;
            }
            case 17:{
                final QuoteDetailCtrl holder = (QuoteDetailCtrl)target;
                final QuoteRecord tData = (QuoteRecord)argument;
                // Only the style of the percent-change text changes, driven by the record's
                // pctChange with StyleType.PctChg.
                StyleHelper.applyStyle(holder.views.pctChangeText, StyleType.PctChg, tData.pctChange, false);
                break;
            }
            case 18:{
                final QuoteDetailCtrl holder = (QuoteDetailCtrl)target;
                final Boolean isVisibility = (Boolean)argument;
                if( holder.views.markerView!=null ) {
                    // A hidden marker uses INVISIBLE, so it keeps its place in the layout.
                    holder.views.markerView.setVisibility(isVisibility ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            }
            case 19:{
                final ButtonBarCtrl holder = (ButtonBarCtrl)target;
                final Button button = (Button)argument;
                // Both views and its container are checked before adding; addView throws
                // IllegalStateException if the button already has a parent, so each button must be
                // detached.
                if( holder.views!=null ) {
                    if( holder.views.buttonContainer!=null ) {
                        ((RelativeLayout) holder.views.buttonContainer).addView(button);
                    }
                }
                break;
            }
            case 20:{
                final TLogRowView holder = (TLogRowView)target;
                final TLogRecord tlogData = (TLogRecord)argument;
                if( holder.views.textLabel!=null ) {
                    // A null record text is replaced with an empty string before setting the
                    // label.
                    holder.views.textLabel.setText(tlogData.text!=null?tlogData.text:"");
                }
                // The same buySell value styles the label and the row's three other views, so the
                // whole row shares one buy/sell style.
                StyleHelper.applyStyle(holder.views.a, StyleType.StyleTLogBuySell, tlogData.buySell, false);
                StyleHelper.applyStyle(holder.views.textLabel, StyleType.StyleTLogBuySell, tlogData.buySell, false);
                StyleHelper.applyStyle(holder.views.c, StyleType.StyleTLogBuySell, tlogData.buySell, false);
                StyleHelper.applyStyle(holder.views.b, StyleType.StyleTLogBuySell, tlogData.buySell, false);
                break;
            }
            case 21:{
                final UCChartTLogView tUCChartView = (UCChartTLogView)target;
                final ViewGroup.LayoutParams tlp = (ViewGroup.LayoutParams)argument;
                // The given params replace the chart view's current ones and take effect on the
                // next layout pass.
                tUCChartView.setLayoutParams(tlp);
                break;
            }
            case 22:{
                final BaseViewCtrl holder = (BaseViewCtrl)target;
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)argument;
                // The fragment is wrapped in a new OpenInfo and opened in Popup mode through the
                // holder's root controller; without a root controller nothing opens.
                OpenInfo openInfo = new OpenInfo();
                openInfo.fragment = fragment;
                final RootTCViewCtrl rootCtrl = holder.rootCtrl;
                if (rootCtrl != null) {
                    rootCtrl.showView(OpenMode.Popup, openInfo);
                }
                break;
            }
            case 23:{
                final SelectView holder = (SelectView)target;
                final SelectType type = (SelectType)argument;
                // Old children are removed first, so running this again does not stack a second
                // inflated layout on the first.
                holder.removeAllViews();
                LayoutInflater inflater = (LayoutInflater)holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Only Single and Double pick a layout, and any other type leaves the ID at 0; the
                // Mx flag is checked before the Tc flag, so the Mx layout wins when both are set.
                int selectLayoutID = 0;
                if (type == SelectType.Single){
                    if (SelectView.isMxStyle)
                        selectLayoutID = Layouts.mx_select_base_single_view;
                    else if (SelectView.isTcStyle)
                        selectLayoutID = Layouts.tc_select_base_single_view;
                    else
                        selectLayoutID = Layouts.select_base_single_view;
                }else if (type == SelectType.Double) {
                    if (SelectView.isMxStyle)
                        selectLayoutID = Layouts.mx_select_base_double_view;
                    else if (SelectView.isTcStyle)
                        selectLayoutID = Layouts.tc_select_base_double_view;
                    else
                        selectLayoutID = Layouts.select_base_double_view;
                }
                // With attachToRoot true the layout's content is added into the holder itself,
                // which is why the lookups below call holder.findViewById.
                inflater.inflate(selectLayoutID, holder, true);
                // Every view reference is looked up again after inflation, since older references
                // pointed at removed children; an ID absent from the chosen layout leaves its
                // field null.
                holder.views.baseView = (RelativeLayout)holder.findViewById(Ids.view_SelectBaseView);
                holder.views.container = (ViewGroup)holder.findViewById(Ids.view_SelectViewContainer);
                holder.views.shadow = holder.findViewById(Ids.view_Shadow);
                holder.views.separatorH = holder.findViewById(Ids.view_SeperatorH);
                holder.views.separatorV = holder.findViewById(Ids.view_SeperatorV);
                holder.views.cancelButton = (ImageButton)holder.findViewById(Ids.btn_cancel);
                holder.views.confirmButton = (ImageButton)holder.findViewById(Ids.btn_confirm);
                holder.views.leftList = (ListView)holder.findViewById(Ids.listView_selectL);
                holder.views.rightList = (ListView)holder.findViewById(Ids.listView_selectR);

                // Cancel and confirm share one listener class, told apart by 0 for cancel and 1
                // for confirm.
                if (holder.views.cancelButton!=null) {
                    holder.views.cancelButton.setOnClickListener(new SelectButtonListener(holder,0));
                }
                if (holder.views.confirmButton!=null) {
                    holder.views.confirmButton.setOnClickListener(new SelectButtonListener(holder,1));
                }

                // The left list gets weight getLeftWidthRatio and the right list the remainder;
                // with ratio 0.4 and zero widths the left takes 40% of the row and the right 60%.
                final float portionR = holder.getLeftWidthRatio();
                final float portionL = 1.00f - portionR;
                if( holder.views.leftList!=null ) {
                    // Weighted params are skipped in Tc style, leaving the sizes from the inflated
                    // layout.
                    if (!SelectView.isTcStyle)
                        holder.views.leftList.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, portionR));
                    ((ListView) holder.views.leftList).setAdapter( holder.leftAdapter );
                    ((ListView) holder.views.leftList).setOnItemClickListener(new LeftItemClickListener(holder, type));
                }
                if( holder.views.rightList!=null ) {
                    if (!SelectView.isTcStyle)
                        holder.views.rightList.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, portionL));
                    ((ListView) holder.views.rightList).setAdapter( holder.rightAdapter );
                    ((ListView) holder.views.rightList).setOnItemClickListener(new RightItemClickListener(holder));
                }

                break;
            }
            case 24:{
                final TitleCtrl holder = (TitleCtrl) target;
                final String text = (String) argument;
                // The title text is set only when the title view is bound.
                if (holder.views.titleText != null) {
                    ((TextView) holder.views.titleText).setText(text);
                }
                break;
            }
            case 25:{
                final ItemListAdapter viewAdapter = (ItemListAdapter) target;
                final ArrayList dataSrc = (ArrayList) argument;
                // Clearing first leaves the adapter holding only the new items in their order;
                // notifyDataSetChanged then makes attached lists redraw from them.
                viewAdapter.items.clear();
                viewAdapter.items.addAll( dataSrc );
                viewAdapter.notifyDataSetChanged();
                break;
            }
            case 26: {
                final ItemListView comp = (ItemListView) target;
                final String str = (String) argument;

                if (comp.views.noteView != null) {
                    // The note view shows only when StringUtil.isEmpty reports the string
                    // non-empty; otherwise GONE removes its space.
                    comp.views.noteView.setVisibility(!StringUtil.isEmpty(str)?View.VISIBLE:View.GONE);
                }
                break;
            }
            case 27: {
                final ItemListView comp = (ItemListView) target;
                // Kinds 27 and 28 replace the layout params of the content and row views, each
                // skipped when that view is not bound; the argument must be the exact params class
                // cast here.
                final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) argument;
                if (comp.views.contentView != null) {
                    comp.views.contentView.setLayoutParams(params);
                }
                break;
            }
            case 28: {
                final ItemListView comp = (ItemListView) target;
                final AbsListView.LayoutParams params = (AbsListView.LayoutParams) argument;
                if (comp.views.rowView != null) {
                    comp.views.rowView.setLayoutParams(params);
                }
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here, so an unrecognised kind throws
                // ClassCastException unless target is a ChartCtrl.
                final ChartCtrl comp = (ChartCtrl) target;
                final QuoteRecord data = (QuoteRecord) argument;
                // The record becomes the chart view's data context only when the chart view is
                // bound.
                if (comp.views.chartView != null)
                    comp.views.chartView.setDataContext(data);
                break;
            }
        }
    }
}
