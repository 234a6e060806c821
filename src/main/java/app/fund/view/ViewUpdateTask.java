/*
 * A main-thread Runnable that carries an id and a target object. run switches on the id and casts
 * the target to the type that id expects, so each caller must pass a matching pair or a
 * ClassCastException is thrown. Ids 0, 4, 6, 9, 14, 16, 18, 19 and 26 set the refreshed flag of a
 * row view. Most other ids reload a table, update button state, redraw a view or rebuild the order
 * queue. Any id not listed falls through to the default case, which clears an order queue view.
 */
package app.fund.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltelin.mobilecore.customctrl.CustEditText;
import com.taltelin.mobilecore.customctrl.CustPageIndicator;
import com.taltelin.mobilecore.mxcustomctrl.UITableView;
import com.taltelin.mobilecore.mxuicomponent.UCMTCMiniView;
import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundAvailView;
import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundDetailView;
import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundOrderBookView;
import com.taltelin.mobilecore.tcworkspace.trade.derivativesportfolio.TradebookView;
import com.taltelin.mobilecore.tcworkspace.trade.equityportfolio.OrderbookView;
import com.taltelin.mobilecore.tcworkspace.trade.equityportfolio.PositionView;
import com.taltelin.mobilecore.uicomponent.FundFlowChartView;
import com.taltelin.mobilecore.uicomponent.wsview.OrderQueue.UCOrderQueueView;
import com.taltelin.mobilecore.uicomponent.wsview.UCTLogTableView;
import com.taltelin.mobilecore.uicomponent.wsview.UCChartTLogView;

import config.AppConfig;
import deferred.DeferredTask;
import detail.DetailController;
import dialogs.InputViews;
import input.InputDialog;
import listeners.ClickHandler;
import model.StatusCode;
import orderqueue.QueueRowView;
import paging.PagerController;
import paging.PagerViews;
import paging.TablePanel;
import panels.ContainerPanel;
import records.RecordsPanel;
import res.ColorKey;
import rows.BaseRowView;
import stepper.StepperController;
import stepper.StepperViews;
import util.AppUtil;

/**
 * Small UI update posted to the main thread; the id selects the update applied to the target.
 */
public final class ViewUpdateTask implements Runnable 
{
	/**
	 * Its runtime type must match the id: for example, id 2 needs a FundCapValueView and id 10
	 * needs a TablePanel.
	 */
	public final Object _target;
	public final int _id;
	
	public ViewUpdateTask(int taskID, Object target)
	{
		_id = taskID;
		_target = target;
	}
	
	@Override
	public final void run()
	{
		switch (_id) {
		case 0: {
			((FundRowView)_target).refreshed = true;
			break;
		}
		case 1: {
			// Table-reload cases skip the reload when no table is bound and do nothing else.
			UITableView table = ((UCFundAvailView)_target).holder.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 2: {
			TextView valueLabel = ((FundCapValueView)_target).capViews.valueLabel;
			if (valueLabel != null)
			{
				valueLabel.setTextColor(AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL));
			}
			break;
		}
		case 3: {
			UCFundDetailView detailView = (UCFundDetailView)_target;
			UITableView table = detailView.holder.table;
			if (table != null)
			{
				table.reloadData();
			}
			// Set even when the table is null, so the detail view counts as loaded after this task
			// runs.
			detailView.isLoaded = true;
			break;
		}
		case 4: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 5: {
			UITableView table = ((UCFundOrderBookView)_target).holder.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 6: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 7: {
			UITableView table = ((TradebookView)_target).views.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 8: {
			StepperController controller = (StepperController)_target;
			StepperViews views = controller.views;
			View primaryButton = views.primaryButton;
			if (primaryButton != null)
			{
				// Both buttons share the controller's single buttonsEnabled flag.
				primaryButton.setEnabled(controller.buttonsEnabled);
			}
			View secondaryButton = views.secondaryButton;
			if (secondaryButton != null)
			{
				secondaryButton.setEnabled(controller.buttonsEnabled);
			}
			break;
		}
		case 9: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 10: {
			UITableView table = ((TablePanel)_target).views.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 11: {
			PagerController pager = (PagerController)_target;
			PagerViews views = pager.views;
			View prevButton = views.prevButton;
			if (prevButton != null)
			{
				// Prev is disabled on page 0 and next on page 1; for example, pageIndex 1 enables
				// prev, disables next and selects indicator item 1.
				prevButton.setEnabled(pager.pageIndex != 0);
			}
			View nextButton = views.nextButton;
			if (nextButton != null)
			{
				nextButton.setEnabled(pager.pageIndex != 1);
			}
			CustPageIndicator indicator = views.pageIndicator;
			if (indicator != null)
			{
				indicator.setItemSelected(pager.pageIndex);
			}
			break;
		}
		case 12: {
			UITableView table = ((OrderbookView)_target).views.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 13: {
			UITableView table = ((PositionView)_target).views.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 14: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 15: {
			UITableView table = ((RecordsPanel)_target).views.table;
			if (table != null)
			{
				table.reloadData();
			}
			break;
		}
		case 16: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 17: {
			DetailController controller = (DetailController)_target;
			View actionButton = controller.views.actionButton;
			if (actionButton != null)
			{
				// Outside limited mode the button is always visible.
				int visibility = View.VISIBLE;
				if (AppConfig.limitedMode)
				{
					StatusCode status = controller.status;
					// in limited mode the button is only shown for these states
					if (!(status == StatusCode.FINI || status == StatusCode.PATN))
					{
						visibility = View.GONE;
					}
				}
				actionButton.setVisibility(visibility);
			}
			break;
		}
		case 18: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 19: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 20: {
			ViewGroup container = ((ContainerPanel)_target).views.container;
			if (container != null)
			{
				container.removeAllViews();
			}
			break;
		}
		case 21: {
			((FundFlowChartView)_target).chartView.invalidate();
			break;
		}
		case 22: {
			TextView label = (TextView)_target;
			// Lets the label wrap to two lines and ends cut text with an ellipsis.
			label.setMaxLines(3);
			label.setSingleLine(false);
			label.setLines(2);
			label.setEllipsize(TextUtils.TruncateAt.END);
			break;
		}
		case 23: {
			InputDialog dialog = (InputDialog)_target;
			InputViews views = dialog.views;
			CustEditText inputField = views.inputField;
			if (inputField != null)
			{
				inputField.focus();
				// Puts the cursor after any existing text; the selection call is skipped when the
				// text is empty.
				if (dialog.inputText.length() > 0)
				{
					views.inputField.getEditText().setSelection(dialog.inputText.length());
				}
			}
			break;
		}
		case 24: {
			((QueueRowView)_target).ready = true;
			break;
		}
		case 25: {
			UCOrderQueueView queueView = (UCOrderQueueView)_target;
			// The queue is rebuilt from scratch: all child views are removed and rowCount rows are
			// re-added, reusing cached rows. For example, with 3 cached rows and rowCount 5, rows
			// 3 and 4 are created and appended to the cache.
			queueView.removeAllViews();
			synchronized (queueView.rowViews)
			{
				View previousRow = null;
				for (int index = 0; index < queueView.rowCount; index++)
				{
					QueueRowView row;
					if (index < queueView.rowViews.size())
					{
						row = (QueueRowView)queueView.rowViews.get(index);
					}
					else
					{
						row = new QueueRowView(queueView.context);
						// A generated id lets the next row attach itself below this one.
						row.setId(View.generateViewId());
						row.setClickable(true);
						// New rows get a ClickHandler with id 27 for the queue view.
						row.setOnClickListener(new ClickHandler(27, queueView));
						queueView.rowViews.add(row);
					}
					row.setTag(Integer.valueOf(index));
					row.setFormats(queueView.priceFormat, queueView.quantityFormat);
					queueView.addView(row);
					row.rowIndex = index;
					row.showQuantity = queueView.showQuantity;
					row.showOrderCount = queueView.showOrderCount;
					row.updateStyle();
					row.updateLanguage();
					row.updateFontSize();
					// each row is placed below the previous one
					int aboveId = previousRow != null ? previousRow.getId() : 0;
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)row.getLayoutParams();
					if (layoutParams != null)
					{
						if (aboveId != 0)
						{
							layoutParams.addRule(RelativeLayout.BELOW, aboveId);
						}
						else
						{
							layoutParams.removeRule(RelativeLayout.BELOW);
						}
						row.setLayoutParams(layoutParams);
					}
					row.setDataContext(null);
					previousRow = row;
				}
			}
			break;
		}
		case 26: {
			((BaseRowView)_target).refreshed = true;
			break;
		}
		case 27: {
			DeferredTask task = (DeferredTask)_target;
			// Routes on the deferred task's own id rather than this task's id.
			switch (task.id) {
			case 6: {
				View miniView = (UCMTCMiniView)task.target;
				// setWillNotDraw(false) makes Android call the view's onDraw, so the invalidate
				// that follows actually repaints it.
				miniView.setWillNotDraw(false);
				miniView.invalidate();
				break;
			}
			default: {
				UCTLogTableView logView = (UCTLogTableView)task.target;
				UITableView table = logView.views.table;
				if (table != null)
				{
					table.reloadData();
				}
				// Clears the pending flag once the reload has been done.
				logView.reloadPending = false;
				break;
			}
			}
			break;
		}
		case 28: {
			View chartView = (UCChartTLogView)_target;
			chartView.invalidate();
			break;
		}
		default: {
			// Every id not listed above, including negative ones, lands here and expects a
			// UCOrderQueueView target.
			ViewGroup queueView = (UCOrderQueueView)_target;
			queueView.removeAllViews();
			break;
		}
		}
	}
}
