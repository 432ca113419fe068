package storage;

/**
 * Another name of the preference store holder storage.PathType.
 */
public class PrefsStore extends storage.PathType {
}
