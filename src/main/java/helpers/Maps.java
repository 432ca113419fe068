package helpers;

/**
 * Another name of the map helpers app.common.MapUtils.
 */
public class Maps extends app.common.MapUtils {
}
