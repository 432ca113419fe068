package com.brarelio.SmartMO;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import app.ui.adapter.DecimalInputFilter;

import com.brarelio.SmartMO.ui.activity.AboutUsActivity;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The resources that aapt builds reach the app under the numeric ids its code names (the about
 * page finds its views and texts by them), and the amount filter of the form fields keeps its
 * rules on a real text field.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinningTest {

    @Test
    public void aboutPageFindsItsViewsByNumericIds() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(2131689536), ((TextView) about.findViewById(2131231633)).getText().toString());
        assertEquals("智慧移动办公", ((TextView) about.findViewById(2131231633)).getText().toString());
        assertEquals("1.5.1", ((TextView) about.findViewById(2131231686)).getText().toString());
        assertEquals("activity_about_us", context.getResources().getResourceEntryName(2131427356));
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
