package pathdata;

/**
 * An SVG length: a number and its unit (1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 %).
 */
public final class LengthValue {
    public final int unit;
    public final float value;

    public LengthValue(int unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
