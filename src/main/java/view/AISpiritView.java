package view;

/**
 * Another name of contract.ChatViewCallback (AISpiritActivity), which extends it.
 */
public interface AISpiritView {
}
