/* Stand-in for DonManfred's PdfDocument Page wrapper: a page of PDFDocumentWrapper (an android.graphics.pdf.PdfDocument.Page,
   or PDFDocumentWrapper.BitmapPage where PdfDocument has no native backend), written from its callers in this app (piutang). */
package de.donmanfred;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PageWrapper extends AbsObjectWrapper<Object> {
    static Canvas canvasOf(Object page) { return page instanceof PdfDocument.Page ? ((PdfDocument.Page) page).getCanvas() : (Canvas) page; }

    public CanvasWrapper getCanvas() {
        CanvasWrapper cw = new CanvasWrapper();
        cw.setObject(canvasOf(getObject()));
        return cw;
    }
    /** Draws the source rectangle of the bitmap into the destination rectangle of the page. */
    public void DrawBitmap(BA ba, Object bitmap, int srcLeft, int srcTop, int srcRight, int srcBottom,
            int dstLeft, int dstTop, int dstRight, int dstBottom) {
        getCanvas().DrawBitmap((Bitmap) bitmap, new Rect(srcLeft, srcTop, srcRight, srcBottom), new Rect(dstLeft, dstTop, dstRight, dstBottom));
    }
}
