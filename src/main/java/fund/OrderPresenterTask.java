package fund;

/**
 * Presenter update on the UI thread: id 0 shows the presenter's order in its views.
 */
public final class OrderPresenterTask implements Runnable {
    public final OrderBookPresenter presenter;
    public final int id;

    public OrderPresenterTask(OrderBookPresenter presenter, int id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 0)
            presenter.orderView.setOrder(presenter.order);
    }
}
