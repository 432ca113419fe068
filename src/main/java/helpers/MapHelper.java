package helpers;

/**
 * Another name of the map helpers app.common.MapUtils.
 */
public class MapHelper extends app.common.MapUtils {
}
