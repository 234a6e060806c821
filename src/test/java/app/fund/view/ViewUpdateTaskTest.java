/*
 * Checks ViewUpdateTask under Robolectric by building a task from a numeric id and a target,
 * running it synchronously, then asserting on the target's views. Per the assertions, id 1 redraws
 * the fund availability list and 27 ends a deferred table reload. Id 22 makes a label two lines
 * with an end ellipsis, 11 syncs the pager buttons and indicator, 17 sets the detail action
 * button's visibility, 25 rebuilds the order queue rows, and 23 focuses the input field.
 */
package app.fund.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltelin.mobilecore.MainActivity;
import com.taltelin.mobilecore.MainActivityTest;
import com.taltelin.mobilecore.R;
import com.taltelin.mobilecore.customctrl.CustEditText;
import com.taltelin.mobilecore.customctrl.CustPageIndicator;
import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundAvailView;
import com.taltelin.mobilecore.uicomponent.wsview.OrderQueue.UCOrderQueueView;
import com.taltelin.mobilecore.uicomponent.wsview.UCTLogTableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import config.AppConfig;
import deferred.DeferredTask;
import detail.DetailController;
import input.InputDialog;
import model.StatusCode;
import orderqueue.QueueRowView;
import paging.PagerController;

@RunWith(RobolectricTestRunner.class)
public class ViewUpdateTaskTest {
    /**
     * A plain Activity supplies the context for building views; only the first test starts
     * MainActivity for its real layout.
     */
    private final Activity ctx = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Calls run directly on the test thread, so its effects can be asserted at once without idling
     * a looper.
     */
    private static void run(int id, Object target) {
        new ViewUpdateTask(id, target).run();
    }

    @Test
    public void updatesTheAppsViews() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the activity's posted startup work before its views are read.
        ShadowLooper.idleMainLooper();
        UCFundAvailView avail = (UCFundAvailView) activity.findViewById(R.id.viewFundAvail);
        // After this code is removed and id 1 runs, the asserts expect 'Global Bond Fund' to be
        // gone while 'Asia Growth Fund' is still shown.
        avail.codes.remove("F0002");
        run(1, avail);
        List<String> shown = MainActivityTest.texts(avail, new ArrayList<>());
        assertTrue(shown.contains("Asia Growth Fund"));
        assertFalse(shown.contains("Global Bond Fund"));
        UCTLogTableView table = (UCTLogTableView) activity.findViewById(R.id.viewTLogTable);
        // Id 27 takes a DeferredTask wrapping the table, not the table itself, and must reset
        // reloadPending.
        table.reloadPending = true;
        run(27, new DeferredTask(0, table));
        assertFalse(table.reloadPending);
        TextView label = new TextView(activity);
        // Starting single-line shows that id 22 itself sets exactly two lines and an end ellipsis.
        label.setSingleLine(true);
        run(22, label);
        assertEquals(2, label.getMaxLines());
        assertEquals(2, label.getMinLines());
        assertEquals(TextUtils.TruncateAt.END, label.getEllipsize());
    }

    @Test
    public void pagerButtonsFollowThePage() {
        PagerController pager = new PagerController();
        pager.views.prevButton = new Button(ctx);
        pager.views.nextButton = new Button(ctx);
        pager.views.pageIndicator = new CustPageIndicator(ctx, null);
        pager.views.pageIndicator.addView(new View(ctx));
        pager.views.pageIndicator.addView(new View(ctx));
        // Covers pages 0 to 2 against two indicator children. Page 0 disables prev, page 1 (the
        // last child) disables next, and page 2, past the children, leaves both enabled.
        boolean[][] enabled = { { false, true }, { true, false }, { true, true } };
        for (int i = 0; i < 3; i++) {
            pager.pageIndex = i;
            run(11, pager);
            assertEquals(enabled[i][0], pager.views.prevButton.isEnabled());
            assertEquals(enabled[i][1], pager.views.nextButton.isEnabled());
            assertEquals(i, pager.views.pageIndicator.selectedIndex);
            // Only child 1 is checked, and it must be selected exactly when page 1 is current.
            assertEquals(i == 1, pager.views.pageIndicator.getChildAt(1).isSelected());
        }
    }

    @Test
    public void limitedModeShowsActionOnlyWhenFilledOrPartlyFilled() {
        DetailController detail = new DetailController();
        detail.views.actionButton = new ImageButton(ctx);
        // The finally block resets the static limitedMode, so a failed assertion cannot leak
        // limited mode into other tests.
        try {
            for (StatusCode status : StatusCode.values()) {
                detail.status = status;
                AppConfig.limitedMode = true;
                run(17, detail);
                // In limited mode only FINI and PATN show the button; outside it every status
                // shows it.
                boolean shown = status == StatusCode.FINI || status == StatusCode.PATN;
                assertEquals(status.name(), shown ? View.VISIBLE : View.GONE, detail.views.actionButton.getVisibility());
                AppConfig.limitedMode = false;
                run(17, detail);
                assertEquals(View.VISIBLE, detail.views.actionButton.getVisibility());
            }
        } finally {
            AppConfig.limitedMode = false;
        }
    }

    @Test
    public void queueRebuildStacksCachedRowsAndRecordsTaps() {
        UCOrderQueueView queue = new UCOrderQueueView(ctx, null);
        queue.rowCount = 3;
        run(25, queue);
        assertEquals(3, queue.getChildCount());
        assertEquals(3, queue.rowViews.size());
        // Reversing the cache checks that the rebuild attaches the cached row objects in cache
        // order instead of creating new ones.
        Collections.reverse(queue.rowViews);
        queue.rowCount = 2;
        queue.showQuantity = false;
        run(25, queue);
        assertEquals(2, queue.getChildCount());
        // Shrinking to 2 rows keeps all 3 cached rows but attaches only the first 2.
        assertEquals(3, queue.rowViews.size());
        for (int i = 0; i < 2; i++) {
            QueueRowView row = (QueueRowView) queue.getChildAt(i);
            assertSame(queue.rowViews.get(i), row);
            assertEquals(View.GONE, row.quantityLabel.getVisibility());
            int below = ((RelativeLayout.LayoutParams) row.getLayoutParams()).getRule(RelativeLayout.BELOW);
            // Each row after the first is laid out BELOW the previous child's id, and the first
            // has no BELOW rule, which reads as 0.
            assertEquals(i == 0 ? 0 : queue.getChildAt(i - 1).getId(), below);
        }
        // Clicking the second attached row must record index 1 in selectedRow.
        queue.getChildAt(1).performClick();
        assertEquals(1, queue.selectedRow);
    }

    @Test
    public void inputFieldTakesFocusWithCaretAtEnd() {
        InputDialog dialog = new InputDialog();
        dialog.views.inputField = new CustEditText(ctx, null);
        // The field is set as the activity's content so that it can actually take focus.
        ctx.setContentView(dialog.views.inputField);
        run(23, dialog);
        assertTrue(dialog.views.inputField.getEditText().isFocused());
        dialog.inputText = "abc";
        dialog.views.inputField.getEditText().setText("abc");
        // setText leaves the caret at 0, so the second run must move it to the end of inputText, 3
        // for "abc".
        assertEquals(0, dialog.views.inputField.getEditText().getSelectionStart());
        run(23, dialog);
        assertEquals(3, dialog.views.inputField.getEditText().getSelectionStart());
    }
}
