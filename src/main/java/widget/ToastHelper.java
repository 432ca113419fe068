package widget;

/**
 * Another name of the toast helper toast.ToastUtil; its static members are that class's.
 */
public class ToastHelper extends toast.ToastUtil {
}
