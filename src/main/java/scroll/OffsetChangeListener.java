package scroll;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Told when an app bar moves; the kind says which screen.
 */
public final class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public OffsetChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.kind) {
            // Assistant: the header collapses on its own, and the code shows nothing more to do.
            case 1:
                return;
        }
    }
}
