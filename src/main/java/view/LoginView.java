package view;

/**
 * Another name of contract.TouchExplorationView (LoginActivity), which extends it.
 */
public interface LoginView {
}
