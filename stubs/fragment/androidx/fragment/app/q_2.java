package androidx.fragment.app;

/**
 * Stand-in for AndroidX Fragment under its shrunk name, as the type some callers hold fragments
 * in. Every Fragment is one; getActivity_2() is getActivity().
 */
public interface q_2 {
    FragmentActivity getActivity_2();
}
