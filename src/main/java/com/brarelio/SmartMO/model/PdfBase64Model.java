/*
 * Holds a file name and the file's content as a Base64 string; only the content is readable.
 */
package com.brarelio.SmartMO.model;

public class PdfBase64Model {

    private String fileName;
    private String contentBase64;

    public final String getContentBase64() {
        return contentBase64;
    }
}
