package core;

/**
 * One of the names the code gives the view-binding interface (a binding holds the views of one
 * inflated layout and hands out its root). Every binding implements {@link n0.a}, which extends
 * this and all the other names, so a binding can be returned or held under any of them.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
