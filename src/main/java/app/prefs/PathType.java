package app.prefs;

/**
 * Another name of the preference store holder storage.PathType.
 */
public class PathType extends storage.PathType {
}
