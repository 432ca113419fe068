package contract;

/**
 * View contract of the PDF screen (DownLoadPDFActivity).
 */
public interface PdfView extends views.FavoriteView {
}
