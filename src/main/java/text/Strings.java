package text;

/**
 * Another name of the string helpers strings.StringUtils.
 */
public class Strings extends strings.StringUtils {
}
