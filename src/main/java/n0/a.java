package n0;

import android.view.View;

/**
 * The view-binding interface every binding implements: b() returns the root view of the bound
 * layout. It extends the other names the code uses for the same interface, so a binding fits
 * wherever any of them is declared, and getRoot() (the AndroidX name) returns the same root.
 */
public interface a extends viewbinding.ViewBinding,
        core.ViewBinding,
        app.binding.ViewBinding,
        binding.BindingBase,
        app.bind.LayoutBinding,
        app.viewbinding.LayoutBinding,
        app.binding.core.LayoutBinding,
        viewbase.BindingRoot {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
