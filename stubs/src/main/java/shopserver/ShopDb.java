/* Stand-in for the shop's PHP web server: the actions of its .php files, each computed with SQL from the
   H2 database and answered in the JSON shape (keys, key order, types) that the app's JobDone handlers read. */
package shopserver;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopDb {
    private static final String SALES = " FROM sr_h h LEFT JOIN customer c ON c.KDCUSTOMER = h.KDCUSTOMER";
    private static final String LINES = " FROM sr_d d JOIN sr_h h ON h.NOSR = d.NOSR LEFT JOIN customer c ON c.KDCUSTOMER = h.KDCUSTOMER";
    private static final String ORDERS = " FROM so_h h LEFT JOIN customer c ON c.KDCUSTOMER = h.KDCUSTOMER";
    private static final String OMSET = ", COUNT(DISTINCT h.NOSR) AS TRANSAKSI, SUM(d.TOTAL) AS PENJUALAN, SUM(d.HPP * d.QTY) AS MODAL,"
            + " SUM(d.TOTAL - d.HPP * d.QTY) AS LABA";
    private static final String PAID = " FROM piutang p JOIN customer c ON c.KDCUSTOMER = p.KDCUSTOMER LEFT JOIN"
            + " (SELECT NOFAKTUR, SUM(BAYARRP) AS BAYAR FROM bayarpiutang GROUP BY NOFAKTUR) b ON b.NOFAKTUR = p.NOFAKTUR";
    private static final Set<String> OPS = Set.of("=", ">", ">=", "<", "<=", "<>");
    private static final String OK = "{\"message\":\"success\"}", FAIL = "{\"message\":\"failed\"}";
    private final Connection c;
    private Map<String, String> q;   // the request being answered (answers are serialized)

    ShopDb(Connection c) { this.c = c; }

    /** WHERE clause under construction with its parameters. */
    private static final class W {
        final StringBuilder s = new StringBuilder();
        final List<Object> p = new ArrayList<>();
        W and(String cond, Object... v) {
            s.append(s.length() == 0 ? " WHERE " : " AND ").append(cond);
            p.addAll(Arrays.asList(v));
            return this;
        }
        @Override public String toString() { return s.toString(); }
    }

    /** The reply for file (e.g. "cart.php") with the request's parameters, or null for an unknown action. */
    synchronized String answer(String file, Map<String, String> req) throws SQLException {
        q = req;
        String f = file.replace(".php", "");
        if (f.equals("productupdate"))
            return exec("UPDATE barang SET PIC = ? WHERE KDBRG = ?", p("gambar"), p("kode_brg")) > 0 ? "success" : "failed";
        W w;
        String n;
        switch (f + "/" + p("action")) {
            case "users/validateuser":
                return json("SELECT u.USERID, u.USERNAME, u.KDSALESMAN, u.KDLOKASI, s.NMSALESMAN, l.NMLOKASI FROM users u"
                        + " LEFT JOIN salesman s ON s.KDSALESMAN = u.KDSALESMAN LEFT JOIN lokasi l ON l.KDLOKASI = u.KDLOKASI"
                        + " WHERE UPPER(u.USERID) = UPPER(?) AND u.PASSWORD = ?", true, p("username"), p("userpassword"));
            // ---- items, customers, suppliers, settings
            case "product/listproduct": case "product/listproductsearch": case "product/listproductcari":
                w = new W();
                if ((n = all(p("nama_brg"))) != null)
                    w.and("(UPPER(NMBRG) LIKE ? OR KDBRG = ? OR KDGROUP = ? OR BARCODE = ?)", like(n), n, n, n);
                return json("SELECT * FROM barang" + w + " ORDER BY NMBRG", true, w.p.toArray());
            case "product/listproductsearchkdbrg":
                return json("SELECT * FROM barang WHERE KDBRG = ?", true, p("kd_brg"));
            case "cart/listbrg":
                return json("SELECT * FROM barang ORDER BY NMBRG", true);
            case "product/sinkronproduct":
                w = dates("CAST(TGLMODIF AS DATE)");
                return json("SELECT * FROM barang" + w + " ORDER BY KDBRG", true, w.p.toArray());
            case "product/grouplist":
                return json("SELECT * FROM groupbrg ORDER BY NMGROUP", true);
            case "product/listsetting":
                return json("SELECT * FROM setting", true);
            case "product/listcust": case "cust/listcust": case "cart/listcust":
                return json("SELECT * FROM customer ORDER BY KDCUSTOMER", true);
            case "product/listcustsearch":
                w = new W();
                if ((n = all(p("nama_brg"))) != null) w.and("(UPPER(NMCUSTOMER) LIKE ? OR KDCUSTOMER = ?)", like(n), n);
                return json("SELECT * FROM customer" + w + " ORDER BY NMCUSTOMER", true, w.p.toArray());
            case "product/addcust": case "cust/addcust":
                return addcust();
            case "supp/listsupplier":
                w = dates("CAST(TGLMODIF AS DATE)");
                return json("SELECT * FROM supplier" + w + " ORDER BY KDSUPPLIER", true, w.p.toArray());
            case "supp/listsupp":
                return json("SELECT * FROM supplier ORDER BY KDSUPPLIER", true);
            // ---- sales orders (NOSO)
            case "order/addcart":
                return addcart("SO", p("no_order"), !"TIDAK".equalsIgnoreCase(p("tambah")));
            case "order/listcart":
                n = p("no_order");
                if (n.isEmpty()) n = (String) one("SELECT MAX(NOSO) FROM so_h WHERE STATUS = 'OPEN' AND USERNAME = ?", p("username"));
                return cart("SO", n);
            case "order/listcartcr":
                return cart("SO", p("notrans"));
            case "order/deleteitemcart": case "cart/deleteitemcart":
                return delete(f.equals("order") ? "SO" : "SR");
            case "order/checkitemcart": case "cart/checkitemcart":
                return check(f.equals("order") ? "SO" : "SR");
            case "order/prosessimpan":
                return exec("UPDATE so_h SET TOTALRP = ?, STATUS = 'SAVED' WHERE NOSO = ?", num("total"), p("noso")) > 0
                        ? "\"success\"" : "\"failed\"";
            case "order/listhistoryjual":
                return history("SO");
            case "order/listorder":
                w = filter("h.TGL", "h.KDSALES", false);
                return json("SELECT h.NOSO, h.TGL, h.NMCUSTOMER, h.TOTALRP, h.STBAYAR, h.STSR, h.STATUS" + ORDERS + w
                        + " ORDER BY h.TGL, h.NOSO", true, w.p.toArray());
            case "cartoj/listorderjual":
                w = filter("h.TGL", "h.KDSALES", false);
                return json("SELECT h.NOSO AS NOSR, h.TGL, h.NMCUSTOMER, h.TOTALRP AS SRRP, h.STHOLD" + ORDERS + w
                        + " ORDER BY h.TGL, h.NOSO", true, w.p.toArray());
            // ---- sales (NOSR): one "current" OPEN sale is the cart
            case "cart/addcart":
                return addcart("SR", p("no_order"), true);
            case "cart/listcart":
                return cart("SR", (String) one("SELECT MAX(NOSR) FROM sr_h WHERE STATUS = 'OPEN'"));
            case "cart/prosessimpan":
                if (exec("UPDATE sr_h SET TOTALRP = ?, STATUS = 'SAVED' WHERE NOSR = ? AND STATUS = 'OPEN'", num("total"), p("nosr")) == 0)
                    return "\"failed\"";
                exec("UPDATE barang b SET STOCK = STOCK - (SELECT SUM(QTY * ISISAT) FROM sr_d d WHERE d.NOSR = ? AND d.KDBRG = b.KDBRG)"
                        + " WHERE KDBRG IN (SELECT KDBRG FROM sr_d WHERE NOSR = ?)", p("nosr"), p("nosr"));
                return "\"success\"";
            case "cart/listhistoryjual":
                return history("SR");
            case "cart/listorder": case "cart/listjual":
                w = filter("h.TGL", "h.KDSALES", true);
                if (p("action").equals("listjual")) w.and("h.STATUS = 'SAVED'");
                return json("SELECT h.NOSR, h.TGL, h.NMCUSTOMER, h.TOTALRP AS SRRP, h.STHOLD, h.JJUAL, h.STATUS" + SALES + w
                        + " ORDER BY h.TGL, h.NOSR", true, w.p.toArray());
            case "cart/listongkir":
                return json("SELECT NMLOKASI AS LOKASI, ONGKIRRP FROM lokasi ORDER BY KDLOKASI", true);
            case "cart/sr_h":
                return "[" + str(new StringBuilder(), next("SR", "sr_h", "NOSR", 4)) + "]";
            case "cartbm/listbeli":
                w = dates("TGL");
                return json("SELECT NOBM AS NOSR, TGL, NMSUPPLIER AS NMCUSTOMER, TOTALRP AS SRRP, STHOLD FROM bm_h" + w
                        + " ORDER BY TGL, NOBM", true, w.p.toArray());
            // ---- reports: report tables show every key of row 0, so no "message" there
            case "jual/userlist":
                return json("SELECT KDSALESMAN, NMSALESMAN FROM salesman ORDER BY KDSALESMAN", true);
            case "jual/notajual": case "laphar/notajual":
                w = filter("h.TGL", f.equals("laphar") ? "h.KDSALES" : null, true).and("h.STATUS = 'SAVED'");
                return json("SELECT h.TGL AS TANGGAL, h.NOSR, h.NMCUSTOMER, h.TOTALRP AS JUMLAHRP" + SALES + w
                        + " ORDER BY h.TGL, h.NOSR", false, w.p.toArray());
            case "jual/notabeli":
                w = dates("TGL");
                return json("SELECT TGL AS TANGGAL, NOBM, NMSUPPLIER, TOTALRP AS JUMLAHRP FROM bm_h" + w + " ORDER BY TGL, NOBM",
                        false, w.p.toArray());
            case "jual/laba":
                w = filter("h.TGL", null, false).and("h.STATUS = 'SAVED'");
                return json("SELECT d.KDBRG, MAX(d.NMBRG) AS NMBRG, SUM(d.QTY * d.ISISAT) AS BANYAK, SUM(d.TOTAL) AS PENJUALAN,"
                        + " SUM(d.HPP * d.QTY) AS MODAL, SUM(d.TOTAL - d.HPP * d.QTY) AS LABA" + LINES + w
                        + " GROUP BY d.KDBRG ORDER BY d.KDBRG", false, w.p.toArray());
            case "jual/omseth":
                w = filter("h.TGL", null, false).and("h.STATUS = 'SAVED'");
                return item(json("SELECT h.TGL AS TANGGAL" + OMSET + LINES + w + " GROUP BY h.TGL ORDER BY h.TGL", false, w.p.toArray()));
            case "jual/omsetb":
                w = filter("h.TGL", null, false).and("h.STATUS = 'SAVED'");
                return json("SELECT FORMATDATETIME(h.TGL, 'yyyy-MM') AS BULAN" + OMSET + LINES + w
                        + " GROUP BY FORMATDATETIME(h.TGL, 'yyyy-MM') ORDER BY BULAN", false, w.p.toArray());
            case "jual/lapkasir":
                w = filter("h.TGL", null, false).and("h.STATUS = 'SAVED'");
                if ((n = all(p("user"))) != null) w.and("h.KDSALES = ?", n);
                return item(json("SELECT h.KDSALES, MAX(s.NMSALESMAN) AS NMSALESMAN, COUNT(*) AS TRANSAKSI, SUM(h.TOTALRP) AS JUMLAHRP"
                        + SALES + " LEFT JOIN salesman s ON s.KDSALESMAN = h.KDSALES" + w + " GROUP BY h.KDSALES ORDER BY h.KDSALES",
                        false, w.p.toArray()));
            case "jual/stock":
                w = new W();
                if (all(p("jenis")) != null) {
                    String op = p("jenis").split(" ")[0];
                    w.and("STOCK " + (OPS.contains(op) ? op : "=") + " ?", num("filter"));
                }
                return json("SELECT KDBRG, NMBRG, SATUAN, STOCK FROM barang" + w + " ORDER BY KDBRG", false, w.p.toArray());
            case "jual/jualwilayah":
                w = filter("h.TGL", null, false).and("h.STATUS = 'SAVED'");
                return json("SELECT COALESCE(c.WILAYAH, '-') AS WILAYAH, SUM(h.TOTALRP) AS TOTAL" + SALES + w
                        + " GROUP BY COALESCE(c.WILAYAH, '-') ORDER BY WILAYAH", true, w.p.toArray());
            case "jual/jualwilayahdetail":
                w = filter("h.TGL", null, false).and("h.STATUS = 'SAVED'").and("COALESCE(c.WILAYAH, '-') = ?", p("wilayah"));
                return json("SELECT h.TGL AS TANGGAL, h.NOSR, h.NMCUSTOMER, h.TOTALRP AS JUMLAHRP" + SALES + w
                        + " ORDER BY h.TGL, h.NOSR", false, w.p.toArray());
            case "produksi/produksi": case "pemakaian/pemakaian":
                w = dates("t.TGL");
                return json("SELECT t.TGL AS TANGGAL, t.KDBRG, b.NMBRG, t.QTY AS BANYAK, b.SATUAN FROM " + f
                        + " t JOIN barang b ON b.KDBRG = t.KDBRG" + w + " ORDER BY t.TGL, t.ID", false, w.p.toArray());
            // ---- receivables
            case "piutang/detailpiutang":
                w = new W();
                if (!(n = p("wilayah")).isEmpty()) w.and("(UPPER(c.NMCUSTOMER) LIKE ? OR UPPER(c.WILAYAH) LIKE ?)", like(n), like(n));
                return receivables("c.KDCUSTOMER, c.NMCUSTOMER", w);
            case "piutang/piutangwilayahdetail":
                return receivables("c.KDCUSTOMER, c.NMCUSTOMER", new W().and("c.WILAYAH = ?", p("wilayah")));
            case "piutang/piutangwilayah":
                w = new W();
                if (!(n = p("wilayah")).isEmpty()) w.and("UPPER(c.WILAYAH) LIKE ?", like(n));
                return receivables("c.WILAYAH", w);
            case "piutang/detailpiutangcust":
                return json("SELECT p.TANGGAL, p.NOFAKTUR, p.JATUHTEMPO, p.JUMLAHRP, COALESCE(b.BAYAR, 0) AS BAYARRP,"
                        + " p.JUMLAHRP - COALESCE(b.BAYAR, 0) AS SISARP, p.KDCUSTOMER" + PAID
                        + " WHERE p.KDCUSTOMER = ? ORDER BY p.TANGGAL, p.NOFAKTUR", true, p("kdcustomer"));
            default:
                return null;
        }
    }

    // ---- writes

    private String addcust() throws SQLException {
        String kd = p("kdcust"), nm = p("nmcust"), lvl = p("lvlharga");
        if (nm.isEmpty()) return "[]";
        if (kd.isEmpty()) kd = next("C", "customer", "KDCUSTOMER", 3);
        exec("MERGE INTO customer(KDCUSTOMER, NMCUSTOMER, ALAMAT, TELP, KOTA, LEVELHARGA, WILAYAH, CREATED_BY) KEY(KDCUSTOMER)"
                + " VALUES(?, ?, ?, ?, ?, ?, ?, ?)", kd, nm, p("alamat"), p("telp"), p("kota"), lvl.isEmpty() ? "1" : lvl,
                p("kota").isEmpty() ? "-" : p("kota").toUpperCase(), p("username"));
        return json("SELECT KDCUSTOMER, NMCUSTOMER FROM customer WHERE KDCUSTOMER = ?", true, kd);
    }

    /** Adds (or with add=false replaces) a line of sales order (k="SO") or sale (k="SR"); no="" opens a new one. */
    private String addcart(String k, String no, boolean add) throws SQLException {
        if (no.isEmpty()) {
            no = next(k, t("@h", k), "NO" + k, 4);
            exec(t("INSERT INTO @h(@n, KDCUSTOMER, NMCUSTOMER, KDSALES, USERNAME, KDLOKASI) VALUES(?, ?, ?, ?, ?, ?)", k),
                    no, p("kdcust"), p("nmcust"), p("kdsales"), p("username"), p("kdlokasi"));
        } else if (((Number) one(t("SELECT COUNT(*) FROM @h WHERE @n = ?", k), no)).intValue() == 0) return "[]";
        String kd = p("kode_brg"), js = p("jsat").isEmpty() ? "K" : p("jsat");
        double qty = num("banyak"), harga = num("harga_brg"), isi = num("isisat") > 0 ? num("isisat") : 1, hpp = num("hpp");
        if (hpp == 0) {   // the app sends 0: cost = purchase price of the unit
            Object hb = one("SELECT HBELI FROM barang WHERE KDBRG = ?", kd);
            hpp = hb == null ? 0 : ((Number) hb).doubleValue() * isi;
        }
        String nm = p("nm_brg");
        if (exec(t("UPDATE @d SET QTY = " + (add ? "QTY + ?" : "?") + ", HARGA = ?, HPP = ?, SATUAN = ?, ISISAT = ?, KETERANGAN = ?"
                + " WHERE @n = ? AND KDBRG = ? AND JSATUAN = ?", k), qty, harga, hpp, p("sat"), isi, p("keterangan"), no, kd, js) == 0)
            exec(t("INSERT INTO @d(@n, KDBRG, NMBRG, JSATUAN, SATUAN, ISISAT, QTY, HARGA, HPP, KETERANGAN) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", k),
                    no, kd, nm.isEmpty() ? String.valueOf(one("SELECT NMBRG FROM barang WHERE KDBRG = ?", kd)) : nm,
                    js, p("sat"), isi, qty, harga, hpp, p("keterangan"));
        retotal(k, no);
        return json(t("SELECT @n, KDCUSTOMER, NMCUSTOMER, TOTALRP FROM @h WHERE @n = ?", k), true, no);
    }

    private String delete(String k) throws SQLException {
        String no = p("no_order");
        int n = exec(t("DELETE FROM @d WHERE @n = ? AND KDBRG = ?", k), no, p("kode_brg"));
        retotal(k, no);
        return n > 0 ? OK : FAIL;
    }

    private String check(String k) throws SQLException {
        String no = p("no_order").isEmpty() ? p("noso") : p("no_order");
        return exec(t("UPDATE @d SET STCEKBRG = ? WHERE @n = ? AND KDBRG = ?", k), "true".equalsIgnoreCase(p("stcek")) ? "1" : "0",
                no, p("kode_brg")) > 0 ? OK : FAIL;
    }

    private void retotal(String k, String no) throws SQLException {
        exec(t("UPDATE @h SET TOTALRP = (SELECT COALESCE(SUM(TOTAL), 0) FROM @d WHERE @n = ?) WHERE @n = ?", k), no, no);
    }

    // ---- shared reads

    /** The lines of one order/sale; every row carries the header (NOSO/NOSR, customer) and the price under HARGA/2/3. */
    private String cart(String k, String no) throws SQLException {
        if (no == null || no.isEmpty()) return "[]";
        return json(t("SELECT h.@n, h.KDCUSTOMER, h.NMCUSTOMER, d.STCEKBRG, d.KDBRG, d.NMBRG, d.JSATUAN, d.SATUAN, d.ISISAT, d.QTY,"
                + " d.HARGA, d.HARGA AS HARGA2, d.HARGA AS HARGA3, d.HPP, d.TOTAL, d.KETERANGAN FROM @h h JOIN @d d ON d.@n = h.@n"
                + " WHERE h.@n = ? ORDER BY d.ID", k), true, no);
    }

    /** Earlier saved prices of an item for a customer, newest first. */
    private String history(String k) throws SQLException {
        return json(t("SELECT h.TGL, h.@n, d.JSATUAN, d.SATUAN, d.QTY, d.HARGA, d.HARGA AS HARGA2, d.HARGA AS HARGA3"
                + " FROM @d d JOIN @h h ON h.@n = d.@n WHERE d.KDBRG = ? AND h.KDCUSTOMER = ? AND h.STATUS = 'SAVED'"
                + " ORDER BY h.TGL DESC, h.@n DESC", k), true, p("kdbrg"), p("kdcust"));
    }

    /** Receivables grouped by keys: REG amounts in TOTAL/BAYAR, RA amounts in TOTALRA/BAYARRA. */
    private String receivables(String keys, W w) throws SQLException {
        return json("SELECT " + keys + ", SUM(CASE WHEN p.SUMBER = 'REG' THEN p.JUMLAHRP ELSE 0 END) AS TOTAL,"
                + " SUM(CASE WHEN p.SUMBER = 'RA' THEN p.JUMLAHRP ELSE 0 END) AS TOTALRA,"
                + " SUM(CASE WHEN p.SUMBER = 'REG' THEN COALESCE(b.BAYAR, 0) ELSE 0 END) AS BAYAR,"
                + " SUM(CASE WHEN p.SUMBER = 'RA' THEN COALESCE(b.BAYAR, 0) ELSE 0 END) AS BAYARRA" + PAID + w
                + " GROUP BY " + keys + " ORDER BY " + keys, true, w.p.toArray());
    }

    /** Filters of the list/report screens: tgl1..tgl2 on tgl, customer jenis, jjual (sales only), kdsales on sales. */
    private W filter(String tgl, String sales, boolean jjual) {
        W w = dates(tgl);
        String v;
        if ((v = all(p("jenis"))) != null) w.and("c.JENIS = ?", v);
        if (jjual && (v = all(p("jjual"))) != null) w.and("h.JJUAL = ?", v);
        if (sales != null && (v = all(p("kdsales"))) != null) w.and(sales + " = ?", v);
        return w;
    }

    private W dates(String col) {
        W w = new W();
        LocalDate d1 = date(p("tgl1")), d2 = date(p("tgl2"));
        if (d1 != null) w.and(col + " >= ?", java.sql.Date.valueOf(d1));
        if (d2 != null) w.and(col + " <= ?", java.sql.Date.valueOf(d2));
        return w;
    }

    /** dd-MM-yyyy as the app sends it (yyyy-MM-dd accepted too); empty or unreadable = no limit. */
    private static LocalDate date(String s) {
        String[] a = s.split("[-/]");
        try {
            return a.length != 3 ? null : a[0].length() == 4 ? LocalDate.of(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]))
                    : LocalDate.of(Integer.parseInt(a[2]), Integer.parseInt(a[1]), Integer.parseInt(a[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String p(String k) { String v = q.get(k); return v == null ? "" : v.trim(); }

    private double num(String k) {
        try { return Double.parseDouble(p(k)); } catch (NumberFormatException e) { return 0; }
    }

    /** null for "no filter": empty, ALL or (ALL). */
    private static String all(String v) { return v.isEmpty() || v.equalsIgnoreCase("ALL") || v.equalsIgnoreCase("(ALL)") ? null : v; }

    private static String like(String v) { return "%" + v.toUpperCase() + "%"; }

    /** @h/@d/@n → the header table, line table and number column of orders (SO) or sales (SR). */
    private static String t(String sql, String k) {
        String x = k.toLowerCase();
        return sql.replace("@h", x + "_h").replace("@d", x + "_d").replace("@n", "NO" + k);
    }

    private String next(String prefix, String table, String col, int width) throws SQLException {
        Number n = (Number) one("SELECT COALESCE(MAX(CAST(SUBSTRING(" + col + ", " + (prefix.length() + 1) + ") AS INT)), 0) + 1 FROM "
                + table + " WHERE REGEXP_LIKE(" + col + ", ?)", "^" + prefix + "[0-9]+$");
        return prefix + String.format("%0" + width + "d", n.intValue());
    }

    // ---- JDBC and JSON

    private PreparedStatement prep(String sql, Object... v) throws SQLException {
        PreparedStatement st = c.prepareStatement(sql);
        for (int i = 0; i < v.length; i++) st.setObject(i + 1, v[i]);
        return st;
    }

    private int exec(String sql, Object... v) throws SQLException {
        try (PreparedStatement st = prep(sql, v)) { return st.executeUpdate(); }
    }

    private Object one(String sql, Object... v) throws SQLException {
        try (PreparedStatement st = prep(sql, v); ResultSet rs = st.executeQuery()) { return rs.next() ? rs.getObject(1) : null; }
    }

    private static String item(String rows) { return "{\"result\":\"success\",\"item\":" + rows + "}"; }

    /** A JSON array of row objects, keys in select order ("message":"success" first when msg); nulls → 0 or "". */
    private String json(String sql, boolean msg, Object... v) throws SQLException {
        StringBuilder b = new StringBuilder("[");
        try (PreparedStatement st = prep(sql, v); ResultSet rs = st.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                b.append(b.length() > 1 ? ",{" : "{");
                if (msg) b.append("\"message\":\"success\",");
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    str(i > 1 ? b.append(',') : b, md.getColumnLabel(i)).append(':');
                    Object o = rs.getObject(i);
                    if (o instanceof Number || o == null && numeric(md.getColumnType(i))) {
                        BigDecimal d = o == null ? BigDecimal.ZERO : new BigDecimal(o.toString()).stripTrailingZeros();
                        b.append(d.scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString());
                    } else if (o instanceof Timestamp ts) {
                        str(b, ts.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    } else str(b, o == null ? "" : o.toString());
                }
                b.append('}');
            }
        }
        return b.append(']').toString();
    }

    private static boolean numeric(int type) {
        return switch (type) {
            case Types.INTEGER, Types.BIGINT, Types.SMALLINT, Types.TINYINT, Types.DECIMAL, Types.NUMERIC, Types.DOUBLE, Types.FLOAT,
                    Types.REAL -> true;
            default -> false;
        };
    }

    private static StringBuilder str(StringBuilder b, String s) {
        b.append('"');
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"');
    }
}
