package rcs.myerazi.abadmart;

import android.app.Activity;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class order extends Activity implements B4AActivity {
    public static order mostCurrent;
    public static BA processBA;
    BA activityBA;

    public static String _tmpkdgroup = "";
    public static String _tmpkdbrg = "";
    public static Serial.BluetoothAdmin _btadmin;
    public static Serial _btconnection;
    public static boolean _btprn = false;
    public static File.TextWriterWrapper _printer;
    public static String _strcek = "";
    public static String _strmode = "";
    public static String _jsat = "";
    public static String _skdcust = "";
    public static String _snotrans = "";
    public static String _sisisat = "";
    public static double _stotal = 0;
    public EditTextWrapper _txtsearch = null;
    public b4xdialog _dialog = null;
    public B4XViewWrapper.XUI _xui = null;
    public sd_spinner _sdgroup = null;
    public dbutils _dbutils = null;
    public starter _starter = null;

    public static class ResumableSub_ListBrg extends BA.ResumableSub {
        boolean _completed = false;
        order parent;

        public ResumableSub_ListBrg(order parent) {
            this.parent = parent;
        }

        // State 0 hides the list and waits for the search; state 1 resumes once it completes.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // Setting state to -1 before the wait means a resume that arrives without
                        // the state being set to 1 ends at case -1 instead of running the search
                        // twice.
                        mostCurrent._clvbrglist._sv.setVisible(false);
                        Common.WaitFor("complete", processBA, this, _filtersearch(""));
                        // State 1 is set only after WaitFor has registered this object, so the
                        // next resume, carrying the search result, lands in case 1.
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // result[0] is the Boolean passed with the "complete" event of the search;
                        // a non-Boolean value here throws ClassCastException.
                        _completed = (Boolean) result[0];
                        mostCurrent._clvbrglist._sv.setVisible(true);
                        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                        // break leaves the switch only; the loop then reaches case -1 and returns.
                        break;
                }
            }
        }
    }

    public static class ResumableSub_ListCustomer extends BA.ResumableSub {
        boolean _completed = false;
        order parent;

        public ResumableSub_ListCustomer(order parent) {
            this.parent = parent;
        }

        // State 0 hides the list and waits for the search; state 1 resumes once it completes.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // Hidden while the customer search runs and shown again in state 1, so the
                        // list is never visible half-filled.
                        mostCurrent._clvcust._sv.setVisible(false);
                        Common.WaitFor("complete", processBA, this, _filtersearchcust(""));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _completed = (Boolean) result[0];
                        mostCurrent._clvcust._sv.setVisible(true);
                        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                        break;
                }
            }
        }
    }

    public static String _listbarangcari() throws Exception {
        String text = mostCurrent._txtsearch.getText();
        // Only a truly empty field becomes "ALL"; a field of spaces is trimmed after the check, so
        // "   " is sent as "".
        String filter = (text.equals("") ? "ALL" : text).trim();
        Common.LogImpl("361669384", "filter : " + filter, 0);
        Map map = new Map();
        map.Initialize();
        // Keys include the trailing "=" in every request in this class; a new key must be spelled
        // the same way to sit beside the others.
        map.Put("action=", "listproductcari");
        map.Put("nama_brg=", filter);
        // The job name passed equals the action value, as in every request in this class.
        starter._executephp(getObject(), map, "listproductcari", "product.php", "");
        // The progress panel is shown after the request is started and is not hidden here.
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _listbarangsearch() throws Exception {
        String group = _tmpkdgroup.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproductsearch");
        // The group code is sent under the same key as a product name search.
        map.Put("nama_brg=", group);
        starter._executephp(getObject(), map, "listproductsearch", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static void _listbrg() throws Exception {
        // The parent is null because resume reads only static fields through mostCurrent.
        ResumableSub_ListBrg rsub = new ResumableSub_ListBrg(null);
        rsub.resume(processBA, null);
    }

    public static String _listcart() throws Exception {
        // Username, sales code and order number are all trimmed before sending, so padded values
        // from fields or the server still match.
        String userId = starter._guserid;
        String salesId = starter._guseridsales;
        String orderNo = _snotrans;
        String userIdTrimmed = userId.trim();
        String salesIdTrimmed = salesId.trim();
        String orderNoTrimmed = orderNo.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcart");
        map.Put("username=", userIdTrimmed);
        map.Put("kdsales=", salesIdTrimmed);
        map.Put("no_order=", orderNoTrimmed);
        starter._executephp(getObject(), map, "listcart", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _listcartcr() throws Exception {
        String userId = starter._guserid;
        String transNo = _snotrans;
        String userIdTrimmed = userId.trim();
        String transNoTrimmed = transNo.trim();
        Common.LogImpl("362521354", userIdTrimmed, 0);
        Common.LogImpl("362521355", transNoTrimmed, 0);
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcartcr");
        map.Put("notrans=", transNoTrimmed);
        map.Put("username=", userIdTrimmed);
        starter._executephp(getObject(), map, "listcartcr", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _listcust() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcust");
        starter._executephp(getObject(), map, "listcust", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static void _listcustomer() throws Exception {
        ResumableSub_ListCustomer rsub = new ResumableSub_ListCustomer(null);
        rsub.resume(processBA, null);
    }

    public static String _listcustsearch() throws Exception {
        String filter = mostCurrent._textfiltercust.getText().trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcustsearch");
        // The customer filter is sent under the product name key, and only to product.php.
        map.Put("nama_brg=", filter);
        starter._executephp(getObject(), map, "listcustsearch", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static void _listgb() throws Exception {
        ResumableSub_listgb rsub = new ResumableSub_listgb(null);
        rsub.resume(processBA, null);
    }

    public static String _listgroubrg() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "grouplist");
        starter._executephp(getObject(), map, "grouplist", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _listhistoryjual() throws Exception {
        String productCode = _tmpkdbrg;
        String customerCode = _skdcust;
        String productCodeTrimmed = productCode.trim();
        String customerCodeTrimmed = customerCode.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listhistoryjual");
        map.Put("kdbrg=", productCodeTrimmed);
        map.Put("kdcust=", customerCodeTrimmed);
        starter._executephp(getObject(), map, "listhistoryjual", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _listkdbrgsearch(String productCode) throws Exception {
        String productCodeTrimmed = productCode.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproductsearchkdbrg");
        map.Put("kd_brg=", productCodeTrimmed);
        starter._executephp(getObject(), map, "listproductsearchkdbrg", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    // Pads text with spaces up to the given length: on the right when direction is 0, else on the left.
    public static String _padstr(String text, int length, int direction) throws Exception {
        // Text already at or above the length is returned unchanged, never cut. For example, "ab"
        // with length 5 gives "ab   " for direction 0 and "   ab" for any other direction.
        int missing = length - text.length();
        if (missing > 0) {
            for (int count = 1; count <= missing; count++) {
                if (direction == 0) {
                    text = text + " ";
                } else {
                    text = " " + text;
                }
            }
        }
        return text;
    }

    public static String _popupmenu_click(String menuName, String item) throws Exception {
        // Only "menu1" is handled; clicks from any other menu do nothing.
        if (BA.switchObjectToInt(menuName, "menu1") == 0) {
            // These are separate checks, but the item strings differ, so at most one branch runs
            // per click.
            if (item.equals("edit")) {
                mostCurrent._pnlcart.setVisible(false);
                mostCurrent._pnlhbrg.setVisible(true);
            }
            if (item.equals("delete")) {
                _hapus();
            }
            if (item.equals("cek")) {
                // Uses the product code and check string saved earlier in static fields, not
                // values from this click.
                _checkbelanja(_tmpkdbrg, _strcek);
            }
        }
        return "";
    }

    public static String _popupmenu_close(String menuName) throws Exception {
        Common.LogImpl("365208321", "popupmenu1 close : " + menuName, 0);
        return "";
    }

    public static String _popupmenu_open(String menuName) throws Exception {
        Common.LogImpl("365142785", "popupmenu1 open : " + menuName, 0);
        return "";
    }

    public static String _printer_connected(boolean success) throws Exception {
        // The connect result is kept so later printing can check whether the printer link is up.
        _btprn = success;
        return "";
    }

    public static String _process_globals() throws Exception {
        // Mode and transaction number start empty, so _selectmode does nothing until a mode is
        // set.
        _strmode = "";
        _snotrans = "";
        _btadmin = new Serial.BluetoothAdmin();
        _btconnection = new Serial();
        _printer = new File.TextWriterWrapper();
        return "";
    }

    public static String _prosessimpan() throws Exception {
        String userId = starter._guserid;
        // The order number comes from the label text, not from _snotrans.
        String orderNo = mostCurrent._lblnotrans.getText();
        double total = _stotal;
        userId.trim();
        String orderNoTrimmed = orderNo.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "prosessimpan");
        map.Put("noso=", orderNoTrimmed);
        // The total is sent as a double.
        map.Put("total=", total);
        starter._executephp(getObject(), map, "prosessimpan", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _rbb_checkedchange(boolean checked) throws Exception {
        new Map();
        // Unit B takes its contents, unit name and price from the isib, satuan3 and hjualb
        // columns.
        Map map = _checkbrgsqlite1(_tmpkdbrg);
        map.IsInitialized();
        _sisisat = BA.ObjectToString(map.Get("isib"));
        mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(map.Get("satuan3")));
        // The price is rounded to a whole number before display, so 12500.6 shows as 12501.
        mostCurrent._textharga.setText(BA.ObjectToCharSequence(Long.valueOf(Common.Round(BA.ObjectToNumber(map.Get("hjualb"))))));
        // The unit code is set before the amount is recalculated and the sales history requested.
        _jsat = "B";
        _carijumlahrp();
        _listhistoryjual();
        return "";
    }

    public static String _rbk_checkedchange(boolean checked) throws Exception {
        new Map();
        // Unit K uses the base columns isi, satuan and hjual.
        Map map = _checkbrgsqlite1(_tmpkdbrg);
        map.IsInitialized();
        Common.LogImpl("363766539", BA.ObjectToString(map.Get("nmbrg")), 0);
        Common.LogImpl("363766540", BA.ObjectToString(map.Get("hjual")), 0);
        _sisisat = BA.ObjectToString(map.Get("isi"));
        mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(map.Get("satuan")));
        mostCurrent._textharga.setText(BA.ObjectToCharSequence(Long.valueOf(Common.Round(BA.ObjectToNumber(map.Get("hjual"))))));
        _jsat = "K";
        _carijumlahrp();
        _listhistoryjual();
        return "";
    }

    public static String _rbm_checkedchange(boolean checked) throws Exception {
        new Map();
        // Unit M uses the isim, satuan2 and hjualm columns.
        Map map = _checkbrgsqlite1(_tmpkdbrg);
        map.IsInitialized();
        _sisisat = BA.ObjectToString(map.Get("isim"));
        mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(map.Get("satuan2")));
        mostCurrent._textharga.setText(BA.ObjectToCharSequence(Long.valueOf(Common.Round(BA.ObjectToNumber(map.Get("hjualm"))))));
        _jsat = "M";
        _carijumlahrp();
        _listhistoryjual();
        return "";
    }

    public static CanvasWrapper.BitmapWrapper _resizebitmap(CanvasWrapper.BitmapWrapper source, int width, int height)
            throws Exception {
        CanvasWrapper.BitmapWrapper resized = new CanvasWrapper.BitmapWrapper();
        // The output is exactly width by height; the source is stretched to fit, and its aspect
        // ratio is not kept.
        resized.InitializeMutable(width, height);
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize2(resized.getObject());
        CanvasWrapper.RectWrapper destRect = new CanvasWrapper.RectWrapper();
        destRect.Initialize(0, 0, width, height);
        // A null source rectangle draws the whole source bitmap into the destination rectangle.
        canvas.DrawBitmap(source.getObject(), (Rect) Common.Null, destRect.getObject());
        return resized;
    }

    public static String _savebrgsqlite(String kdbrg, String nmbrg, String satuan, String satuan2, String satuan3,
            double isi, double isi2, double isi3, double isi4, double isi5, double isi6, double isi7, double isi8,
            double isi9, double isi10, double isim, double isib, double hjual, double hjual1, double hjual2,
            double hjual3, double hjual4, double hjual5, double hjual6, double hjual7, double hjual8, double hjual9,
            double hjual10, double hjualm, double hjualb, double hbeli, String tglentry, String tglmodif)
            throws Exception {
        // One map in a one-element list, so each call inserts exactly one row.
        List list = new List();
        list.Initialize();
        Map map = new Map();
        map.Initialize();
        map.Put("kdbrg", kdbrg);
        map.Put("nmbrg", nmbrg);
        map.Put("satuan", satuan);
        map.Put("satuan2", satuan2);
        map.Put("satuan3", satuan3);
        map.Put("isi", isi);
        map.Put("isi2", isi2);
        map.Put("isi3", isi3);
        map.Put("isi4", isi4);
        map.Put("isi5", isi5);
        map.Put("isi6", isi6);
        map.Put("isi7", isi7);
        map.Put("isi8", isi8);
        map.Put("isi9", isi9);
        map.Put("isi10", isi10);
        map.Put("isim", isim);
        map.Put("isib", isib);
        map.Put("hjual", hjual);
        map.Put("hjual1", hjual1);
        map.Put("hjual2", hjual2);
        map.Put("hjual3", hjual3);
        map.Put("hjual4", hjual4);
        map.Put("hjual5", hjual5);
        map.Put("hjual6", hjual6);
        map.Put("hjual7", hjual7);
        map.Put("hjual8", hjual8);
        map.Put("hjual9", hjual9);
        map.Put("hjual10", hjual10);
        map.Put("hjualm", hjualm);
        map.Put("hjualb", hjualb);
        map.Put("hbeli", hbeli);
        map.Put("tglentry", tglentry);
        map.Put("tglmodif", tglmodif);
        list.Add(map.getObject());
        dbutils._insertmaps(mostCurrent.activityBA, starter._sql, starter._barangtable, list);
        return "";
    }

    public static String _saveimagesqlite(String kdbrg, String nmbrg, String imgFileName) throws Exception {
        List list = new List();
        list.Initialize();
        Map map = new Map();
        map.Initialize();
        map.Put("kdbrg", kdbrg);
        map.Put("nmbrg", nmbrg);
        map.Put("imgfilename", imgFileName);
        list.Add(map.getObject());
        // Writes into the product table with only code, name and image file name set.
        dbutils._insertmaps(mostCurrent.activityBA, starter._sql, starter._barangtable, list);
        return "";
    }

    public static String _sdgroup_itemclick(int index, String value) throws Exception {
        _tmpkdgroup = mostCurrent._sdgroup._gethelptext(index);
        Common.LogImpl("363701000", _tmpkdgroup, 0);
        // Choosing "(ALL)" still stores it as the group but leaves the search text as it was.
        if (!_tmpkdgroup.equals("(ALL)")) {
            mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(mostCurrent._sdgroup._gethelptext(index)));
        }
        return "";
    }

    public static String _selectmode() throws Exception {
        // Any mode other than these two does nothing.
        switch (BA.switchObjectToInt(_strmode, "orderjual", "listorderjual")) {
            case 0:
                // Order entry lists the cart from order.php, then groups and products.
                _listcart();
                _listgb();
                _listbrg();
                break;
            case 1:
                // Order listing loads groups and products first, then the cart by transaction
                // number, and opens the cart panel.
                _listgb();
                _listbrg();
                _listcartcr();
                mostCurrent._pnlcart.setVisible(true);
                break;
        }
        return "";
    }

    public static String _setlighttheme() throws Exception {
        // Colors are packed ARGB ints.
        mostCurrent._dialog._titlebarcolor = -35579;
        mostCurrent._dialog._backgroundcolor = -7566196;
        mostCurrent._dialog._buttonscolor = -7566196;
        // Button text reuses the title bar color, so changing the title bar color above also
        // changes the button text.
        mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
        // Zero is a fully transparent color, so no border is drawn.
        mostCurrent._dialog._bordercolor = 0;
        return "";
    }

    public static void _textfiltercust_textchanged(String _oldtext, String _newtext) throws Exception {
        ResumableSub_TextFilterCust_TextChanged rsub = new ResumableSub_TextFilterCust_TextChanged(null, _oldtext, _newtext);
        rsub.resume(processBA, null);
    }

    public static String _textharga_textchanged(String _oldtext, String _newtext) throws Exception {
        _carijumlahrp();
        return "";
    }

    public static String _textqty_textchanged(String _oldtext, String _newtext) throws Exception {
        // Quantity is worked out before the money amount is recalculated.
        _cariqty();
        _carijumlahrp();
        return "";
    }

    public static String _txtsearch_enterpressed() throws Exception {
        _listbrg();
        return "";
    }

    public static void _txtsearch_textchanged(String _oldtext, String _newtext) throws Exception {
        ResumableSub_TxtSearch_TextChanged rsub = new ResumableSub_TxtSearch_TextChanged(null, _oldtext, _newtext);
        rsub.resume(processBA, null);
    }

    public static String _updatebrgsqlite(String kdbrg, String nmbrg, String satuan, String satuan2, String satuan3,
            double isi, double isi2, double isi3, double isi4, double isi5, double isi6, double isi7, double isi8,
            double isi9, double isi10, double isim, double isib, double hjual, double hjual1, double hjual2,
            double hjual3, double hjual4, double hjual5, double hjual6, double hjual7, double hjual8, double hjual9,
            double hjual10, double hjualm, double hjualb, double hbeli, String tglentry, String tglmodif)
            throws Exception {
        List list = new List();
        list.Initialize();
        Map map = new Map();
        map.Initialize();
        map.Put("kdbrg", kdbrg);
        map.Put("nmbrg", nmbrg);
        map.Put("satuan", satuan);
        map.Put("satuan2", satuan2);
        map.Put("satuan3", satuan3);
        map.Put("isi", isi);
        map.Put("isi2", isi2);
        map.Put("isi3", isi3);
        map.Put("isi4", isi4);
        map.Put("isi5", isi5);
        map.Put("isi6", isi6);
        map.Put("isi7", isi7);
        map.Put("isi8", isi8);
        map.Put("isi9", isi9);
        map.Put("isi10", isi10);
        map.Put("isim", isim);
        map.Put("isib", isib);
        map.Put("hjual", hjual);
        map.Put("hjual1", hjual1);
        map.Put("hjual2", hjual2);
        map.Put("hjual3", hjual3);
        map.Put("hjual4", hjual4);
        map.Put("hjual5", hjual5);
        map.Put("hjual6", hjual6);
        map.Put("hjual7", hjual7);
        map.Put("hjual8", hjual8);
        map.Put("hjual9", hjual9);
        map.Put("hjual10", hjual10);
        map.Put("hjualm", hjualm);
        map.Put("hjualb", hjualb);
        map.Put("hbeli", hbeli);
        map.Put("tglentry", tglentry);
        map.Put("tglmodif", tglmodif);
        list.Add(map.getObject());
        // Rows are matched only on kdbrg; the same code is also written into the updated values.
        Map where = new Map();
        where.Initialize();
        where.Put("kdbrg", kdbrg);
        dbutils._updaterecord2(mostCurrent.activityBA, starter._sql, starter._barangtable, map, where);
        return "";
    }
}
