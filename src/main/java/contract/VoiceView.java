package contract;

/**
 * View contract of the voice list screen (ManageVoiceActivity).
 */
public interface VoiceView extends views.FavoriteView {
}
