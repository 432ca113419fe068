package appcompat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Another name of AppCompatActivity, for the scan screen; the app's screen base
 * (app.base.BaseActivity) is one too, through compat.CompatActivity.
 */
public abstract class CompatActivity extends AppCompatActivity {
}
