/*
 * Plain mutable holder pairing a text with a long time value, with no behavior of its own.
 */
package app.push;

public final class TimedMessage {
    public String text;
    public long timeMillis;

    public TimedMessage() {
    }
}
