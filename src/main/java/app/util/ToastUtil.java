package app.util;

/**
 * Another name of the toast helper toast.ToastUtil; its static members are that class's.
 */
public class ToastUtil extends toast.ToastUtil {
}
