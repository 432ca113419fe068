package permission;

/**
 * Told the outcome of a permission request (see app.permission.PermissionRequest): true when
 * every permission asked for is granted. Each listener overrides the methods under the names it
 * uses; the request calls them all, and the others do nothing. app.callback, app.grants,
 * app.permission and app.util.PermissionCallback are other names of this interface.
 */
public interface PermissionCallback {
    default void onPermissionResult(boolean granted) {
    }

    default void onSubmitted(boolean granted) {
    }

    default void onOverlayPermissionResult(boolean granted) {
    }

    default void onPhotoPermission(boolean granted) {
    }

    default void showPermissionToast(boolean granted) {
    }

    default void showResultToast(boolean granted) {
    }

    default void onDialogDismissed(boolean granted) {
    }
}
