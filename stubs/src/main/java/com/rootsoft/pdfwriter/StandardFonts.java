/* Stand-in for the PDFWriter library's StandardFonts: piutang only imports and creates it, so it is an empty class. */
package com.rootsoft.pdfwriter;

public class StandardFonts {
}
