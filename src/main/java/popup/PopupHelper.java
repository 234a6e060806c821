/*
 * Shows an OrderBookPresenter's view in an AlertDialog and replaces any dialog the presenter
 * already shows.
 */
package popup;

import android.app.AlertDialog;
import android.view.ViewGroup;

import fund.OrderBookPresenter;

public final class PopupHelper {
    /** Shows the presenter's view in a dialog, its buttons wired to the presenter's callbacks. */
    public static void show(OrderBookPresenter presenter) {
        if (presenter.dialog != null)
            presenter.dialog.dismiss();
        // The same view is reused across dialogs, so it is detached from its old parent first;
        // Android refuses to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) presenter.view.getParent();
        if (parent != null)
            parent.removeView(presenter.view);
        // A button missing from the layout is skipped.
        if (presenter.statusButton != null)
            presenter.statusButton.setOnClickListener(presenter.statusCallback);
        if (presenter.investmentButton != null)
            presenter.investmentButton.setOnClickListener(presenter.investmentCallback);
        presenter.dialog = new AlertDialog.Builder(presenter.owner).setView(presenter.view).show();
    }
}
