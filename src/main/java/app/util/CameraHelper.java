package app.util;

/**
 * Another name of the permission lists app.camera.CameraHelper.
 */
public class CameraHelper extends app.camera.CameraHelper {
}
