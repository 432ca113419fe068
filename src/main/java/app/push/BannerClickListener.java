package app.push;

/**
 * Hears that a PendingResult has finished; dispatch is called once with the finished result.
 */
public interface BannerClickListener {
    void dispatch(PendingResult pendingResult);
}
