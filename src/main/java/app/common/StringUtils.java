package app.common;

/**
 * Another name of the string helpers strings.StringUtils.
 */
public class StringUtils extends strings.StringUtils {
}
