/*
 * Drives the list and report screens end to end against the seeded server. Each test logs in
 * through AppCase, opens a screen from Home's menu and searches a fixed date range. It then checks
 * the total label, the list rows or the HTML in the report WebView, presses PDF and reads the
 * written file back through the captured viewer intent. The helpers share the AppDriver d. Tests
 * that loop over several menu entries press back at the end of each round, so the next menu click
 * starts from Home.
 */
package rcs.myerazi.abadmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

import rcs.myerazi.abadmart.launch.AppDriver;

/** listjual (four modes), listorder, report and lapharian: searches, row clicks, totals and the PDF export. */
public class ListsReportsTest extends AppCase {
    /**
     * The seeded transactions lie in this range, and every expected total below depends on it.
     */
    private static final String FROM = "01-03-2024", TO = "05-03-2024";

    /** Types the dates into the date labels (as the screen reads them) and presses Search. */
    private void search(String from, String to) {
        // Each type pumps the main looper, so both labels hold their dates before the Search click
        // reads them.
        type("lbltgl1", from);
        type("lbltgl2", to);
        click("lblsearch");
    }

    /** Waits for the message box (the seed has nothing on today's date, the default range) and closes it. */
    private void dismiss(String message) throws Exception {
        // Polls for up to 10 seconds until the newest showing dialog has exactly this message.
        // dialogMessage gives "" while none is showing, so an earlier closed dialog cannot match.
        assertTrue(message, d.until(() -> dialogMessage().equals(message), 10000));
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    /** Opens a filter spinner (its label) once it holds the item (a list may come from the server) and picks the item. */
    private void pick(sd_spinner spinner, String item) throws Exception {
        // The item list may still be empty when the screen opens, so this waits for an entry whose
        // Text equals item. It then clicks the spinner's label to open the dropdown, and clickText
        // picks the entry by its visible text.
        assertTrue(item, d.until(() -> spinner._listitem.getObject().stream().anyMatch(i -> item.equals(((sd_spinner._item) i).Text)), 10000));
        ((android.view.View) spinner._lab.getObject()).performClick();
        d.pump();
        clickText(item);
    }

    /** The texts of the list row whose number is no, joined with "|". */
    private String row(String no) {
        // dump renders the view tree as text lines. The row begins at the line whose lblno
        // TextView holds no, and that line plus the next four are its five fields.
        String[] l = AppDriver.dump(view("clvlistoj")).split("\n");
        for (int i = 0; i < l.length; i++)
            if (l[i].endsWith("[lblno] \"" + no + "\""))
                return String.join("|", Arrays.copyOfRange(l, i, i + 5)).replaceAll(" *TextView \\[\\w+\\] ?", "").replace("\"", "");
        // Gives null when no row carries that number, so assertEquals reports the mismatch.
        return null;
    }

    private String html() {
        // Throws if the WebView has loaded nothing yet, so callers first wait for a total or for
        // the load.
        return shadowOf((WebView) view("wvreport")).getLastLoadDataWithBaseURL().data;
    }

    /** Presses PDF and returns the text of the file that the viewer intent opens. */
    private String pdf() throws Exception {
        // Clears the captured outgoing intents, so index 0 is the intent fired by this press.
        d.outside.clear();
        click("lbltopdf");
        Intent i = d.outside.get(0);
        assertEquals("application/pdf", i.getType());
        byte[] b = Files.readAllBytes(Paths.get(i.getData().getPath()));
        // ISO-8859-1 maps each byte to one char, so binary parts cannot break decoding and the
        // PDF's literal strings stay searchable.
        String s = new String(b, StandardCharsets.ISO_8859_1);
        assertTrue(s.startsWith("%PDF-"));
        return s;
    }

    @Test
    public void listjualModesListTheRangeAndOpenTheClickedTransaction() throws Exception {
        home();
        // menu value (or hex cell 3), title, a row as shown, total, screen of the row click and its mode
        Object[][] modes = {
                {"ListBeli", "LAPORAN BARANG MASUK", "BM0002|04/03/24|PT Tirta Segar|768,000|TAHAN", "1,868,000", pembelian.class, "ListPos"},
                {"ListPos", "DAFTAR PENJUALAN", "SR0002|02/03/24|Warung Bu Ani|89,500|", "405,500", penjualan.class, "ListPos"},
                {"Penjualan", "LAPORAN PENJUALAN", "SR0002|02/03/24|Warung Bu Ani|89,500|", "405,500", penjualan.class, "ListPos"},
                {3, "DAFTAR ORDER PENJUALAN", "SO0003|05/03/24|Kios Pak Darto|108,000|", "506,000", order.class, "listorderjual"}};
        for (Object[] m : modes) {
            // The integer entry is opened through cell 3 of the hex menu instead of the slide
            // menu.
            if (m[0] instanceof Integer) home._hexmenu1_click(3, "List Order Jual");
            else home._clvl_itemclick(0, m[0]);
            assertTrue(d.until(() -> screen().equals("listjual"), 10000));
            dismiss("Data Tidak Ada!");   // the first search is for today: an empty range
            assertEquals(m[1], text("lbltitle"));
            search(FROM, TO);
            assertTrue(m[1] + " total", shows("lbltotal", (String) m[3]));
            // The limit -1 keeps a trailing empty status field, so "SR0002|02/03/24|Warung Bu
            // Ani|89,500|" splits into five parts: row[0] is the number and row[2] the customer.
            String[] row = ((String) m[2]).split("\\|", -1);
            assertEquals(m[2], row(row[0]));
            String pdf = pdf();
            // PDF text strings sit between parentheses, so wrapping a value in them matches it as
            // a whole string.
            assertTrue(pdf, pdf.contains("(" + m[1] + ")") && pdf.contains("(" + row[2] + ")") && pdf.contains("(" + m[3] + ")"));
            // clickText climbs from the customer text to the row's clickable parent, which opens
            // the transaction screen.
            clickText(row[2]);
            Class<?> target = (Class<?>) m[4];
            assertEquals(target.getSimpleName(), screen());
            // _snotrans and _strmode are public static fields, so they are read reflectively with
            // a null target.
            assertEquals(row[0], target.getField("_snotrans").get(null));
            assertEquals(m[5], target.getField("_strmode").get(null));
            // Finishing the transaction screen makes listjual current again, so lblback can return
            // to Home for the next mode.
            d.current().finish();
            d.pump();
            click("lblback");
            assertEquals("home", screen());
        }
    }

    @Test
    public void listorderShowsInvoicingStatusOpensTheOrderAndWritesItsPdf() throws Exception {
        open("ListOrder", "listorder");
        dismiss("Data Tidak Ada!");
        // The screen title reads DAFTAR ORDERAN, while the PDF checked below uses DAFTAR ORDER.
        assertEquals("DAFTAR ORDERAN PENJUALAN", text("lbltitle"));
        search(FROM, TO);
        assertTrue(shows("lbltotal", "506,000"));
        assertEquals("SO0001|01/03/24|Toko Sumber Rejeki|398,000|Sudah Di Fakturkan", row("SO0001"));
        assertEquals("SO0003|05/03/24|Kios Pak Darto|108,000|Belum Di Fakturkan", row("SO0003"));
        String pdf = pdf();
        for (String s : new String[] {"DAFTAR ORDER PENJUALAN", FROM + " s/d " + TO, "Toko Sumber Rejeki", "Kios Pak Darto", "Belum Di Fakturkan", "506,000"})
            assertTrue(s, pdf.contains("(" + s + ")"));
        clickText("Kios Pak Darto");
        assertEquals("order", screen());
        assertEquals("SO0003", order._snotrans);
        assertEquals("listorderjual", order._strmode);
    }

    @Test
    public void reportLabaTableAndTotalOrNotFound() throws Exception {
        open("Laba", "report");
        // This screen shows "Not Found!" instead of the list screens' message, and only after
        // Search is pressed.
        click("lblsearch");   // today: nothing sold
        dismiss("Not Found!");
        search(FROM, TO);
        assertTrue(shows("lbltotal", "135,100"));
        assertEquals("Total Laba", text("lblnmtot"));
        String h = html();
        assertTrue(h, h.contains("<th>NMBRG</th>") && h.contains("<td>Kopi Kapal Api 165g</td>") && h.contains("<td align='right'>40,000</td>"));
    }

    @Test
    public void productionAndUsageReportsListTheRangeAndPrintTheSearchedDates() throws Exception {
        home();
        for (String[] m : new String[][] {{"Produksi", "LAPORAN PRODUKSI", "Beras Pandan Wangi 5Kg", "Minyak Goreng Bimoli 2L", "BRG002"},
                {"Pemakaian", "LAPORAN PEMAKAIAN BAHAN", "Sabun Lifebuoy 85g", "Rinso Anti Noda 800g", "BRG007"}}) {
            home._clvl_itemclick(0, m[0]);
            assertTrue(d.until(() -> screen().equals("report"), 10000));
            assertEquals(m[1], text("lbltitle"));
            search(FROM, TO);
            // These two reports have no total label to wait on, so the test waits for the WebView
            // load.
            assertTrue(d.until(() -> shadowOf((WebView) view("wvreport")).getLastLoadDataWithBaseURL() != null, 10000));
            assertTrue(html(), html().contains("<td>" + m[2] + "</td>") && html().contains("<td>" + m[3] + "</td>"));
            String pdf = pdf();
            // The PDF prints the searched range as "from s/d to", together with the item code.
            for (String s : new String[] {m[1], FROM + " s/d " + TO, m[4]})
                assertTrue(s, pdf.contains("(" + s + ")"));
            click("lblback");
            assertEquals("home", screen());
        }
    }

    @Test
    public void stockReportFiltersByComparison() throws Exception {
        open("Stock", "report");
        // The stock report has no date labels, so view lookup gives null.
        assertNull("no dates for stock", d.view("lbltgl1"));
        // mostCurrent is the live report activity, and _sdsfilter is its comparison spinner.
        pick(report.mostCurrent._sdsfilter, "> Lebih Dari");
        type("textfilter", "100");
        click("lblsearch");
        assertTrue(d.until(() -> d.view("wvreport") != null && shadowOf((WebView) d.view("wvreport")).getLastLoadDataWithBaseURL() != null, 10000));
        String h = html();
        assertTrue(h, h.contains("Indomie Goreng 85g") && h.contains("Aqua Botol 600ml") && h.contains("Sabun Lifebuoy 85g"));
        // The item filtered out by the comparison must be absent from the table.
        assertFalse(h, h.contains("Beras Pandan Wangi"));
    }

    @Test
    public void regionReportDrillsDownAndItsPdfHoldsTheDetailRows() throws Exception {
        open("PenjualanWilayah", "report");
        search(FROM, TO);
        assertTrue(shows("lbltotpenjualan", "1,101,500"));
        String all = AppDriver.dump(view("clvpenjualan"));
        // Each region name is followed on the next dump line by its own lbltotal. This checks that
        // every region's row carries its own sum, and 405,500 + 696,000 = 1,101,500.
        assertTrue(all, all.contains("\"BANDUNG\"\n  TextView [lbltotal] \"405,500\"") && all.contains("\"CIMAHI\"\n  TextView [lbltotal] \"696,000\""));
        // Clicking a region opens a detail panel that holds only that region's sales.
        clickText("CIMAHI");
        assertTrue(shows("lbldtotal", "696,000"));
        assertEquals("CIMAHI", text("lblnmwilayah"));
        String h = html();
        assertTrue(h, h.contains("<td>Toko Makmur Jaya</td>") && h.contains("<td>Ibu Rina</td>") && !h.contains("Warung Bu Ani"));
        String pdf = pdf();
        for (String s : new String[] {"LAPORAN PENJUALAN PER WILAYAH", "Toko Makmur Jaya", "Ibu Rina", "Total Penjualan 696,000"})
            assertTrue(s, pdf.contains("(" + s + ")"));
        click("lblclose");
        // Closing the panel removes it from the view tree.
        assertNull(d.view("pnldpenjualan"));
    }

    @Test
    public void cashierReportCommissionAboveTheBound() throws Exception {
        open("Kasir", "lapharian");
        pick(lapharian.mostCurrent._sdsuser, "Budi Santoso");
        // The spinner label shows the chosen salesman.
        assertEquals("Budi Santoso", lapharian.mostCurrent._sdsuser._lab.getText());
        search(FROM, TO);
        assertTrue(shows("lbltotal", "405,500"));
        assertEquals("Total Transaksi", text("lblnmtot"));
        // SR0001 + SR0002 (89,500) come to exactly 125,000,000, then to one rupiah more
        for (String[] c : new String[][] {{"124910500", "125,000,000", "0"}, {"124910501", "125,000,001", "312,500"}}) {
            // Writes straight to the server's database. 124,910,500 + 89,500 = 125,000,000, and
            // one rupiah more gives 125,000,001. Commission is 0 at exactly that sum and 312,500
            // just above it.
            try (java.sql.PreparedStatement st = d.server.connection().prepareStatement("UPDATE sr_h SET TOTALRP = ? WHERE NOSR = 'SR0001'")) {
                st.setBigDecimal(1, new java.math.BigDecimal(c[0]));
                st.executeUpdate();
            }
            // The screen must search again to query the changed total.
            search(FROM, TO);
            assertTrue(shows("lbltotomset", c[1]));
            assertEquals(c[2], text("lblkomisi"));
        }
        assertTrue(html().contains("<td>Warung Bu Ani</td>"));
    }

    @Test
    public void cashierReportListsTheChosenSalesmanAndWritesItsPdf() throws Exception {
        open("Kasir", "lapharian");
        pick(lapharian.mostCurrent._sdsuser, "Siti Aminah");
        search(FROM, TO);
        assertTrue(shows("lbltotal", "696,000"));
        assertTrue(html(), html().contains("<td>Ibu Rina</td>") && !html().contains("Warung Bu Ani"));
        String pdf = pdf();
        // The cashier PDF prints the range, the rows and both the transaction total and the omzet
        // lines.
        for (String s : new String[] {"LAPORAN KASIR", FROM + " s/d " + TO, "Toko Makmur Jaya", "Ibu Rina", "Total Transaksi 696,000", "Omset 696,000"})
            assertTrue(s, pdf.contains("(" + s + ")"));
    }
}
