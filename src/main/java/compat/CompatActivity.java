package compat;

/**
 * Another name of AppCompatActivity (see appcompat.CompatActivity); the app's screen base
 * app.base.BaseActivity extends it.
 */
public abstract class CompatActivity extends appcompat.CompatActivity {
}
