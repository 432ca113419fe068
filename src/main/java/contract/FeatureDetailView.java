package contract;

/**
 * View contract of the release-note detail screen (FeatureIntroductionDetailActivity).
 */
public interface FeatureDetailView extends views.FavoriteView {
}
