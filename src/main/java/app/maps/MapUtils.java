package app.maps;

/**
 * Another name of the map helpers app.common.MapUtils.
 */
public class MapUtils extends app.common.MapUtils {
}
