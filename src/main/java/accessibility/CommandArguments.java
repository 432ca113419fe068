package accessibility;

/**
 * The arguments an accessibility action came with (AndroidX AccessibilityViewCommand's
 * CommandArguments).
 */
public class CommandArguments {
}
