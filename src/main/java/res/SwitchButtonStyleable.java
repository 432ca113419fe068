package res;

import com.brarelio.SmartMO.R;

/**
 * The styleable of SwitchButtonView (res/values/attrs.xml): attrs lists its attributes in the
 * order the view reads them, 0 the starting state, 1 the off colour, 2 the on colour.
 */
public final class SwitchButtonStyleable {
    public static final int[] attrs = R.styleable.SwitchButtonView;

    private SwitchButtonStyleable() {
    }
}
