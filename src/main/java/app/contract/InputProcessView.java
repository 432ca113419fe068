package app.contract;

/**
 * Another name of contract.InputProcessView (InputProcessActivity), which extends it.
 */
public interface InputProcessView {
}
