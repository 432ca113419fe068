package contract;

/**
 * View contract of the assistant screen (AISpiritActivity).
 */
public interface ChatViewCallback extends views.FavoriteView, view.AISpiritView, views.AISpiritView {
}
