package scan;

/**
 * Stand-in for the code scanner's decode result: the text read from a scanned code.
 */
public final class ScanResult {
    public final String content;

    public ScanResult(String content) {
        this.content = content;
    }
}
