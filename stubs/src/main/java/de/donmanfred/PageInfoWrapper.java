/* Stand-in for DonManfred's PdfDocument PageInfo wrapper: an android.graphics.pdf.PdfDocument.PageInfo, written from its callers in this app (piutang). */
package de.donmanfred;

import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PageInfoWrapper extends AbsObjectWrapper<PdfDocument.PageInfo> {
    /** Page size in points (1/72 inch); contentRect (a Rect, may be null) limits the drawable area. */
    public void Initialize(BA ba, int width, int height, int pageNumber, Object contentRect) {
        PdfDocument.PageInfo.Builder b = new PdfDocument.PageInfo.Builder(width, height, pageNumber);
        if (contentRect != null) b.setContentRect((Rect) contentRect);
        setObject(b.create());
    }
}
