package view;

/**
 * Another name of contract.MainView (MainActivity), which extends it.
 */
public interface MainView {
}
