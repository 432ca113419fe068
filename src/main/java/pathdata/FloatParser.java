package pathdata;

/**
 * Reads one SVG number (sign, digits, decimal point, exponent) from a string. parse returns NaN
 * when no number starts at the given index; otherwise endIndex is the index just past it.
 */
public final class FloatParser {
    public int endIndex;

    public float parse(int start, int end, String text) {
        int pos = start;
        if (pos < end && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
            pos++;
        }
        int digits = 0;
        while (pos < end && Character.isDigit(text.charAt(pos))) {
            pos++;
            digits++;
        }
        if (pos < end && text.charAt(pos) == '.') {
            pos++;
            while (pos < end && Character.isDigit(text.charAt(pos))) {
                pos++;
                digits++;
            }
        }
        if (digits == 0) {
            return Float.NaN;
        }
        // An exponent counts only when digits follow it; "2em" stops before the "e".
        if (pos < end && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
            int exponent = pos + 1;
            if (exponent < end && (text.charAt(exponent) == '+' || text.charAt(exponent) == '-')) {
                exponent++;
            }
            if (exponent < end && Character.isDigit(text.charAt(exponent))) {
                pos = exponent;
                while (pos < end && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
        }
        endIndex = pos;
        return Float.parseFloat(text.substring(start, pos));
    }
}
