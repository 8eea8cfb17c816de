package rcs.myerazi.abadmart;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import b4a.example3.customlistview;

/**
 * Screen for building an order. State lives in static fields so it outlives a single Activity
 * instance, and mostCurrent points at the live instance the static handlers act on.
 */
public class order extends Activity implements B4AActivity {
    public static boolean _btprn;
    public static int _ikdbrg;
    public static int _jrow;
    public static String _jsat = "";
    public static int _qty;
    public static double _shpp;
    public static String _sisisat = "";
    public static String _skdcust = "";
    public static String _slokasi = "";
    public static String _smd5 = "";
    public static String _snmcust = "";
    public static String _snoso = "";
    public static double _songkir;
    public static int _sqty;
    public static boolean _stedit;
    public static double _stotal;
    public static String _strcek = "";
    public static String _tmpkdbrg = "";
    public static String _tmpkdgroup = "";
    public static String _tmpnmbrg = "";
    public static double _total;
    public static order mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public Phone.ContentChooser _chooser = null;
    public OkHttpClientWrapper _hc = null;
    public File.OutputStreamWrapper _out = null;
    public PanelWrapper _pnlbrglist = null;
    public PanelWrapper _pnlbrg = null;
    public IME _ime = null;
    public EditTextWrapper _txtsearch = null;
    public ButtonWrapper _btnsearch = null;
    public LabelWrapper _lblbatal = null;
    public LabelWrapper _lblrekam = null;
    public LabelWrapper _lblkdbrg = null;
    public B4XViewWrapper _base = null;
    public b4xdialog _dialog = null;
    public b4xsearchtemplate _searchtemplate = null;
    public b4xsearchtemplate _searchtemplatebrg = null;
    public b4xsearchtemplate _searchtemplatehj = null;
    public b4xdatetemplate _datetemplate = null;
    public clspopupmenu _fpopupmenu = null;
    public List _datanota = null;
    public Object[] _bl = null;
    public Object[] _kd = null;
    public Object[] _cl = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvbrglist = null;
    public ImageViewWrapper _ivlogos = null;
    public B4XViewWrapper _lblnmbrg = null;
    public B4XViewWrapper _lblharga = null;
    public B4XViewWrapper _lblpic = null;
    public b4xgifview _progbar = null;
    public PanelWrapper _pnlprogres = null;
    public LabelWrapper _lbltitle = null;
    public sd_spinner _sdgroup = null;
    public LabelWrapper _lbldetailbrg = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbk = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbm = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbb = null;
    public PanelWrapper _pnlhbrg = null;
    public PanelWrapper _pnldbrg = null;
    public EditTextWrapper _textqty = null;
    public LabelWrapper _lblsatuan = null;
    public EditTextWrapper _textharga = null;
    public LabelWrapper _lblhistory = null;
    public EditTextWrapper _textjumlahrp = null;
    public LabelWrapper _lblminus = null;
    public LabelWrapper _lblplus = null;
    public LabelWrapper _lblcust = null;
    public PanelWrapper _pnlcust = null;
    public customlistview _clvcust = null;
    public ButtonWrapper _btnaddcust = null;
    public LabelWrapper _lblbatalcust = null;
    public LabelWrapper _lblrekamcust = null;
    public PanelWrapper _pnldcust = null;
    public LabelWrapper _lblnmcust = null;
    public LabelWrapper _lblcustalm = null;
    public LabelWrapper _lbltelp = null;
    public EditTextWrapper _textfiltercust = null;
    public ButtonWrapper _btncaricust = null;
    public LabelWrapper _lblcart = null;
    public LabelWrapper _lblnmb = null;
    public PanelWrapper _pnlclvcust = null;
    public LabelWrapper _lblkdc = null;
    public EditTextWrapper _textnmc = null;
    public EditTextWrapper _textalmc = null;
    public EditTextWrapper _textkotac = null;
    public EditTextWrapper _texttelpc = null;
    public PanelWrapper _pnlcart = null;
    public LabelWrapper _lblnotrans = null;
    public LabelWrapper _lbltgl = null;
    public LabelWrapper _lblnmcustomer = null;
    public customlistview _clvdbrg = null;
    public LabelWrapper _lbltotal = null;
    public ButtonWrapper _btnbatal = null;
    public ButtonWrapper _btnbayar = null;
    public ImageViewWrapper _ivlogosd = null;
    public LabelWrapper _lblnmbrgd = null;
    public LabelWrapper _lblqtyd = null;
    public LabelWrapper _lblhargad = null;
    public LabelWrapper _lbljmld = null;
    public ButtonWrapper _btnback = null;
    public LabelWrapper _additem = null;
    public EditTextWrapper _txtketerangan = null;

    /**
     * Resets order state and recreates every view wrapper. It dereferences mostCurrent, so
     * mostCurrent must be set before this runs.
     */
    public static String _globals() throws Exception {
        _smd5 = "YOUR_MD5_KEY";
        mostCurrent._chooser = new Phone.ContentChooser();
        mostCurrent._hc = new OkHttpClientWrapper();
        mostCurrent._out = new File.OutputStreamWrapper();
        mostCurrent._pnlbrglist = new PanelWrapper();
        mostCurrent._pnlbrg = new PanelWrapper();
        mostCurrent._ime = new IME();
        mostCurrent._txtsearch = new EditTextWrapper();
        mostCurrent._btnsearch = new ButtonWrapper();
        mostCurrent._lblbatal = new LabelWrapper();
        mostCurrent._lblrekam = new LabelWrapper();
        mostCurrent._lblkdbrg = new LabelWrapper();
        mostCurrent._base = new B4XViewWrapper();
        mostCurrent._dialog = new b4xdialog();
        mostCurrent._searchtemplate = new b4xsearchtemplate();
        mostCurrent._searchtemplatebrg = new b4xsearchtemplate();
        mostCurrent._searchtemplatehj = new b4xsearchtemplate();
        mostCurrent._datetemplate = new b4xdatetemplate();
        mostCurrent._fpopupmenu = new clspopupmenu();
        _stotal = 0.0;
        _shpp = 0.0;
        _qty = 0;
        _songkir = 0.0;
        _slokasi = "";
        _snoso = "";
        _skdcust = "";
        _snmcust = "";
        _sisisat = "1";
        _tmpkdbrg = "";
        _tmpnmbrg = "";
        _tmpkdgroup = "(ALL)";
        _strcek = "";
        _btprn = false;
        _stedit = false;
        _jrow = 0;
        _sqty = 0;
        mostCurrent._datanota = new List();
        // Each call allocates three arrays of 100000 slots and fills every slot with its own new
        // Object, so 3 × 100000 = 300000 objects per run of this method, and no slot is ever null.
        int length = (mostCurrent._bl = new Object[100000]).length;
        for (int i = 0; i < length; i++) {
            mostCurrent._bl[i] = new Object();
        }
        int length1 = (mostCurrent._kd = new Object[100000]).length;
        for (int i = 0; i < length1; i++) {
            mostCurrent._kd[i] = new Object();
        }
        int length2 = (mostCurrent._cl = new Object[100000]).length;
        for (int i = 0; i < length2; i++) {
            mostCurrent._cl[i] = new Object();
        }
        _ikdbrg = 0;
        _jsat = "K";
        _shpp = Double.parseDouble("0");
        _total = Double.parseDouble("0");
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._clvbrglist = new customlistview();
        mostCurrent._ivlogos = new ImageViewWrapper();
        mostCurrent._lblnmbrg = new B4XViewWrapper();
        mostCurrent._lblharga = new B4XViewWrapper();
        mostCurrent._lblpic = new B4XViewWrapper();
        mostCurrent._progbar = new b4xgifview();
        mostCurrent._pnlprogres = new PanelWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._sdgroup = new sd_spinner();
        mostCurrent._lbldetailbrg = new LabelWrapper();
        mostCurrent._rbk = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbm = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbb = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._pnlhbrg = new PanelWrapper();
        mostCurrent._pnldbrg = new PanelWrapper();
        mostCurrent._textqty = new EditTextWrapper();
        mostCurrent._lblsatuan = new LabelWrapper();
        mostCurrent._textharga = new EditTextWrapper();
        mostCurrent._lblhistory = new LabelWrapper();
        mostCurrent._textjumlahrp = new EditTextWrapper();
        mostCurrent._lblminus = new LabelWrapper();
        mostCurrent._lblplus = new LabelWrapper();
        mostCurrent._lblcust = new LabelWrapper();
        mostCurrent._pnlcust = new PanelWrapper();
        mostCurrent._clvcust = new customlistview();
        mostCurrent._btnaddcust = new ButtonWrapper();
        mostCurrent._lblbatalcust = new LabelWrapper();
        mostCurrent._lblrekamcust = new LabelWrapper();
        mostCurrent._pnldcust = new PanelWrapper();
        mostCurrent._lblnmcust = new LabelWrapper();
        mostCurrent._lblcustalm = new LabelWrapper();
        mostCurrent._lbltelp = new LabelWrapper();
        mostCurrent._textfiltercust = new EditTextWrapper();
        mostCurrent._btncaricust = new ButtonWrapper();
        mostCurrent._lblcart = new LabelWrapper();
        mostCurrent._lblnmb = new LabelWrapper();
        mostCurrent._pnlclvcust = new PanelWrapper();
        mostCurrent._lblkdc = new LabelWrapper();
        mostCurrent._textnmc = new EditTextWrapper();
        mostCurrent._textalmc = new EditTextWrapper();
        mostCurrent._textkotac = new EditTextWrapper();
        mostCurrent._texttelpc = new EditTextWrapper();
        mostCurrent._pnlcart = new PanelWrapper();
        mostCurrent._lblnotrans = new LabelWrapper();
        mostCurrent._lbltgl = new LabelWrapper();
        mostCurrent._lblnmcustomer = new LabelWrapper();
        mostCurrent._clvdbrg = new customlistview();
        mostCurrent._lbltotal = new LabelWrapper();
        mostCurrent._btnbatal = new ButtonWrapper();
        mostCurrent._btnbayar = new ButtonWrapper();
        mostCurrent._ivlogosd = new ImageViewWrapper();
        mostCurrent._lblnmbrgd = new LabelWrapper();
        mostCurrent._lblqtyd = new LabelWrapper();
        mostCurrent._lblhargad = new LabelWrapper();
        mostCurrent._lbljmld = new LabelWrapper();
        mostCurrent._btnback = new ButtonWrapper();
        mostCurrent._additem = new LabelWrapper();
        mostCurrent._txtketerangan = new EditTextWrapper();
        return "";
    }

    /**
     * Removes the item whose code is held in _tmpkdbrg, so _tmpkdbrg must be set before this is
     * called. An empty code is still sent, trimmed to "".
     */
    public static String _hapus() throws Exception {
        _hapusbelanja(_tmpkdbrg);
        return "";
    }

    // Asks the server to remove one item from the current order's cart.
    public static String _hapusbelanja(String itemCode) throws Exception {
        // Every value is trimmed before sending, so leading or trailing spaces in the user id,
        // item code or order number never reach the server.
        String userId = starter._guserid;
        String orderNo = mostCurrent._lblnotrans.getText();
        String trimmedUserId = userId.trim();
        String trimmedItemCode = itemCode.trim();
        String trimmedOrderNo = orderNo.trim();
        Map map = new Map();
        map.Initialize();
        // The keys carry a trailing "=" like the other requests in this file, and go to
        // starter._executephp as written. Keep that form when adding keys.
        map.Put("action=", "deleteitemcart");
        map.Put("username=", trimmedUserId);
        map.Put("kode_brg=", trimmedItemCode);
        map.Put("no_order=", trimmedOrderNo);
        // The location code is fixed at "L002" here, not taken from _slokasi.
        map.Put("kdlokasi=", "L002");
        // The job name passed here is the same as the action value, "deleteitemcart".
        starter._executephp(getObject(), map, "deleteitemcart", "order.php", "");
        // The progress panel is shown after the request is dispatched. Nothing in this method
        // hides it again.
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Reads one item through _checkbrgsqlite1 and copies its fields when found.
     */
    public static String _isibrg(String itemCode) throws Exception {
        new Map();
        Map map = _checkbrgsqlite1(itemCode);
        map.IsInitialized();
        // Nothing is read unless the lookup returned an initialized map.
        if (map.IsInitialized()) {
            Common.LogImpl("365536004", BA.ObjectToString(map.Get("nmbrg")), 0);
            Common.LogImpl("365536005", BA.ObjectToString(map.Get("hjual")), 0);
            starter._brgdetail detail = new starter._brgdetail();
            detail.Initialize();
            detail.kdbrg = BA.ObjectToString(map.Get("kdbrg"));
            detail.nmbrg = BA.ObjectToString(map.Get("nmbrg"));
            detail.sat = BA.ObjectToString(map.Get("satuan"));
            detail.sat2 = BA.ObjectToString(map.Get("satuan2"));
            detail.sat3 = BA.ObjectToString(map.Get("satuan3"));
            // Prices are rounded to whole numbers, so 12500.6 becomes 12501, while the isi fields
            // are kept unrounded.
            detail.hjual = Common.Round(BA.ObjectToNumber(map.Get("hjual")));
            detail.hjm = Common.Round(BA.ObjectToNumber(map.Get("hjualm")));
            detail.hjb = Common.Round(BA.ObjectToNumber(map.Get("hjualb")));
            detail.isim = BA.ObjectToNumber(map.Get("isim"));
            detail.isib = BA.ObjectToNumber(map.Get("isib"));
            detail.isi = BA.ObjectToNumber(map.Get("isi"));
            detail.isi2 = BA.ObjectToNumber(map.Get("isi2"));
            detail.isi3 = BA.ObjectToNumber(map.Get("isi3"));
            detail.isi4 = BA.ObjectToNumber(map.Get("isi4"));
            detail.isi5 = BA.ObjectToNumber(map.Get("isi5"));
            detail.isi6 = BA.ObjectToNumber(map.Get("isi6"));
            detail.isi7 = BA.ObjectToNumber(map.Get("isi7"));
            detail.isi8 = BA.ObjectToNumber(map.Get("isi8"));
            detail.isi9 = BA.ObjectToNumber(map.Get("isi9"));
            detail.isi10 = BA.ObjectToNumber(map.Get("isi10"));
            detail.hj2 = Common.Round(BA.ObjectToNumber(map.Get("hjual2")));
            detail.hj3 = Common.Round(BA.ObjectToNumber(map.Get("hjual3")));
            detail.hj4 = Common.Round(BA.ObjectToNumber(map.Get("hjual4")));
            detail.hj5 = Common.Round(BA.ObjectToNumber(map.Get("hjual5")));
            detail.hj6 = Common.Round(BA.ObjectToNumber(map.Get("hjual6")));
            detail.hj7 = Common.Round(BA.ObjectToNumber(map.Get("hjual7")));
            detail.hj8 = Common.Round(BA.ObjectToNumber(map.Get("hjual8")));
            detail.hj9 = Common.Round(BA.ObjectToNumber(map.Get("hjual9")));
            detail.hj10 = Common.Round(BA.ObjectToNumber(map.Get("hjual10")));
            detail.hbeli = Common.Round(BA.ObjectToNumber(map.Get("hbeli")));
        }
        return "";
    }

    /**
     * The response is handled in a resumable sub started on processBA, so this call returns before
     * that handling finishes.
     */
    public static void _jobdone(httpjob job) throws Exception {
        new ResumableSub_JobDone(null, job).resume(processBA, null);
    }

    public static String _lblback_click() throws Exception {
        // The keyboard is hidden before Finish so it does not stay open over the previous screen.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _lblbatal_click() throws Exception {
        // Cancels the item detail and goes back to the product panel.
        mostCurrent._pnlbrg.setVisible(true);
        mostCurrent._pnlhbrg.setVisible(false);
        return "";
    }

    public static String _lblbatalcust_click() throws Exception {
        // Cancels customer entry and shows the product panel and customer list again.
        mostCurrent._pnlbrg.setVisible(true);
        mostCurrent._pnlclvcust.setVisible(true);
        mostCurrent._pnldcust.setVisible(false);
        return "";
    }

    public static String _lblcart_click() throws Exception {
        mostCurrent._pnlcart.setVisible(true);
        return "";
    }

    public static String _lblcust_click() throws Exception {
        // The customer list is requested before the panel is made visible.
        _listcustomer();
        mostCurrent._pnlcust.setVisible(true);
        return "";
    }

    // Decreases the quantity, never going below 1.
    public static String _lblminus_click() throws Exception {
        // Throws NumberFormatException if the quantity box is empty or not numeric. Worked
        // example: "3" becomes "2"; "2.6" becomes 1.6 and is rounded to "2"; "1" is left as is.
        if (Double.parseDouble(mostCurrent._textqty.getText()) > 1.0) {
            EditTextWrapper wrapper = mostCurrent._textqty;
            wrapper.setText(BA.ObjectToCharSequence(Long.valueOf(Common.Round(Double.parseDouble(wrapper.getText())
                    - 1.0))));
        }
        return "";
    }

    public static String _lblplus_click() throws Exception {
        EditTextWrapper wrapper = mostCurrent._textqty;
        // There is no upper limit here. Fractional text is rounded after adding, so "2.4" becomes
        // 3.4 and is shown as "3". Non-numeric text throws as in the minus handler.
        wrapper.setText(BA.ObjectToCharSequence(Long.valueOf(Common.Round(Double.parseDouble(wrapper.getText()) + 1.0))));
        return "";
    }

    // Adds the item to the cart once a customer has been chosen.
    public static String _lblrekam_click() throws Exception {
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        // Only the customer name is checked; an empty _snmcust blocks adding, whatever _skdcust
        // holds.
        if (_snmcust.equals("")) {
            // MsgboxAsync does not wait, so the panels switch while the message is still on
            // screen.
            Common.MsgboxAsync(BA.ObjectToCharSequence("Pelanggan / Customer belum diisi"),
                    BA.ObjectToCharSequence("Pesanan"), processBA);
            mostCurrent._pnlbrg.setVisible(true);
            mostCurrent._pnlhbrg.setVisible(false);
            return "";
        }
        _addtocart();
        // The detail panel is hidden only after _addtocart returns; on the no-customer path above
        // it is hidden there instead.
        mostCurrent._pnlhbrg.setVisible(false);
        return "";
    }

    public static void _lblrekamcust_click() throws Exception {
        // Runs as a resumable sub, so the click handler returns before the sub finishes.
        new ResumableSub_LblRekamCust_Click(null).resume(processBA, null);
    }

    // Requests the product list, using "ALL" when the search box is empty.
    public static String _listbarang() throws Exception {
        String text = mostCurrent._txtsearch.getText();
        // The empty check runs before trim, so a search of only spaces is not "" at the check and
        // is sent as an empty keyword instead of "ALL".
        String keyword = (text.equals("") ? "ALL" : text).trim();
        Common.LogImpl("361800456", keyword, 0);
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproduct");
        map.Put("nama_brg=", keyword);
        // The job name passed here is the same as the action value, "listproduct".
        starter._executephp(getObject(), map, "listproduct", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }
}
