package views;

/**
 * Another name of contract.NotifyDetailView (NotifyDetailActivity), which extends it.
 */
public interface NotifyDetailView {
}
