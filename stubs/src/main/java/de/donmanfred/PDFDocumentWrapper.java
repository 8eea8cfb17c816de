/* Stand-in for DonManfred's PdfDocument wrapper over android.graphics.pdf.PdfDocument, written from its callers in this app (piutang).
   Where PdfDocument has no native backend (Robolectric), pages are drawn on bitmaps instead and writeTo writes the PDF itself:
   each page's bitmap as a JPEG image plus the text drawn on the page as PDF text (Helvetica). */
package de.donmanfred;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PDFDocumentWrapper extends AbsObjectWrapper<PdfDocument> {
    private static Boolean nativePdf;
    private ArrayList<BitmapPage> pages; // the finished pages when PdfDocument is not usable

    static boolean hasNativePdf() {
        if (nativePdf == null) {
            PdfDocument d = new PdfDocument();
            try { d.finishPage(d.startPage(new PdfDocument.PageInfo.Builder(1, 1, 1).create())); d.close(); nativePdf = true; }
            catch (IllegalStateException e) { nativePdf = false; } // "document is closed!": no native document was created
        }
        return nativePdf;
    }
    public void Initialize(BA ba, String eventName) {
        if (hasNativePdf()) { setObject(new PdfDocument()); pages = null; } else pages = new ArrayList<>();
    }
    /** Returns the new page (a PdfDocument.Page, or a BitmapPage); wrap it in a PageWrapper to draw on it. */
    public Object startPage(Object pageInfo) {
        PdfDocument.PageInfo pi = (PdfDocument.PageInfo) pageInfo;
        return pages == null ? getObject().startPage(pi) : new BitmapPage(pi.getPageWidth(), pi.getPageHeight());
    }
    public void finishPage(Object page) {
        if (pages == null) getObject().finishPage((PdfDocument.Page) page); else pages.add((BitmapPage) page);
    }
    /** Writes the finished pages to dir/file and closes the document. */
    public void writeTo(String dir, String file) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, file))) {
            if (pages != null) writePdf(pages, out);
            else { getObject().writeTo(out); getObject().close(); }
        }
    }

    /** A page drawn on a white bitmap; text drawn on it is kept apart and written as PDF text. */
    public static class BitmapPage extends Canvas {
        record Text(String s, float x, float y, float size, int color, Paint.Align align) {}
        final Bitmap bmp;
        final ArrayList<Text> texts = new ArrayList<>();
        BitmapPage(int width, int height) { this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }
        private BitmapPage(Bitmap b) { super(b); bmp = b; b.eraseColor(Color.WHITE); }
        @Override public void drawText(String s, float x, float y, Paint p) { texts.add(new Text(s, x, y, p.getTextSize(), p.getColor(), p.getTextAlign())); }
    }

    static void writePdf(java.util.List<BitmapPage> pages, OutputStream os) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ArrayList<Integer> offs = new ArrayList<>();
        b.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 3 * i).append(" 0 R ");
        obj(b, offs, "<</Type/Catalog/Pages 2 0 R>>", null);
        obj(b, offs, "<</Type/Pages/Count " + pages.size() + "/Kids[" + kids + "]>>", null);
        obj(b, offs, "<</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>>", null);
        for (BitmapPage p : pages) {
            int w = p.bmp.getWidth(), h = p.bmp.getHeight(), id = offs.size() + 1;
            obj(b, offs, "<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + w + " " + h + "]/Resources<</Font<</F1 3 0 R>>/XObject<</Im "
                    + (id + 2) + " 0 R>>>>/Contents " + (id + 1) + " 0 R>>", null);
            StringBuilder c = new StringBuilder("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q\n");
            for (BitmapPage.Text t : p.texts) {
                float width = 0.5f * t.size() * t.s().length(); // Helvetica's average glyph width
                float x = t.align() == Paint.Align.CENTER ? t.x() - width / 2 : t.align() == Paint.Align.RIGHT ? t.x() - width : t.x();
                int col = t.color();
                c.append(String.format(Locale.US, "BT /F1 %.1f Tf %.3f %.3f %.3f rg %.2f %.2f Td (%s) Tj ET\n", t.size(), Color.red(col) / 255f,
                        Color.green(col) / 255f, Color.blue(col) / 255f, x, h - t.y(), t.s().replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")));
            }
            byte[] cs = c.toString().getBytes(StandardCharsets.ISO_8859_1);
            obj(b, offs, "<</Length " + cs.length + ">>", cs);
            ByteArrayOutputStream jpg = new ByteArrayOutputStream();
            p.bmp.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
            obj(b, offs, "<</Type/XObject/Subtype/Image/Width " + w + "/Height " + h
                    + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode/Length " + jpg.size() + ">>", jpg.toByteArray());
        }
        int xref = b.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (offs.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offs) x.append(String.format(Locale.US, "%010d 00000 n \n", o));
        x.append("trailer\n<</Size ").append(offs.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        b.write(x.toString().getBytes(StandardCharsets.ISO_8859_1));
        b.writeTo(os);
    }
    private static void obj(ByteArrayOutputStream b, ArrayList<Integer> offs, String dict, byte[] stream) throws IOException {
        offs.add(b.size());
        b.write((offs.size() + " 0 obj\n" + dict).getBytes(StandardCharsets.ISO_8859_1));
        if (stream != null) { b.write("\nstream\n".getBytes(StandardCharsets.ISO_8859_1)); b.write(stream); b.write("\nendstream".getBytes(StandardCharsets.ISO_8859_1)); }
        b.write("\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
    }
}
