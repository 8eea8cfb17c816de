/* Stand-in for the HtmlToPdf library: a plain text renderer instead of an HTML one. It reads the HTML file, strips the
   tags to text lines and writes them as A4 pages of a real PDF through de.donmanfred.PDFDocumentWrapper (PdfDocument).
   Written from its caller in this app (piutang). */
package com.palmosoft.palmohtmltopdf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import de.donmanfred.PDFDocumentWrapper;
import de.donmanfred.PageWrapper;
import java.util.ArrayList;

public class HtmlToPdf {
    private static final int W = 595, H = 842, MARGIN = 40, SIZE = 10, LINE = 14;
    private BA ba;

    public void Initialize(BA ba, String eventName) { this.ba = ba; }

    public void ConvertFromFile(String dirIn, String fileIn, String dirOut, String fileOut) throws Exception {
        String t = File.ReadString(dirIn, fileIn)
                .replaceAll("(?is)<(style|script|head)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>|</(p|div|tr|h[1-6]|li|table|title)>", "\n")
                .replaceAll("(?i)</t[dh]>", "  ")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
        int maxChars = (W - 2 * MARGIN) * 2 / SIZE; // Helvetica's average glyph is half the font size wide
        ArrayList<String> lines = new ArrayList<>();
        for (String l : t.split("\n")) {
            l = l.replaceAll("[ \\t\\r]+$", "");
            if (l.trim().isEmpty()) { if (!lines.isEmpty() && !lines.get(lines.size() - 1).isEmpty()) lines.add(""); continue; }
            while (l.length() > maxChars) {
                int cut = l.lastIndexOf(' ', maxChars);
                if (cut <= 0) cut = maxChars;
                lines.add(l.substring(0, cut)); l = l.substring(cut).trim();
            }
            lines.add(l);
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.BLACK);
        p.setTextSize(SIZE);
        PDFDocumentWrapper doc = new PDFDocumentWrapper();
        doc.Initialize(ba, "");
        int perPage = (H - 2 * MARGIN) / LINE;
        for (int n = 0, i = 0; n == 0 || i < lines.size(); n++) {
            PageWrapper page = new PageWrapper();
            page.setObject(doc.startPage(new PdfDocument.PageInfo.Builder(W, H, n + 1).create()));
            Canvas c = page.getCanvas().getObject();
            for (int k = 0; k < perPage && i < lines.size(); k++, i++) c.drawText(lines.get(i), MARGIN, MARGIN + SIZE + k * LINE, p);
            doc.finishPage(page.getObject());
        }
        doc.writeTo(dirOut, fileOut);
    }
}
