package app.refresh;

/**
 * The state of the spinning ring of a refresh indicator: the arc drawn (start and end trim, as
 * fractions of a turn), its rotation, and the colours it cycles through. Each animation cycle
 * starts where the last one ended and moves on to the next colour.
 */
public final class ProgressRing {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int[] colors = {0xFF1677FF};
    public int colorIndex;
    public int currentColor = 0xFF1677FF;
}
