package app.camera;

import java.util.HashMap;
import android.Manifest;

import app.permission.Permission;

import q.f_2;

/**
 * The permissions the screens ask for, by what they are for: the camera, the location (fine
 * and coarse), the pictures and files on storage. The other CameraHelper names (camera, helper,
 * app.helper, app.helpers and app.util.CameraHelper) are empty subclasses, so their static members
 * are these. Two caches keep permission objects by name: permissions and permissionCache.
 */
public class CameraHelper {
    public static final HashMap permissions = new HashMap();
    public static final f_2 permissionCache = new f_2();

    protected CameraHelper() {
    }

    public static Permission camera() {
        return new Permission(Manifest.permission.CAMERA);
    }

    public static String fineLocation() {
        return Manifest.permission.ACCESS_FINE_LOCATION;
    }

    public static String coarseLocation() {
        return Manifest.permission.ACCESS_COARSE_LOCATION;
    }

    public static String primaryPermission() {
        return fineLocation();
    }

    public static String secondaryPermission() {
        return coarseLocation();
    }

    public static String primaryPermissions() {
        return fineLocation();
    }

    public static String secondaryPermissions() {
        return coarseLocation();
    }

    public static String getWeatherPermissions() {
        return fineLocation();
    }

    public static String getWeatherExtraPermissions() {
        return coarseLocation();
    }

    public static String getCameraPermission() {
        return Manifest.permission.CAMERA;
    }

    public static String imageUri() {
        return Manifest.permission.CAMERA;
    }

    public static String getImagePermissions() {
        return Manifest.permission.CAMERA;
    }

    public static String getImageExtraPermissions() {
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static String getGalleryPermission() {
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** The permission to write a picture to the shared storage. */
    public static String getPermissions() {
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static String getMessage() {
        return getPermissions();
    }
}
