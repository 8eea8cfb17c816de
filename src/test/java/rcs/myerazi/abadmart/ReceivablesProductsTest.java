/*
 * Exercises receivables, daily cash, the table screens, product photos and the profile against the
 * seeded server. texts and collect flatten the visible TextViews, filtered by tag, into one list
 * in child order, so a whole column including its header can be compared at once. html returns ""
 * until the report WebView has loaded, so it can sit inside d.until polls. age computes the day
 * count that the receivables detail prints. Some tests write to the local database, to the
 * server's database or to static fields before opening a screen, so that the screen reads those
 * values.
 */
package rcs.myerazi.abadmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** Receivables (piutang), daily cash (kasharian), tables (rtable), product photos (product) and the profile (user). */
public class ReceivablesProductsTest extends AppCase {
    /** Texts of the visible text views under root named tag (every one when tag is null), in screen order. */
    private static List<String> texts(View root, String tag) {
        List<String> out = new ArrayList<>();
        collect(root, tag, out);
        return out;
    }

    private static void collect(View v, String tag, List<String> out) {
        // An invisible view is skipped together with its whole subtree, so hidden panels add no
        // texts.
        if (v.getVisibility() != View.VISIBLE) return;
        // The tag is matched with equals against getTag, and a null tag collects every TextView.
        if (v instanceof TextView && (tag == null || tag.equals(v.getTag()))) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), tag, out);
    }

    private List<String> texts(String tag) {
        return texts(d.current().getWindow().getDecorView(), tag);
    }

    private String html() {
        WebView wv = d.view("wvreport");
        // Returns "" instead of throwing while there is no WebView or nothing has loaded yet, so
        // contains checks simply keep polling.
        return wv == null || shadowOf(wv).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    /** Age in days of an invoice dated date, as a phone in this time zone counts it. */
    private static long age(LocalDate date) {
        // Counts the days between the two local midnights in the JVM's default zone; an invoice
        // dated five days ago gives 5.
        ZoneId z = ZoneId.systemDefault();
        return Duration.between(date.atStartOfDay(z), LocalDate.now().atStartOfDay(z)).toDays();
    }

    @Test
    public void piutangListsCustomersWithTotalBalance() throws Exception {
        open("Piutang", "piutang");
        assertTrue(shows("lbltotpiutang", "1,482,000"));
        assertEquals("LAPORAN PIUTANG", text("lbltitle"));
        // Each column lists its header first, then one cell per customer.
        assertEquals(List.of("Customer", "Toko Sumber Rejeki", "Warung Bu Ani", "Toko Makmur Jaya", "Kios Pak Darto", "Ibu Rina"), texts("lblcust"));
        assertEquals(List.of("Total", "816,000", "89,500", "750,000", "560,000", "66,000"), texts("lbltotal"));
        assertEquals(List.of("Bayar", "200,000", "89,500", "350,000", "160,000", "0"), texts("lblbayar"));
        // Sisa is Total minus Bayar, so 816,000 - 200,000 = 616,000. The Sisa values sum to
        // 616,000 + 0 + 400,000 + 400,000 + 66,000 = 1,482,000.
        assertEquals(List.of("Sisa", "616,000", "0", "400,000", "400,000", "66,000"), texts("lblsisa"));
        // the search text filters by customer or region
        type("txtsearch", "cimahi");
        click("btnsearch");
        assertTrue(shows("lbltotpiutang", "466,000"));
        assertEquals(List.of("Customer", "Toko Makmur Jaya", "Ibu Rina"), texts("lblcust"));
    }

    @Test
    public void piutangDetailShowsAgeRedOver30DaysAndMakesPdf() throws Exception {
        open("Piutang", "piutang");
        assertTrue(shows("lbltotpiutang", "1,482,000"));
        clickText("Toko Sumber Rejeki");
        assertTrue(d.until(() -> html().contains("RINCIAN PIUTANG Toko Sumber Rejeki"), 10000));
        String h = html();
        assertTrue(h.contains("<th>TANGGAL</th><th>UMUR</th>"));
        // The invoice is dated 2024-01-15, so it is more than 30 days old. Its date, age and
        // amount cells are painted #FF0000, and the expected age is computed at run time from
        // today.
        assertTrue(h, h.contains("<td align='LEFT' bgcolor='#FF0000'>15/01/24</td><td align='LEFT' bgcolor='#FF0000'>"
                + age(LocalDate.of(2024, 1, 15)) + " Hr</td>"));
        assertTrue(h.contains("<td align='RIGHT' bgcolor='#FF0000'>300,000</td>"));
        // The detail total equals that customer's Sisa in the list.
        assertTrue(h.contains("TOTAL</td><td align='RIGHT'>616,000</td>"));
        assertFalse(h.contains("KDCUSTOMER"));
        File dir = new File(piutang._filedir);
        // Waits for the written report file before pressing PDF.
        assertTrue(d.until(() -> new File(dir, "Laporan.html").exists(), 5000));
        // the PDF is made from Laporan.html and handed to a viewer through the app's file provider
        click("lbltopdf");
        // The intent can arrive after the conversion, so the test polls for it and then takes the
        // last one captured.
        assertTrue(d.until(() -> !d.outside.isEmpty(), 5000));
        Intent view = d.outside.get(d.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content://rcs.myerazi.abadmart.provider/Laporan.pdf", view.getData().toString());
        try (InputStream in = d.current().getContentResolver().openInputStream(view.getData())) {
            // Reads the file through the content resolver, which checks that the provider URI
            // resolves to a real PDF.
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
        click("lbltutup");
        assertEquals(null, d.view("pnldpiutang"));
        // a row of 30 days or less keeps its colours
        clickText("Ibu Rina");
        assertTrue(d.until(() -> html().contains("RINCIAN PIUTANG Ibu Rina"), 10000));
        // This customer's invoice is dated five days before today, in the report's dd/MM/yy form.
        String date = LocalDate.now().minusDays(5).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yy"));
        assertTrue(html(), html().contains("<td align='LEFT'>" + date + "</td><td align='LEFT'>" + age(LocalDate.now().minusDays(5)) + " Hr</td>"));
        // At five days no row is painted red.
        assertFalse(html().contains("#FF0000"));
    }

    @Test
    public void piutangPerRegionDrillsDownToCustomerDetail() throws Exception {
        open("PiutangWilayah", "piutang");
        // The region sums add up to the same grand total: 616,000 + 466,000 + 400,000 = 1,482,000.
        assertTrue(shows("lbltoth", "1,482,000"));
        assertEquals(List.of("Wilayah", "BANDUNG", "CIMAHI", "GARUT"), texts("lblwilayah"));
        // This list holds only the three region sums, with no header entry.
        assertEquals(List.of("616,000", "466,000", "400,000"), texts("lbljmlrp"));
        clickText("CIMAHI");
        assertTrue(shows("lbltotpiutang", "466,000"));
        // The region click reopens the customer list filtered to that region, with the region in
        // the title.
        assertEquals("LAPORAN PIUTANG WILAYAH CIMAHI", text("lbltitle"));
        assertEquals(List.of("Customer", "Toko Makmur Jaya", "Ibu Rina"), texts("lblcust"));
        clickText("Toko Makmur Jaya");
        assertTrue(d.until(() -> html().contains("RINCIAN PIUTANG Toko Makmur Jaya"), 10000));
        assertTrue(html().contains("TOTAL</td><td align='RIGHT'>400,000</td>"));
    }

    @Test
    public void kasharianSearchListsProductsAndShowsItsPanel() throws Exception {
        open("KasHarian", "kasharian");
        assertTrue(texts(view("combokasbank"), null).get(0).startsWith("Test"));
        type("txtsearch", "goreng");
        click("btnsearch");
        // The list reloads after the search, so the test waits for exactly the two matching rows.
        assertTrue(d.until(() -> texts("lblnmbrg").size() == 2, 10000));
        assertEquals(List.of("Indomie Goreng 85g", "Minyak Goreng Bimoli 2L"), texts("lblnmbrg"));
        assertEquals(List.of("3,500", "38,000"), texts("lblharga"));
        // Every row shows T here; the photo test below sees this flag become Y after an upload.
        assertEquals(List.of("T", "T"), texts("lblpic"));
        clickText("Minyak Goreng Bimoli 2L");
        assertEquals("BRG003", text("lblkdbrg"));
        click("lblbatal");
        assertEquals(null, d.view("pnlgambar"));
    }

    @Test
    public void barangTableNamesPriceColumnsFromTheSettingRow() throws Exception {
        home();
        // Inserts two items straight into the local database after login; they differ in staktif.
        starter._sql.ExecNonQuery("INSERT INTO barang (kdbrg, nmbrg, hjual, hjualm, hjual2, hjual3, staktif) VALUES"
                + " ('B1', 'Kopi Bubuk', 15000, 140000, 14500, 14000, 0), ('B2', 'Teh Lama', 8000, 0, 0, 0, 1)");
        home._clvl_itemclick(0, "Barang");
        // 16 cells are 8 headers plus one row of 8, so only the staktif 0 item is listed.
        assertTrue(d.until(() -> screen().equals("rtable") && texts(view("listtable"), null).size() == 16, 10000));
        // the login wrote the server's price names (listsetting) into the local setting row
        assertEquals(List.of("Kode Barang", "Nama Barang", "Harga Jual Karton", "HARGA UMUM", "HARGA GROSIR", "HARGA MEMBER",
                "HARGA 4", "HARGA 5", "B1", "Kopi Bubuk", "140,000", "15,000", "14,500", "14,000", "0", "0"), texts(view("listtable"), null));
        clickText("Kopi Bubuk");
        // Clicking a row sets the activity title to the item's name.
        assertEquals("Kopi Bubuk", d.current().getTitle().toString());
    }

    @Test
    public void customerAddedFromTheTableIsListedByTheServer() throws Exception {
        open("Customer", "rtable");
        assertTrue(d.until(() -> texts(view("listtable"), null).contains("Pelanggan Umum"), 10000));
        click("btnaddcust");
        // The add button disappears while the customer form is open.
        assertEquals(null, d.view("btnaddcust"));
        // Item 0 of the price-level spinner is HARGA UMUM.
        assertEquals("HARGA UMUM", ((rtable) d.current())._sd_lvlharga._getitem(0));
        click("lblbatalcust");
        assertEquals(null, d.view("pnldcust"));
        click("btnaddcust");
        // a form without a name is refused by the server and stays open
        click("lblrekamcust");
        // Accepting the confirmation with an empty name leads to the server's refusal toast, and
        // the form stays open.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.until(() -> "Data Tidak bisa ditambahkan!".equals(ShadowToast.getTextOfLatestToast()), 10000));
        type("textnmc", "Toko Baru");
        type("textkotac", "Sumedang");
        // the price level picked in the form is sent: HARGA GROSIR is level 2
        ((View) ((rtable) d.current())._sd_lvlharga._lab.getObject()).performClick();
        d.pump();
        clickText("HARGA GROSIR");
        click("lblrekamcust");
        // The confirmation repeats the typed customer name.
        assertEquals("Yakin ingin menambahkan customer Toko Baru ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.until(() -> "Sukses Ditambahkan".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(null, d.view("pnldcust"));
        click("lblback");
        home._clvl_itemclick(0, "Customer");
        assertTrue(d.until(() -> screen().equals("rtable") && texts(view("listtable"), null).contains("Toko Baru"), 10000));
        List<String> t = texts(view("listtable"), null);
        // Takes six cells from the code just before the name: code C007, the name, two empty
        // fields, the city and the price level 2.
        assertEquals(List.of("C007", "Toko Baru", "", "", "Sumedang", "2"), t.subList(t.indexOf("Toko Baru") - 1, t.indexOf("Toko Baru") + 5));
    }

    @Test
    public void productPhotoIsResizedUploadedAndMarksTheItem() throws Exception {
        Activity a = open("Product", "product");
        // The full product list has eight rows before any search.
        assertTrue(d.until(() -> texts("lblnmbrg").size() == 8, 10000));
        assertEquals(List.of("T", "T", "T", "T", "T", "T", "T", "T"), texts("lblpic"));
        type("txtsearch", "zzz");
        click("btnsearch");
        assertTrue(d.until(() -> dialogMessage().equals("Barang Tidak Ada!"), 10000));
        answer(DialogInterface.BUTTON_POSITIVE);
        type("txtsearch", "aqua");
        click("btnsearch");
        assertTrue(d.until(() -> texts("lblnmbrg").equals(List.of("Aqua Botol 600ml")), 10000));
        clickText("Aqua Botol 600ml");
        assertEquals("BRG004", text("lblkdbrg"));
        // a cancelled chooser uploads nothing
        click("lblcrgambar");
        // Answers the chooser request with RESULT_CANCELED and no data.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        d.pump();
        assertEquals("No image selected", ShadowToast.getTextOfLatestToast());
        assertEquals("", text("lblnmfilegambar"));
        // the chooser is answered as Android would, with a picked 800x600 picture
        click("lblcrgambar");
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, req.getAction());
        // The chooser wraps an inner intent asking for any image type.
        assertEquals("image/*", ((Intent) req.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File pic = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream o = new FileOutputStream(pic)) {
            // Writes an 800x600 PNG to the cache dir; its file URI is returned as the picked data.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        d.pump();
        assertTrue(((ImageView) view("imgbrg")).getDrawable() != null);
        String name = text("lblnmfilegambar");
        // The name ends in .jpg even though the picked file is a PNG.
        assertTrue(name, name.endsWith(".jpg"));
        // the server keeps the upload as a 350x350 picture
        assertTrue(d.until(() -> image(name) != null, 10000));
        assertEquals(350, image(name).getWidth());
        assertEquals(350, image(name).getHeight());
        click("lblrekam");
        assertTrue(d.until(() -> dialogMessage().equals("Image uploaded successfully!"), 10000));
        answer(DialogInterface.BUTTON_POSITIVE);
        // txtsearch still holds the search text, so searching again reloads that one row with its
        // flag now Y.
        click("btnsearch");
        assertTrue(d.until(() -> texts("lblpic").equals(List.of("Y")), 10000));
    }

    private java.awt.image.BufferedImage image(String name) {
        // Fetches the picture from the server's images path. Any failure, or an undecodable body,
        // gives null, so the poll keeps waiting.
        try (InputStream in = new java.net.URL(starter._strurl + "images/" + name).openStream()) {
            return javax.imageio.ImageIO.read(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void profileShowsTheUserAndOpensReceivables() throws Exception {
        home();
        starter._guseremail = "admin@abadmart.id";
        // These statics are set before the activity starts, so the profile screen reads them on
        // creation.
        user._strmode = "Profil";
        // Starts the profile activity through the framework's StartActivity with home's processBA.
        Common.StartActivity(home.processBA, user.getObject());
        assertTrue(d.until(() -> screen().equals("user") && d.view("lblusername") != null, 10000));
        assertEquals("Administrator", text("lblusername"));
        assertEquals("admin@abadmart.id", text("lbluseremail"));
        click("lbluserpiutang");
        // view asserts that the profile panel exists after the receivables click.
        view("pnlprofil");
        click("lbltutup");
        assertEquals(null, d.view("pnlprofil"));
    }
}
