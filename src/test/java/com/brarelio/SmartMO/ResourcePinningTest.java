package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import app.ui.adapter.DecimalInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The resources that aapt builds reach the app under the numeric ids its code names, and the
 * amount filter of the form fields keeps its rules on a real text field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePinningTest {

    @Test
    public void numericIdsReachPinnedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // AboutUsActivity's title and the layout it inflates, by the literals in its code.
        assertEquals("app_name", context.getResources().getResourceEntryName(2131689536));
        assertEquals("activity_about_us", context.getResources().getResourceEntryName(2131427356));
        assertEquals("about_title", context.getResources().getResourceEntryName(2131231633));
    }

    @Test
    public void amountFilterRefusesLeadingZerosAndThirdDecimal() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new android.text.InputFilter[] {new DecimalInputFilter()});
        field.append("12.34");
        assertEquals("12.34", field.getText().toString());
        field.append("5");
        assertEquals("12.34", field.getText().toString());
        field.setText("");
        field.append("0");
        field.append("7");
        assertEquals("0", field.getText().toString());
        field.append(".");
        field.append("5");
        field.append(".");
        assertEquals("0.5", field.getText().toString());
    }
}
