package binding;

/** The object a kind-6 DispatchHolder keeps in its array; the code only names the type. */
public interface ApiRequestBinding {
}
