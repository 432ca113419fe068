package contract;

/**
 * View contract of the medal list screen (MyMedalActivity).
 */
public interface MyMedalView extends views.FavoriteView {
}
