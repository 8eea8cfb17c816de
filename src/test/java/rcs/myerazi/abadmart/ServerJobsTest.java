/*
 * Checks the app's server side: online login, the sync of items and suppliers into the local
 * SQLite database, the catalogue screen, and starter's HTTP helpers for requests, JSON lists,
 * query strings and downloads. Local rows are read through the SQLiteDatabase behind starter._sql
 * and server rows through the test server's JDBC connection, both flattened into strings with
 * columns joined by '|', so that one list equality compares whole tables. Catcher stands in for a
 * screen: catcher() builds a BA over it so that _executephp can raise its job-done event there,
 * and request clears the caught jobs, fires one call and waits for the first job to arrive.
 */
package rcs.myerazi.abadmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rcs.myerazi.abadmart.launch.AppDriver;

/** Issue 3: online login, sync and the local catalogue against the shop's web server, and the HTTP rules. */
public class ServerJobsTest extends AppCase {

    private static SQLiteDatabase local() {
        // Casts the object wrapped by starter._sql, so the app must have started and opened its
        // database first.
        return (SQLiteDatabase) starter._sql.getObject();
    }

    /** Rows of a local query, columns joined by "|". */
    private static List<String> local(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = local().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder b = new StringBuilder();
                // A NULL column is appended as the text null, which matches how the JDBC side
                // renders NULLs.
                for (int i = 0; i < c.getColumnCount(); i++) b.append(i > 0 ? "|" : "").append(c.getString(i));
                rows.add(b.toString());
            }
        }
        return rows;
    }

    /** Rows of a query on the server's database, columns joined by "|". */
    private List<String> server(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (ResultSet rs = d.server.connection().createStatement().executeQuery(sql)) {
            while (rs.next()) {
                StringBuilder b = new StringBuilder();
                // JDBC columns are numbered from 1, so the separator goes before every column
                // after the first.
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "|" : "").append(rs.getString(i));
                rows.add(b.toString());
            }
        }
        return rows;
    }

    @Test
    public void onlineLoginOpensHomeAndKeepsTheUserLocally() throws Exception {
        home();
        assertEquals(1, starter._glogin);
        assertEquals("S01", starter._guseridsales);
        assertEquals("L002", starter._guserkdlokasi);
        assertEquals(List.of("admin|admin123|Administrator|L002|S01"),
                local("SELECT userid, pass, username, kdlokasi, kdsalesman FROM useraccess"));
        // listsetting filled the starter's settings and the local setting row
        assertEquals("HARGA UMUM", starter._sjh);
        assertEquals(List.of("ABAD MART|HARGA UMUM|C006"), local("SELECT prsname, jharga, pos_customer FROM setting"));
        // the user's location and salesman changed on the server: the next online login updates the local row
        d.server.connection().createStatement().execute("UPDATE users SET KDLOKASI = 'L001', KDSALESMAN = 'S02' WHERE USERID = 'admin'");
        home();
        assertEquals(List.of("admin|admin123|Administrator|L001|S02"),
                local("SELECT userid, pass, username, kdlokasi, kdsalesman FROM useraccess"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        login("admin", "salah", false);
        assertTrue(d.until(() -> !dialogMessage().isEmpty(), 10000));
        assertEquals("UserID atau Password Salah Atau Belum Terdaftar!", dialogMessage());
        assertEquals("user", screen());
        assertEquals(0, starter._glogin);
    }

    @Test
    public void syncCopiesItemsAndSuppliersAndUpdatesThem() throws Exception {
        home();
        sync();
        String items = "SELECT kdbrg, nmbrg, kdgroup, barcode, satuan, CAST(isi AS INT), CAST(hjual AS INT), CAST(hbeli AS INT)"
                + " FROM barang ORDER BY kdbrg";
        // The query has no string literals, so upper-casing it changes only keywords and names,
        // which lets the same text run against the server's tables; CAST to INT makes decimal and
        // integer prices compare equal.
        assertEquals(server(items.toUpperCase()), local(items));
        assertEquals(8, local(items).size());
        String supp = "SELECT kdsupplier, nmsupplier, alamat, telp, kota FROM supplier ORDER BY kdsupplier";
        assertEquals(server(supp.toUpperCase()), local(supp));
        assertEquals(3, local(supp).size());
        // an item renamed and repriced on the server is updated locally by the next sync, not added twice
        d.server.connection().createStatement().execute(
                "UPDATE barang SET NMBRG = 'Indomie Goreng Jumbo', HJUAL = 4000, TGLMODIF = CURRENT_TIMESTAMP WHERE KDBRG = 'BRG001'");
        d.server.connection().createStatement().execute("UPDATE supplier SET TELP = '0811', TGLMODIF = CURRENT_TIMESTAMP");
        sync();
        assertEquals(server(supp.toUpperCase()), local(supp));
        // A single row proves that the renamed item was updated in place and not added twice.
        assertEquals(List.of("Indomie Goreng Jumbo"), local("SELECT nmbrg FROM barang WHERE kdbrg = 'BRG001'"));
        assertEquals(server(items.toUpperCase()), local(items));
    }

    /** The view named tag in row i of the catalogue. */
    private <T extends View> T row(int i, String tag) {
        // Takes row i's panel from the catalogue list of the current screen and finds the view in
        // it by tag.
        return ((View) ((sinkron) d.current())._clvbrglist._getpanel(i).getObject()).findViewWithTag(tag);
    }

    private int rows() {
        return ((sinkron) d.current())._clvbrglist._getsize();
    }

    @Test
    public void catalogueShowsLocalItemsAndSearches() throws Exception {
        home();
        // Groups and items are written straight into the local database: B1 has a picture file and
        // a second unit, while B2 and B3 have neither.
        local().execSQL("INSERT INTO groupbrg VALUES ('G01', 'MAKANAN'), ('G03', 'KEBERSIHAN')");
        local().execSQL("INSERT INTO barang (kdbrg, nmbrg, satuan, hjual, stock, imgfilename, satuan2, hjualm) VALUES"
                + " ('B1', 'Kopi Bubuk', 'PCS', 15000, 12, 'kopi.png', 'DUS', 170000), ('B2', 'Teh Celup', 'BOX', 8500, 3, '', '', 0),"
                + " ('B3', 'Kopi Susu', 'PCS', 2500, 40, '', '', 0)");
        // Uploads a 4×4 PNG named kopi.png as a multipart form, so that B1's picture exists on the
        // server for the catalogue to fetch.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        RequestBody up = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Myerazi", "kopi.png", RequestBody.create(png.toByteArray())).build();
        // The response is closed at once because only the upload matters.
        new OkHttpClient().newCall(new Request.Builder().url(starter._strurl + "multipartpost.php").post(up).build()).execute().close();

        home._clvl_itemclick(0, "sinkron");
        assertTrue(d.until(() -> screen().equals("sinkron") && rows() == 3, 10000));
        sd_spinner groups = ((sinkron) d.current())._sdgroup;
        // "Semua" comes first, then the group names sorted, since KEBERSIHAN precedes MAKANAN
        // although MAKANAN was inserted first.
        assertEquals("Semua,KEBERSIHAN,MAKANAN", String.join(",", groups._getitem(0), groups._getitem(1), groups._getitem(2)));
        assertEquals("Kopi Bubuk", ((TextView) row(0, "lblnmbrg")).getText().toString());
        // 15000 is shown with a thousands separator.
        assertEquals("15,000", ((TextView) row(0, "lblharga")).getText().toString());
        assertEquals("Stock : 12 PCS", ((TextView) row(0, "lblstock")).getText().toString());
        // the second-unit price shows where there is one
        assertEquals("Harga / DUS : 170,000", ((TextView) row(0, "lblsatuanm")).getText() + "" + ((TextView) row(0, "lblhargam")).getText());
        // B2 has an empty second unit and a price of 0, so its second-unit label stays empty.
        assertEquals("", ((TextView) row(1, "lblhargam")).getText().toString());
        // the picture comes from the server's images/, an item without one shows the placeholder
        assertTrue(d.until(() -> ((ImageView) row(0, "ivlogos")).getDrawable() != null, 10000));
        assertNull(((ImageView) row(1, "ivlogos")).getDrawable());
        assertNotNull(row(1, "ivlogos").getBackground());
        // two letters leave the list, three filter it
        type("txtsearch", "Ko");
        // "Ko" still shows all 3 rows; "Kop" matches Kopi Bubuk and Kopi Susu, and the wait covers
        // a filter that may be applied later.
        assertEquals(3, rows());
        type("txtsearch", "Kop");
        assertTrue(d.until(() -> rows() == 2, 5000));
        // a scanned code lands in the search
        googlecodescanner._nextscan = "Teh";
        // The search button starts a scan, whose result is put into the search field and filters
        // the list down to the one tea item.
        click("btnsearch");
        assertTrue(d.until(() -> rows() == 1 && text("txtsearch").equals("Teh"), 5000));
        assertEquals("Teh Celup", ((TextView) row(0, "lblnmbrg")).getText().toString());
    }

    /** Receives the jobs of _executephp in place of a screen. */
    public static class Catcher {
        /**
         * Set by catcher(); the BA that receives the events raised for Catcher.
         */
        public static BA processBA;
        /**
         * Static and shared across calls; request clears it before each one.
         */
        static final List<httpjob> done = new ArrayList<>();

        public static void _jobdone(httpjob job) {
            done.add(job);
        }
    }

    private static void catcher() {
        // The BA is created for Catcher's class name, and loadHtSubs registers its public static
        // subs, such as _jobdone, as event targets.
        Catcher.processBA = new BA(AppDriver.app(), null, null, AppDriver.PKG, Catcher.class.getName());
        Catcher.processBA.loadHtSubs(Catcher.class);
    }

    private httpjob request(Map m, String php) throws Exception {
        Catcher.done.clear();
        // Passes Catcher as the target module, the parameters, the job name "job1", the PHP file
        // and an empty last argument.
        starter._executephp(Catcher.class, m, "job1", php, "");
        assertTrue(d.until(() -> !Catcher.done.isEmpty(), 10000));
        return Catcher.done.get(0);
    }

    @Test
    public void executephpUrlQueryStringAndReplies() throws Exception {
        loginScreen();
        catcher();
        List<String> urls = new ArrayList<>();
        // Port 0 takes a free port; the handler records every request URI and answers with one
        // JSON array.
        HttpServer hs = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        hs.createContext("/", ex -> {
            urls.add(ex.getRequestURI().toString());
            byte[] b = "[{\"message\":\"success\",\"KDBRG\":\"BRG001\"}]".getBytes();
            // bad.php gets status 500 and everything else 200, with the same body either way.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().endsWith("bad.php") ? 500 : 200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        hs.start();
        try {
            // Pointing _phppath at the local server leaves the app's own test server out of these
            // requests.
            starter._phppath = "http://127.0.0.1:" + hs.getAddress().getPort() + "/abad/";
            Map m = newMap();
            m.Put("action=", "listproductsearch");
            m.Put("nama_brg", " susu & teh ");   // "=" is added, the value trimmed and encoded
            httpjob job = request(m, "product.php");
            // The key "action=" keeps its single '=', while " susu & teh " is trimmed to "susu &
            // teh", its spaces become '+' and '&' becomes %26.
            assertEquals("/abad/product.php?action=listproductsearch&nama_brg=susu+%26+teh", urls.get(0));
            assertTrue(job._success);
            assertEquals("job1", job._jobname);
            // _json2list turns the JSON array into a list of maps keyed by field name.
            anywheresoftware.b4a.objects.collections.List list = starter._json2list(job._getstring());
            assertEquals(1, list.getSize());
            assertEquals("BRG001", ((java.util.Map<?, ?>) list.Get(0)).get("KDBRG"));
            // no parameters: no "?"
            request(newMap(), "users.php");
            assertEquals("/abad/users.php", urls.get(1));
            // an HTTP error fails the job with its status
            job = request(newMap(), "bad.php");
            assertFalse(job._success);
            // The error message begins with the HTTP status.
            assertTrue(job._errormessage, job._errormessage.startsWith("HTTP 500"));
        } finally {
            hs.stop(0);
        }
        // a body that is not a JSON array is an empty list
        assertEquals(0, starter._json2list("<html>Error</html>").getSize());
        assertEquals(0, starter._json2list("{\"message\":\"success\"}").getSize());
        // An empty map gives an empty string, which is why the users.php URL above has no '?'.
        assertEquals("", starter._map2querystring(newMap()));
    }

    private static Map newMap() {
        Map m = new Map();
        m.Initialize();
        return m;
    }

    @Test
    public void downloadAndSaveAnswersWhenTheFileCannotBeWritten() throws Exception {
        loginScreen();
        Object[] got = new Object[1];
        // The waiter stores the first result value, so a non-null value means the download sub
        // completed.
        BA.ResumableSub waiter = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) { got[0] = result[0]; }
        };
        anywheresoftware.b4a.keywords.Common.ResumableSubWrapper rs = starter._downloadandsave(
                starter._strurl + "product.php?action=listsetting", "/no/such/folder", "B1.jpg", 0, "B1");
        // Waits for "complete" from the download sub, which must still finish although the folder
        // /no/such/folder cannot be written.
        anywheresoftware.b4a.keywords.Common.WaitFor("complete", starter.processBA, waiter, rs);
        assertTrue(d.until(() -> got[0] != null, 10000));
        assertNull(((starter.ResumableSub_DownloadAndSave) rs.getObject())._job._bytes);   // the job is released
    }

    @Test
    public void serverDownFailsTheJobAndTheLoginShowsIt() throws Exception {
        loginScreen();
        catcher();
        // With the server stopped, both the direct request and the login's request fail; the login
        // dialog shows exactly the job's error message and the progress panel is gone.
        d.server.stop();
        httpjob job = request(newMap(), "users.php");
        assertFalse(job._success);
        assertFalse(job._errormessage.isEmpty());
        type("txtuserid", "admin");
        type("txtuserpassword", "admin123");
        click("btnsubmit");
        assertTrue(d.until(() -> !dialogMessage().isEmpty(), 10000));
        assertEquals(job._errormessage, dialogMessage());
        assertEquals("user", screen());
        assertEquals(0, starter._glogin);
        assertNull(d.view("pnlprogres"));
    }
}
