package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for AndroidX AppCompatActivity: a FragmentActivity (fragments, lifecycle) on the plain
 * platform Activity, with no compat theming or action bar of its own.
 */
public class AppCompatActivity extends FragmentActivity {
}
