package androidx.fragment.app;

/**
 * The name ReportRevokeClickListener uses for the dialog dismiss listener j_2 (its kind 7 clears
 * the report detail's revoke confirmation).
 */
public final class DismissCallback extends j_2 {

    public DismissCallback(int kind, Object target) {
        super(kind, target);
    }
}
