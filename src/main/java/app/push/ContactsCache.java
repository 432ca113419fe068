package app.push;

import android.content.Context;

/**
 * The cached department tree of the contact picker (SelectedContacts.rootContact).
 */
public final class ContactsCache {
    private ContactsCache() {
    }

    /**
     * Drops the cached tree, so the next contact screen loads it afresh from the server. The
     * context is the screen asking; the cache is shared by all screens.
     */
    public static void update(Context context) {
        SelectedContacts.rootContact = null;
    }
}
