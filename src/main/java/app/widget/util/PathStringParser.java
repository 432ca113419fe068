/*
 * Serves three roles through the same four public fields, whose meaning depends on which
 * constructor and which methods are used. Built from a string, it is a cursor-based tokenizer:
 * source holds the trimmed text, position is the next index, limit is the text length, and buffer
 * is a FloatParser for numbers. As a PathDataHandler, it records path commands. Here source is a
 * byte array of command codes counted by position, and buffer is a float array of arguments
 * counted by limit. replayTo later feeds these to another handler in the same order. As a
 * ResultCallback, buffer holds a TaskListPresenter, and list results are pushed to its fragment on
 * the UI thread.
 */
package app.widget.util;

import pathdata.FloatParser;
import pathdata.LengthValue;
import pathdata.PathDataHandler;

import app.weather.request.CssUnitParser;
import app.weather.request.DialogDismissTask;
import app.ui.callbacks.MainUiTask;
import app.account.TaskListFragment;

import androidx.fragment.app.Fragment;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.TaskListModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.FormFieldCollector;
import com.brarelio.SmartMO.presenter.TaskListPresenter;

import app.task.ShowEmptyRunnable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Every cast assumes the fields hold the types of the role in use; using a method from another
 * role throws ClassCastException.
 */
public class PathStringParser implements PathDataHandler, ResultCallback {

    public Object source;
    /**
     * Cursor into the text when tokenizing, command count when recording, and in the callback the
     * value compared against 1 to choose between replacing and appending.
     */
    public int position = 0;
    /**
     * Text length when tokenizing, float count when recording, and in the callback the record
     * count that decides lastPage.
     */
    public int limit = 0;
    public Object buffer;

    /**
     * Trimming means leading and trailing whitespace never reaches the parsing methods, and limit
     * is fixed at the trimmed length.
     */
    public PathStringParser(String path) {
        buffer = new FloatParser();
        source = path.trim();
        limit = ((String) source).length();
    }

    /**
     * Accepts only space, line feed, carriage return and tab; other Unicode whitespace counts as
     * ordinary text.
     */
    public static boolean isWhitespace(int c) {
        return c == 32 || c == 10 || c == 13 || c == 9;
    }

    /**
     * Consumes at most one comma, with whitespace on both sides, and returns true only if a comma
     * was taken. For example, " , 3" leaves position on '3' and returns true. Whitespace is
     * skipped even when no comma follows, so position can move on a false result.
     */
    public boolean skipCommaSeparator() {
        skipWhitespace();

        if (position == limit) {
            return false;
        }

        char ch = ((String) source).charAt(position);
        if (ch != 44) {
            return false;
        }

        position++;

        skipWhitespace();

        return true;
    }

    public void skipWhitespace() {
        while (position < limit && isWhitespace(((String) source).charAt(position))) {
            position++;
        }
    }

    @Override
    public void moveTo(float x, float y) {
        // Code 0 pairs with exactly two floats; replayTo relies on each code taking a fixed float
        // count.
        addCommand((byte) 0);
        ensureBufferCapacity(2);
        ((float[]) buffer)[limit++] = x;
        ((float[]) buffer)[limit++] = y;
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Code 2 pairs with six floats: two control points, then the end point.
        addCommand((byte) 2);
        ensureBufferCapacity(6);
        ((float[]) buffer)[limit++] = x1;
        ((float[]) buffer)[limit++] = y1;
        ((float[]) buffer)[limit++] = x2;
        ((float[]) buffer)[limit++] = y2;
        ((float[]) buffer)[limit++] = x3;
        ((float[]) buffer)[limit++] = y3;
    }

    @Override
    public void onSuccess2(Object o) {

        // Expects buffer to hold the TaskListPresenter and source the string handed to each
        // FormFieldCollector.
        TaskListModel data = (TaskListModel) o;
        TaskListPresenter listener = (TaskListPresenter) buffer;

        if (listener.getView() == null) {
            // view不存在。
            return;
        }

        // 总数据
        if (position == 1) {
            // When position is 1 the new records replace the list; any other value appends, so the
            // list keeps earlier results.
            listener.records = data.getRecords();
        } else {
            listener.records.addAll(data.getRecords());
        }

        // 类型为string
        listener.records.forEach(new FormFieldCollector(listener, (String) source, 0));

        Fragment p = (TaskListFragment) listener.getView();
        List records = listener.records;
        // Each view update goes through runOnUiThread, so it runs on the activity's UI thread in
        // posting order.
        p.getActivity().runOnUiThread(new MainUiTask(p, records, 0X18));

        Fragment p2 = (TaskListFragment) listener.getView();
        p2.getActivity().runOnUiThread(new DialogDismissTask(0X1C, p2));

        Fragment p3 = (TaskListFragment) listener.getView();
        // lastPage is true when fewer records arrived than limit; e.g. limit 10 with 7 records
        // gives true, and 10 records gives false.
        boolean lastPage = limit > data.getRecords().size();
        p3.getActivity().runOnUiThread(new ShowEmptyRunnable(p3, lastPage, 5));

    }

    @Override
    public void close() {
        // Code 8 has no arguments, so the float buffer is not grown.
        addCommand((byte) 8);
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public void onError(IOException e) {
        // Returns without touching pageNo when the presenter has no view.
        TaskListPresenter listener = (TaskListPresenter) buffer;
        if (listener.getView() == null) {
            return;
        }
        // The next load-more asks for the page that failed again, and the refresh or load-more
        // ends.
        TaskListFragment fragment = (TaskListFragment) listener.getView();
        if (fragment.pageNo > 1) {
            fragment.pageNo--;
        }
        fragment.getActivity().runOnUiThread(new DialogDismissTask(0X1C, fragment));
    }

    @Override
    public void arcTo(float rx, float ry, float x_axis_rotation, boolean large_arc_flag, boolean sweep_flag, float x, float y) {

        // arc command: bit 2 set, bit 1 = large arc, bit 0 = sweep
        addCommand((byte) ((large_arc_flag ? 2 : 0) | 4 | (sweep_flag ? 1 : 0)));
        // Five floats follow: both radii, the rotation, then the end point. The two flags live
        // only in the command byte.
        ensureBufferCapacity(5);
        ((float[]) buffer)[limit++] = rx;
        ((float[]) buffer)[limit++] = ry;
        ((float[]) buffer)[limit++] = x_axis_rotation;
        ((float[]) buffer)[limit++] = x;
        ((float[]) buffer)[limit++] = y;
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {

        // Code 3 pairs with four floats: a control point, then the end point.
        addCommand((byte) 3);
        ensureBufferCapacity(4);
        ((float[]) buffer)[limit++] = x1;
        ((float[]) buffer)[limit++] = y1;
        ((float[]) buffer)[limit++] = x2;
        ((float[]) buffer)[limit++] = y2;
    }

    @Override
    public void lineTo(float x, float y) {

        // Code 1 pairs with two floats, like moveTo.
        addCommand((byte) 1);
        ensureBufferCapacity(2);
        ((float[]) buffer)[limit++] = x;
        ((float[]) buffer)[limit++] = y;
    }

    /**
     * Doubles the command array when position reaches its length, e.g. 8 slots become 16, then
     * appends the code at position.
     */
    public void addCommand(byte cmd) {
        if (position == ((byte[]) source).length) {
            byte[] newCommands = new byte[2 * ((byte[]) source).length];
            System.arraycopy(source, 0, newCommands, 0, ((byte[]) source).length);
            source = newCommands;
        }

        ((byte[]) source)[position++] = cmd;
    }

    /**
     * Steps past the current character and returns the new one, or -1 at or beyond the end. On the
     * last step position still lands on limit.
     */
    public int advance() {
        if (position == limit) {
            return -1;
        }

        position++;

        if (position < limit) {
            return ((String) source).charAt(position);
        } else {
            return -1;
        }
    }

    /**
     * A null argument returns null without consuming anything. Otherwise only a single '0' or '1'
     * is taken. Any other character yields null, with position left after the skipped separator.
     */
    public Boolean parseFlag(Object defaultValue) {
        if (defaultValue == null) {
            return null;
        }
        skipCommaSeparator();
        Boolean result = null;
        if (position != limit) {
            char ch = ((String) source).charAt(position);
            if (ch == '0' || ch == '1') {
                position++;
                result = ch == '1';
            }
        }
        return result;
    }

    /**
     * A NaN argument short-circuits to NaN without skipping separators or consuming input.
     */
    public float parseOptionalNumber(float defaultIfNotNumber) {
        if (Float.isNaN(defaultIfNotNumber)) {
            return Float.NaN;
        } else {
            skipCommaSeparator();
            return parseNumber();
        }
    }

    /**
     * Advances by one only on a match, so a failed check leaves position unchanged.
     */
    public boolean consumeChar(char expectedChar) {
        boolean matched = position < limit && ((String) source).charAt(position) == expectedChar;
        if (matched) {
            position++;
        }
        return matched;
    }

    /**
     * The bounds test runs before substring, so a string longer than the remaining text returns
     * false instead of throwing.
     */
    public boolean consumeString(String str) {
        int length = str.length();
        boolean matched = position <= limit - length && ((String) source).substring(position, position + length).equals(str);
        if (matched) {
            position += length;
        }

        return matched;
    }

    /**
     * Grows by a single doubling; e.g. length 4, limit 2 and n 6 needs 8, and doubling gives
     * exactly 8.
     */
    public void ensureBufferCapacity(int n) {
        if (((float[]) buffer).length < limit + n) {
            float[] newBuf = new float[2 * ((float[]) buffer).length];
            System.arraycopy(buffer, 0, newBuf, 0, ((float[]) buffer).length);
            buffer = newBuf;
        }
    }

    public boolean isAtEnd() {
        return position == limit;
    }

    /**
     * Walks the first position command codes while idx tracks the float buffer. Java evaluates
     * arguments left to right, so each idx++ reads floats in the order the recording methods wrote
     * them.
     */
    public void replayTo(PathDataHandler handler) {
        int idx = 0;

        for (int cmdIdx = 0; cmdIdx < position; cmdIdx++) {
            byte cmd = ((byte[]) source)[cmdIdx];
            switch (cmd) {

                case 0:
                    handler.moveTo(((float[]) buffer)[idx++], ((float[]) buffer)[idx++]);
                    break;
                case 1:
                    handler.lineTo(((float[]) buffer)[idx++], ((float[]) buffer)[idx++]);
                    break;
                case 2:
                    handler.cubicTo(((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++]);
                    break;
                case 3:
                    handler.quadTo(((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++]);
                    break;
                case 8:
                    handler.close();
                    break;
                // Any code other than 0-3 and 8 is decoded as an arc; e.g. 6 gives largeArc true
                // (6&2 is 2) and sweep false (6&1 is 0).
                default:
                    // arc: flags are encoded in the low bits of the command
                    boolean largeArc = (cmd & 2) != 0;
                    boolean sweep = (cmd & 1) != 0;
                    handler.arcTo(((float[]) buffer)[idx++], ((float[]) buffer)[idx++], ((float[]) buffer)[idx++], largeArc, sweep, ((float[]) buffer)[idx++], ((float[]) buffer)[idx++]);
                    break;
            }
        }
    }

    /**
     * Returns the code of the character at position and steps past it, or null at the end.
     */
    public Integer readCharCode() {
        if (position == limit) {
            return null;
        }
        position++;
        return (int) ((String) source).charAt(position - 1);
    }

    /**
     * FloatParser signals failure with NaN. Only on success does position move to its endIndex, so
     * a failed parse consumes nothing.
     */
    public float parseNumber() {
        float result = ((FloatParser) buffer).parse(position, limit, (String) source);

        if (!Float.isNaN(result)) {
            position = ((FloatParser) buffer).endIndex;
        }

        return result;
    }

    /**
     * A number with no recognised unit gets unit code 1 rather than 0, so a returned LengthValue
     * never carries 0.
     */
    public LengthValue parseLength() {
        float scalar = parseNumber();
        if (Float.isNaN(scalar)) {
            return null;
        }
        int units = parseUnit();
        if (units == 0) {
            return new LengthValue(1, scalar);
        } else {
            return new LengthValue(units, scalar);
        }
    }

    /**
     * For example, with "'ab' x" at position 0, advance stops on the quote at index 3, position
     * becomes 4, and the result is "ab".
     */
    public String readQuotedString() {
        if (isAtEnd()) {
            return null;
        }

        int startPos = position;

        char startChar = ((String) source).charAt(startPos);
        if (startChar != '\'' && startChar != '"') {
            return null;
        }

        int c = advance();
        while (c != -1 && c != startChar) {
            c = advance();
        }
        // An unterminated quote restores position to the opening quote, so the caller can try
        // another reading.
        if (c == -1) {
            position = startPos;
            return null;
        }

        int endPos = position;
        position++;

        return ((String) source).substring(startPos + 1, endPos);
    }

    /**
     * Stops at a space or any other whitespace, since whitespace is disallowed; e.g. "abc def"
     * returns "abc" and leaves position on the space.
     */
    public String readToken() {
        return readUntil(' ', false);
    }

    /**
     * Returns null without moving when the first character is endChar, or is whitespace while that
     * is disallowed. Otherwise it returns text up to, but excluding, the stop character or the
     * end.
     */
    public String readUntil(char endChar, boolean allowWhitespace) {
        if (isAtEnd()) {
            return null;
        }

        int startPos = position;
        char startChar = ((String) source).charAt(startPos);
        if (!allowWhitespace && isWhitespace(startChar) || startChar == endChar) {
            return null;
        }

        int c = advance();
        while (c != -1 && c != endChar && (allowWhitespace || !isWhitespace(c))) {
            c = advance();
        }

        return ((String) source).substring(startPos, position);
    }

    /**
     * '%' gives 9. Otherwise two characters must remain and CssUnitParser must accept their
     * lowercase form. Any failure returns 0 with position unchanged.
     */
    public int parseUnit() {
        if (isAtEnd()) {
            return 0;
        }
        if (((String) source).charAt(position) == '%') {
            position++;
            return 9;
        } else {
            int startPos = position;
            if (startPos > limit - 2) {
                return 0;
            } else {
                int unit;
                try {
                    // Locale.US keeps lowercasing independent of the device locale, e.g. the
                    // Turkish dotless i.
                    unit = CssUnitParser.parseUnit(((String) source).substring(startPos, startPos + 2).toLowerCase(Locale.US));
                } catch (IllegalArgumentException e) {
                    return 0;
                }

                position += 2;
                return unit;
            }
        }
    }

    /**
     * Same as parseNumber, but skips one optional comma and surrounding whitespace first.
     */
    public float parseNextNumber() {
        skipCommaSeparator();
        float result = ((FloatParser) buffer).parse(position, limit, (String) source);

        if (!Float.isNaN(result)) {
            position = ((FloatParser) buffer).endIndex;
        }

        return result;
    }

    /**
     * Leaves every field null or zero. The caller must assign source and buffer the arrays or
     * presenter its chosen role needs before calling anything.
     */
    public PathStringParser() {}

}
