package contract;

/**
 * View contract of the release-note list screen (FeatureIntroductionActivity).
 */
public interface FeatureListView extends views.FavoriteView {
}
