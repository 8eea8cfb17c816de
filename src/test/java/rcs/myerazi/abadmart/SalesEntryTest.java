/*
 * Drives the sales order screen and the POS screen by clicking and typing into their tagged views,
 * then checks what their labels show, what the server database holds and what bytes reach a paired
 * Bluetooth socket. The private helpers find views either by tag or by the text they show, and
 * climb from a matched label to its clickable ancestor, so one helper works for the rows of every
 * custom list. Server checks read the first column of a query through the test server's JDBC
 * connection, and dbShows keeps polling because the app's save requests may still be in flight.
 * Prices and totals are checked on the screen labels as the app formats them, with thousands
 * separators.
 */
package rcs.myerazi.abadmart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.sql.ResultSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/** Sales order entry (order, from home's "Order Jual" and the order lists) and the POS with its receipt (sr). */
public class SalesEntryTest extends AppCase {

    /** Logs in, syncs the catalogue into the local database through sinkron, then opens "Order Jual" from the hex menu. */
    private void orderScreen(String user, String pass) throws Exception {
        // The third argument is false here, while the offline logins in the start tests pass true.
        login(user, pass, false);
        assertTrue(d.until(() -> screen().equals("home"), 10000));
        sync();
        // Calls Home's menu handler directly with the entry's index and caption instead of tapping
        // the menu.
        home._hexmenu1_click(6, "Order Jual");
        // the cart's reply fills the header, or (empty) disables Bayar and clears the item form: it has to come first
        assertTrue(d.until(() -> screen().equals("order")
                && (!order.mostCurrent._btnbayar.getEnabled() || !order.mostCurrent._lblnotrans.getText().isEmpty()), 10000));
        assertEquals("ORDERAN", text("lbltitle"));
    }

    /** Picks a customer through the order screen's customer search. */
    private void customer(String filter, String name) throws Exception {
        click("lblcust");
        assertTrue(d.until(() -> !order.mostCurrent._pnlprogres.getVisible(), 5000));   // the full list came first
        type("textfiltercust", filter);
        click("btncaricust");
        row("clvcust", name);
    }

    private boolean ticked(String tag) {
        return ((android.widget.CompoundButton) view(tag)).isChecked();
    }

    /** Types into the item search and opens the detail of the item shown. */
    private void item(String name, String qty) throws Exception {
        // Clicks back only when that view is on screen, so the helper works both for the first
        // item and after an earlier item left its form open.
        if (d.view("btnback") != null) click("btnback");
        type("txtsearch", name);
        row("clvbrglist", name);
        // A null quantity leaves the field untouched, for tests that pick a unit button before
        // typing one.
        if (qty != null) type("textqty", qty);
    }

    /** Clicks (or long-clicks) the row of a list that shows the text. */
    private void row(String list, String text, boolean... longClick) throws Exception {
        // The failure message is the text itself, so a missing row is named in the report; the
        // list may fill only after a server reply, hence the wait.
        assertTrue(text, d.until(() -> find(d.view(list), text) != null, 10000));
        View v = find(d.view(list), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Any extra argument, whatever its value, gives a long click, because only the length of
        // the varargs array is checked.
        if (longClick.length > 0) v.performLongClick(); else v.performClick();
        d.pump();
    }

    private static View find(View v, String text) {
        // Hidden subtrees are skipped so that a text left in a hidden panel never matches, and a
        // list that is not on screen gives null.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // Matching uses contains, so "Aqua" finds "Aqua Botol 600ml"; the first match in
        // depth-first order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Picks the entry of the open search dialog that contains the text. */
    private void pick(String text) {
        // Takes the first ListView in the current activity's view tree; entries are compared by
        // their toString, and performItemClick with the position as id fires the list's item
        // listener.
        ListView lv = listIn(d.current().getWindow().getDecorView());
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (lv.getAdapter().getItem(i).toString().contains(text)) { lv.performItemClick(null, i, i); d.pump(); return; }
        fail("no entry " + text);
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView f = listIn(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The texts a cart row shows: name|qty|price|amount of the row layout sritem. */
    private String cartRow(String name) {
        // The four labels are read from the matched label's parent by tag, each followed by '|',
        // so the string ends in '|' just as the expected strings do.
        View r = (View) find(d.view("clvdbrg"), name).getParent();
        StringBuilder b = new StringBuilder();
        for (String t : new String[] {"lblnmbrgd", "lblqtyd", "lblhargad", "lbljmld"}) b.append(((TextView) r.findViewWithTag(t)).getText()).append('|');
        return b.toString();
    }

    private Object db(String sql) throws Exception {
        // Returns the first column of the first row, or null when the query finds no row; the
        // result set is closed when the block exits.
        try (ResultSet rs = d.server.connection().createStatement().executeQuery(sql)) { return rs.next() ? rs.getObject(1) : null; }
    }

    /** Whether the server's data comes to show the value (the app's request may still be on its way). */
    private boolean dbShows(String value, String sql) throws Exception {
        // A query that throws counts as "not shown yet", so polling goes on until the 5 s run out
        // instead of failing at once.
        return d.until(() -> { try { return value.equals(db(sql)); } catch (Exception e) { return false; } }, 5000);
    }

    @Test
    public void orderIsRefusedWithoutCustomerThenBuildsCartAndSaves() throws Exception {
        orderScreen("sales", "sales123");
        item("Indomie", "12");
        // 12 × 3,500 = 42,000, the item's price as the cart later shows it.
        assertEquals("42,000", text("textjumlahrp"));
        click("lblrekam");
        assertEquals("Pelanggan / Customer belum diisi", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The refused save must leave no open order for this user on the server.
        assertNull(db("SELECT NOSO FROM so_h WHERE USERNAME = 'sales' AND STATUS = 'OPEN'"));

        click("lblcust");
        type("textfiltercust", "warung");
        click("btncaricust");
        assertTrue(d.until(() -> find(d.view("clvcust"), "Warung Bu Ani") != null, 5000));
        // Adds a new customer through the form; the positive answer confirms it, and the new name
        // is then found by the same search.
        click("btnaddcust");
        type("textnmc", "Toko Baru Jaya");
        type("textkotac", "BANDUNG");
        click("lblrekamcust");
        answer(DialogInterface.BUTTON_POSITIVE);
        row("clvcust", "Toko Baru Jaya");
        assertEquals("Toko Baru Jaya", text("lblcust"));

        item("Indomie", "12");
        click("lblrekam");
        // The header's order number appears once the first line is saved.
        assertTrue(shows("lblnotrans", "SO0004"));
        item("Aqua", "2");
        click("lblrekam");
        // 42,000 + 2 × 4,000 = 50,000.
        assertTrue(shows("lbltotal", "50,000"));
        assertEquals("Toko Baru Jaya", text("lblnmcustomer"));
        assertEquals("Indomie Goreng 85g|12 PCS|3,500|42,000|", cartRow("Indomie"));
        assertEquals("Aqua Botol 600ml|2 BTL|4,000|8,000|", cartRow("Aqua"));

        // Tapping a cart row opens its menu; Hapus removes the line: 50,000 − 8,000 = 42,000.
        row("clvdbrg", "Aqua");
        row("fcustomlistviewmenu", "Hapus");
        assertTrue(shows("lbltotal", "42,000"));
        assertNull(find(d.view("clvdbrg"), "Aqua"));
        row("clvdbrg", "Indomie");
        row("fcustomlistviewmenu", "Cek");
        // Cek sets the line's STCEKBRG on the server, which is checked by polling because the
        // request may still be on its way.
        assertTrue(dbShows("1", "SELECT STCEKBRG FROM so_d WHERE NOSO = 'SO0004'"));

        click("btnbayar");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.until(() -> "Transaksi Berhasil!".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Status and total are joined into one string, and the join on the customer's name also
        // proves that the order is linked to the customer created above.
        assertEquals("SAVED 42000", db("SELECT STATUS || ' ' || CAST(TOTALRP AS INT) FROM so_h h JOIN customer c ON c.KDCUSTOMER = h.KDCUSTOMER"
                + " WHERE NOSO = 'SO0004' AND c.NMCUSTOMER = 'Toko Baru Jaya'"));
    }

    @Test
    public void orderPriceFollowsTheQuantityTier() throws Exception {
        orderScreen("sales", "sales123");
        // the tier columns reach the local database by no path the app runs: set them as the server holds them
        starter._sql.ExecNonQuery2("UPDATE barang SET isi2 = ?, hjual2 = ?, isi3 = ?, hjual3 = ? WHERE kdbrg = ?",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {10, 3400, 20, 3300, "BRG001"}));
        item("Indomie", "9");
        // Quantity 9 is below the first tier's 10, so the base price stays; 10 to 19 give 3,400
        // (10 × 3,400 = 34,000), and 20 gives 3,300.
        assertEquals("3500", text("textharga"));
        type("textqty", "10");
        assertEquals("3400", text("textharga"));
        assertEquals("34,000", text("textjumlahrp"));
        type("textqty", "19");
        assertEquals("3400", text("textharga"));
        type("textqty", "20");
        assertEquals("3300", text("textharga"));
    }

    @Test
    public void orderUnitButtonsTickOneUnitAndTheLineKeepsIt() throws Exception {
        orderScreen("sales", "sales123");
        // the third unit's columns reach the local database by no path the app runs: set them as the server holds them
        starter._sql.ExecNonQuery2("UPDATE barang SET satuan3 = ?, isib = ?, hjualb = ? WHERE kdbrg = ?",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"DUS", 40, 125000, "BRG001"}));
        customer("warung", "Warung Bu Ani");
        item("Indomie", null);
        // rbb shows the third unit's name and price, which were set just above; rbk goes back to
        // the base unit and leaves only itself ticked.
        click("rbb");
        assertEquals("DUS 125000", text("lblsatuan") + " " + text("textharga"));
        click("rbk");
        assertEquals("PCS 3500", text("lblsatuan") + " " + text("textharga"));
        assertTrue(ticked("rbk") && !ticked("rbm") && !ticked("rbb"));
        type("textqty", "2");
        click("lblrekam");
        // 2 × 3,500 = 7,000.
        assertTrue(shows("lbltotal", "7,000"));
        // The saved line keeps both the unit button's letter and the unit's name.
        assertEquals("K PCS", db("SELECT JSATUAN || ' ' || SATUAN FROM so_d WHERE NOSO = 'SO0004'"));
    }

    @Test
    public void orderShowsTheCustomersPriceHistoryOfTheUnit() throws Exception {
        orderScreen("admin", "admin123");
        customer("sumber", "Toko Sumber Rejeki");
        item("Indomie", null);
        click("rbm");
        // The history request runs behind the progress panel, so the history can only be opened
        // after the panel hides.
        assertTrue(d.until(() -> !order.mostCurrent._pnlprogres.getVisible(), 5000));
        click("lblhistory");
        ListView lv = listIn(d.current().getWindow().getDecorView());
        assertNotNull("history picker", lv);
        // Exactly one earlier price of this customer for the picked unit is listed.
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("0 : 01/03/24 : 17000", lv.getAdapter().getItem(0));
    }

    @Test
    public void savedOrderOpensByNumberFromTheOrderList() throws Exception {
        // Only logs in, without a sync, which the comment on the Edit step below relies on.
        home();
        home._hexmenu1_click(3, "List Order Jual");
        assertTrue(d.until(() -> screen().equals("listjual"), 10000));
        // The two date fields bound the search, so the seeded order falls inside the range.
        type("lbltgl1", "01-03-2024");
        type("lbltgl2", "31-03-2024");
        click("lblsearch");
        row("clvlistoj", "SO0001");
        assertTrue(d.until(() -> screen().equals("order"), 10000));
        // 10 × 17,000 + 6 × 38,000 = 170,000 + 228,000 = 398,000.
        assertTrue(shows("lbltotal", "398,000"));
        assertEquals("SO0001", text("lblnotrans"));
        assertEquals("Toko Sumber Rejeki", text("lblnmcustomer"));
        assertEquals("Indomie Goreng 85g|10 PAK|17,000|170,000|", cartRow("Indomie"));
        assertEquals("Minyak Goreng Bimoli 2L|6 BTL|38,000|228,000|", cartRow("Minyak"));

        // no sync ran, so the local database lacks the item: its line is still edited by hand
        row("clvdbrg", "Indomie");
        row("fcustomlistviewmenu", "Edit");
        type("textharga", "17000");
        type("textqty", "5");
        // 5 × 17,000 = 85,000.
        assertEquals("85,000", text("textjumlahrp"));
    }

    @Test
    public void orderAndPosConnectToNoPairedDeviceButAPrinter() throws Exception {
        // The only paired device is named headset, so neither screen should open its socket.
        BluetoothSocket socket = pairedSocket("00:11:22:33:44:66", "headset");

        open("Pos1", "sr");
        // Asserts that the socket is still not connected after a second of waiting.
        assertFalse(d.until(socket::isConnected, 1000));
        click("lblback");
        assertTrue(d.until(() -> screen().equals("home"), 5000));
        home._hexmenu1_click(6, "Order Jual");
        assertTrue(d.until(() -> screen().equals("order"), 10000));
        assertFalse(d.until(socket::isConnected, 1000));
    }

    /** Pairs one device of that name; its serial-port socket is the one the app connects through. */
    private static BluetoothSocket pairedSocket(String address, String name) throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        // The bonded set becomes exactly this one device.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device));
        return device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    /**
     * Whether the POS shows, with its customers and items come from the server, and its empty cart
     * too: that reply clears the customer label, so a customer picked before it would be lost.
     */
    private boolean listsCame() throws Exception {
        return d.until(() -> screen().equals("sr") && sr.mostCurrent._searchtemplate.ba != null && sr.mostCurrent._searchtemplatebrg.ba != null
                && !sr.mostCurrent._btnbayar.getEnabled(), 10000);
    }

    @Test
    public void posCartRowsAndReceiptPrintedToPairedPrinter() throws Exception {
        BluetoothSocket socket = pairedSocket("00:11:22:33:44:55", "thermal printer");
        // A 64 KiB pipe (1 << 16 bytes) holds a whole receipt, so the app's writes do not wait for
        // a reader; the test reads only after the sale closes.
        PipedInputStream printed = new PipedInputStream(1 << 16);
        // Whatever the app writes to the printer socket lands in the pipe the test reads.
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));

        open("Pos1", "sr");
        assertTrue(listsCame());
        click("additem");
        pick("Indomie");
        click("rbm");   // the next item picked starts at unit K
        click("lblsimpan");
        // The customer check comes before any line is saved.
        assertEquals("Pelanggan / Customer belum diisi", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        click("lblnmcustomer");
        pick("Warung Bu Ani");
        for (String[] line : new String[][] {{"Indomie", "3"}, {"Aqua", "2"}, {"Teh Botol", "1"}}) {
            click("additem");
            pick(line[0]);
            type("textqty", line[1]);
            click("lblsimpan");
            // Each line must show in the cart before the next additem click.
            assertTrue(d.until(() -> find(d.view("clvdbrg"), line[0]) != null, 5000));
        }
        // 3 × 3,500 + 2 × 4,000 + 5,500 = 24,000, where the last price follows from 24,000 −
        // 18,500.
        assertTrue(shows("lbltotal", "24,000"));
        // The Indomie line kept unit K, which the rbm click above set before the item was picked
        // again.
        assertEquals("K", db("SELECT JSATUAN FROM sr_d WHERE NOSR = 'SR0006' AND KDBRG = 'BRG001'"));
        assertEquals("SR0006", text("lblnotrans"));
        // POS rows show the quantity without a unit, unlike the order rows.
        assertEquals("Indomie Goreng 85g|3|3,500|10,500|", cartRow("Indomie"));
        assertEquals("Aqua Botol 600ml|2|4,000|8,000|", cartRow("Aqua"));
        for (String h : new String[] {"lblnmbrg:Nama Barang", "lblqty:Qty", "lblharga:Harga", "lbljml:Jumlah"})
            assertEquals(h.split(":")[1], text(h.split(":")[0]));

        // A long click, not a plain click as on the order screen, opens this row's menu, and Hapus
        // asks for confirmation.
        row("clvdbrg", "Teh Botol", true);
        row("fcustomlistviewmenu", "Hapus");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(shows("lbltotal", "18,500"));

        click("btnbayar");
        assertEquals("Mau simpan Sekarang ?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.until(() -> screen().equals("home"), 5000));
        // available() gives the bytes written so far; the read happens only after Home shows, once
        // the print is done, and the bytes are decoded with the default charset.
        byte[] b = new byte[printed.available()];
        printed.read(b);
        String receipt = new String(b);
        // The expected lines include the receipt's exact space padding between names and prices.
        for (String s : new String[] {"ABAD MART", "SR0006", "Warung Bu Ani", "Indomie Goreng 85g         3500", "Aqua Botol 600ml           4000",
                "Total:                   18,500", "Terima  Kasih"})
            assertTrue(s + " in\n" + receipt, receipt.contains(s));
        assertFalse(receipt.contains("Teh Botol"));
        assertTrue(dbShows("SAVED 18500", "SELECT STATUS || ' ' || CAST(TOTALRP AS INT) FROM sr_h WHERE NOSR = 'SR0006'"));

        // the next sale of the session is printed too
        home._clvl_itemclick(0, "Pos1");
        assertTrue(listsCame());
        click("lblnmcustomer");
        pick("Warung Bu Ani");
        click("additem");
        pick("Aqua");
        type("textqty", "1");
        click("lblsimpan");
        assertTrue(shows("lbltotal", "4,000"));
        click("btnbayar");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.until(() -> screen().equals("home"), 5000));
        b = new byte[printed.available()];
        printed.read(b);
        // The 4,000 total is one character shorter than 18,500, so its padding has one more space.
        assertTrue(new String(b).contains("Total:                    4,000"));
    }
}
