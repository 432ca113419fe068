package contract;

/**
 * View contract of the ordering screen (SequenceActivity).
 */
public interface SequenceView extends views.FavoriteView {
}
