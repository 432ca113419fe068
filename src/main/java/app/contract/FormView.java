package app.contract;

/**
 * Another name of app.ui.contract.FormView (FormFragment), which extends it.
 */
public interface FormView {
}
