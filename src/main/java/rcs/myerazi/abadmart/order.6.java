package rcs.myerazi.abadmart;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

/**
 * Order screen: product lists, customer choice, cart and saving. HTTP replies come back through
 * ResumableSub_JobDone. The static fields live for the whole process, so they outlive a recreated
 * activity, and mostCurrent is the instance now on screen.
 */
public class order extends Activity implements B4AActivity {
    /**
     * Set back to 0 once a code lookup reply has stored its rows in _kd.
     */
    public static int _ikdbrg;
    /**
     * Holds the number of cart rows counted during the last cart reload.
     */
    public static int _jrow;
    /**
     * Compared with each history row's JSATUAN. Only K, M and B pick a price column.
     */
    public static String _jsat = "";
    public static String _skdcust = "";
    public static String _snmcust = "";
    /**
     * _snoso and _snotrans are always given the same NOSO value together by the add-cart and cart
     * handlers.
     */
    public static String _snoso = "";
    public static String _snotrans = "";
    /**
     * _stotal and _total both receive the same cart sum on every cart reload.
     */
    public static double _stotal;
    public static double _total;
    /**
     * JobDone reaches every view through this reference, so it must point at the live activity
     * whenever a reply arrives.
     */
    public static order mostCurrent;
    public static BA processBA;
    BA activityBA;
    public PanelWrapper _pnlbrg = null;
    public b4xsearchtemplate _searchtemplatehj = null;
    public b4xdatetemplate _datetemplate = null;
    /**
     * _bl, _kd and _cl are filled by reply row index, so each must have at least as many slots as
     * the longest reply it receives.
     */
    public Object[] _bl = null;
    public Object[] _kd = null;
    public Object[] _cl = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvbrglist = null;
    public PanelWrapper _pnlprogres = null;
    public sd_spinner _sdgroup = null;
    public LabelWrapper _lblhistory = null;
    public LabelWrapper _lblcust = null;
    public customlistview _clvcust = null;
    public PanelWrapper _pnldcust = null;
    public EditTextWrapper _textfiltercust = null;
    public PanelWrapper _pnlclvcust = null;
    public EditTextWrapper _textnmc = null;
    public PanelWrapper _pnlcart = null;
    public LabelWrapper _lblnotrans = null;
    public LabelWrapper _lbltgl = null;
    public LabelWrapper _lblnmcustomer = null;
    public customlistview _clvdbrg = null;
    public LabelWrapper _lbltotal = null;
    public ButtonWrapper _btnbayar = null;
    public starter _starter = null;

    // Handles the reply of a finished HTTP job; the job name selects which list or form is updated.
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        /**
         * Loop bounds for the row loops below, one pair per handler. Each limit is the row count
         * minus one, and each step is 1.
         */
        int limitCart;
        int limitCartCr;
        int limitProductList;
        int limitProductByCode;
        int limitCustList;
        int limitCustSearch;
        int limitGroupList;
        int limitHistory;
        int limitAddCust;
        int limitProductSearch;
        int limitProductCari;
        int limitProductView;
        int stepCart;
        int stepCartCr;
        int stepProductList;
        int stepProductByCode;
        int stepCustList;
        int stepCustSearch;
        int stepGroupList;
        int stepHistory;
        int stepAddCust;
        int stepProductSearch;
        int stepProductCari;
        int stepProductView;
        /**
         * Holds the whole reply body, read once at state 3 and parsed again by each handler.
         */
        String _jobresult = "";
        String _jobtag = "";
        List _res = null;
        Map _m = null;
        int _i = 0;
        starter._brgdetail _brg = null;
        Map _mi = null;
        B4XViewWrapper _pnl = null;
        starter._custinfo _cust = null;
        int _no = 0;
        String _skd = "";
        String _snm = "";
        String _ret = "";
        JSONParser _parser = null;
        String _act = "";
        int _j = 0;
        List _items = null;
        String _name = "";
        double _tottrans = 0.0;
        starter._brginfo _id = null;
        JSONParser _json = null;
        Map _map1 = null;
        /**
         * The finished job. It must be set before the first resume and is released when the flow
         * reaches state 302.
         */
        httpjob _job;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each pass reads state, runs one step and sets the next state. continue re-enters the
            // switch at once. return either suspends after a Sleep, with resume restarting at the
            // state stored just before it, or ends this call.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Hidden first so the progress panel goes away for every job, whether it
                        // succeeded or not.
                        order.mostCurrent._pnlprogres.setVisible(false);
                        continue;
                    case 1:
                        state = 302;
                        // Failed jobs skip all handlers. Only the error message is logged before
                        // release.
                        if (_job._success) {
                            state = 3;
                            continue;
                        }
                        state = 301;
                        continue;
                    case 3:
                        state = 4;
                        _jobresult = _job._getstring();
                        _jobtag = BA.ObjectToString(_job._tag);
                        // Placeholder only; each handler replaces it with its own parsed list.
                        _res = new List();
                        // _getstring is read again for logging, although the body is already kept
                        // in _jobresult.
                        Common.LogImpl("362783498", "job getstring : " + _job._getstring(), 0);
                        Common.LogImpl("362783499", "JobName :" + _job._jobname, 0);
                        Common.LogImpl("362783500", "Result : " + _jobresult, 0);
                        continue;
                    case 4:
                        state = 299;
                        // Names are matched exactly, case included, and the returned index picks
                        // the handler below. A name not in this list falls to default, keeps state
                        // 299 and goes straight to release.
                        switch (BA.switchObjectToInt(_job._jobname, "listproduct", "productview", "listproductsearch",
                                "listproductcari", "listproductsearchkdbrg", "listcust", "listcustsearch", "grouplist",
                                "upload", "ProductListUpdate", "listhistoryjual", "addcust", "addcart", "listcart",
                                "listcartcr", "deleteitemcart", "checkitemcart", "prosessimpan")) {
                            case 0:
                                state = 6;
                                continue;
                            case 1:
                                state = 34;
                                continue;
                            case 2:
                                state = 52;
                                continue;
                            case 3:
                                state = 80;
                                continue;
                            case 4:
                                state = 108;
                                continue;
                            case 5:
                                state = 126;
                                continue;
                            case 6:
                                state = 144;
                                continue;
                            case 7:
                                state = 162;
                                continue;
                            case 8:
                                state = 180;
                                continue;
                            case 9:
                                state = 188;
                                continue;
                            case 10:
                                state = 196;
                                continue;
                            case 11:
                                state = 222;
                                continue;
                            case 12:
                                state = 238;
                                continue;
                            case 13:
                                state = 246;
                                continue;
                            case 14:
                                state = 264;
                                continue;
                            case 15:
                                state = 282;
                                continue;
                            case 16:
                                state = 290;
                                continue;
                            case 17:
                                state = 292;
                                continue;
                            default:
                                continue;
                        }
                    // listproduct
                    case 6:
                        state = 7;
                        // json2list turns the reply into a List of row maps. An empty list means
                        // the reply had no rows.
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783505", _jobresult, 0);
                        continue;
                    case 7:
                        state = 32;
                        if (_res.getSize() == 0) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 32;
                        // _listbrg is still called when the reply has no rows.
                        order._listbrg();
                        continue;
                    case 11:
                        state = 12;
                        order._listbrg();
                        _m = new Map();
                        // Row 0 serves twice: it carries the message flag and is also read as the
                        // first data row by the loop.
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 12:
                        state = 31;
                        // Row 0 of every list reply must carry a message key, because equals is
                        // called on its value. Anything other than "success" skips all rows.
                        if (_m.Get("message").equals("success")) {
                            state = 14;
                            continue;
                        }
                        state = 30;
                        continue;
                    case 14:
                        state = 15;
                        order.mostCurrent._clvbrglist._clear();
                        // Sleep(0) yields to the message loop so the cleared list view can update
                        // before rows are added. Sleep only schedules the callback, so the state
                        // set on the next line is the one resume picks up, here 303, which
                        // forwards to the loop setup at 15.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 303;
                        return;
                    case 15:
                        state = 28;
                        stepProductList = 1;
                        // limit is the last index, so with step 1 the loop runs _i from 0 to size
                        // - 1. For example, 3 rows give limit 2 and passes with _i = 0, 1, 2.
                        limitProductList = _res.getSize() - 1;
                        _i = 0;
                        state = 304;
                        continue;
                    case 17:
                        state = 18;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_brg = new starter._brgdetail()).Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        // Prices pass through Round but ISI counts do not. For example, HJUAL
                        // 12500.6 is kept as 12501, while ISI 2.5 stays 2.5.
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        Common.LogImpl("362783558", _brg.tglmodif, 0);
                        Common.LogImpl("362783559", _brg.kdbrg, 0);
                        _mi = new Map();
                        // An uninitialized Map back means there is no local record for this code,
                        // which sends the row to the save step.
                        _mi = order._checkbrgsqlite(_brg.kdbrg, _brg.hjual);
                        continue;
                    case 18:
                        state = 23;
                        if (_mi.IsInitialized()) {
                            state = 20;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 20:
                        state = 23;
                        continue;
                    case 22:
                        state = 23;
                        // Writes the full row only when no local record exists. An existing record
                        // goes straight to the price check at 23.
                        order._savebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 23:
                        state = 24;
                        _mi = new Map();
                        (_mi = order._checkbrgsqlite(_brg.kdbrg, _brg.hjual)).IsInitialized();
                        Common.LogImpl("362783573", BA.NumberToString(_brg.hjual), 0);
                        Common.LogImpl("362783574", BA.ObjectToString(_mi.Get("hjual")), 0);
                        continue;
                    case 24:
                        state = 27;
                        // Only hjual decides whether the stored row is rewritten, so changes in
                        // other fields alone are not written. equals compares the stored object
                        // with a boxed double, so a stored value of another type never counts as
                        // equal.
                        if (!_mi.Get("hjual").equals(_brg.hjual)) {
                            state = 26;
                        }
                        continue;
                    case 26:
                        state = 27;
                        order._updatebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 27:
                        state = 305;
                        continue;
                    case 28:
                        state = 31;
                        return;
                    case 30:
                        state = 31;
                        return;
                    case 31:
                        state = 32;
                        order._listbrg();
                        continue;
                    case 32:
                        state = 299;
                        continue;
                    // productview
                    case 34:
                        state = 35;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783597", _jobresult, 0);
                        continue;
                    case 35:
                        state = 50;
                        if (_res.getSize() == 0) {
                            state = 37;
                            continue;
                        }
                        state = 39;
                        continue;
                    case 37:
                        state = 50;
                        order._listbrg();
                        continue;
                    case 39:
                        state = 40;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 40:
                        state = 49;
                        if (_m.Get("message").equals("success")) {
                            state = 42;
                            continue;
                        }
                        state = 48;
                        continue;
                    case 42:
                        state = 43;
                        order.mostCurrent._clvbrglist._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 306;
                        return;
                    case 43:
                        state = 46;
                        stepProductView = 1;
                        limitProductView = _res.getSize() - 1;
                        _i = 0;
                        state = 307;
                        continue;
                    case 45:
                        state = 308;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_brg = new starter._brgdetail()).Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        // Stored by reply row index next to the list entry, so _bl[_i] matches the
                        // i-th panel added below.
                        order.mostCurrent._bl[_i] = _brg;
                        _pnl = new B4XViewWrapper();
                        (_pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, ""))
                                .SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvbrglist._asview().getWidth(),
                                Common.DipToCurrent(100));
                        order.mostCurrent._clvbrglist._add(_pnl, _brg);
                        continue;
                    case 46:
                        state = 49;
                        return;
                    case 48:
                        state = 49;
                        return;
                    case 49:
                        state = 50;
                        order._listbrg();
                        continue;
                    case 50:
                        state = 299;
                        continue;
                    // listproductsearch
                    case 52:
                        state = 53;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783687", _jobresult, 0);
                        continue;
                    case 53:
                        state = 78;
                        if (_res.getSize() == 0) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 78;
                        order._listbrg();
                        continue;
                    case 57:
                        state = 58;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 58:
                        state = 77;
                        if (_m.Get("message").equals("success")) {
                            state = 60;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 60:
                        state = 61;
                        order.mostCurrent._clvbrglist._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 309;
                        return;
                    case 61:
                        state = 74;
                        stepProductSearch = 1;
                        limitProductSearch = _res.getSize() - 1;
                        _i = 0;
                        state = 310;
                        continue;
                    case 63:
                        state = 64;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_brg = new starter._brgdetail()).Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        _mi = new Map();
                        // Same lookup, save and price-check sequence as the listproduct handler,
                        // run for each search row.
                        _mi = order._checkbrgsqlite(_brg.kdbrg, _brg.hjual);
                        continue;
                    case 64:
                        state = 69;
                        if (_mi.IsInitialized()) {
                            state = 66;
                            continue;
                        }
                        state = 68;
                        continue;
                    case 66:
                        state = 69;
                        continue;
                    case 68:
                        state = 69;
                        order._savebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 69:
                        state = 70;
                        _mi = new Map();
                        (_mi = order._checkbrgsqlite(_brg.kdbrg, _brg.hjual)).IsInitialized();
                        Common.LogImpl("362783750", BA.NumberToString(_brg.hjual), 0);
                        Common.LogImpl("362783751", BA.ObjectToString(_mi.Get("hjual")), 0);
                        continue;
                    case 70:
                        state = 73;
                        if (!_mi.Get("hjual").equals(_brg.hjual)) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        order._updatebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 73:
                        state = 311;
                        continue;
                    case 74:
                        state = 77;
                        return;
                    case 76:
                        state = 77;
                        return;
                    case 77:
                        state = 78;
                        order._listbrg();
                        continue;
                    case 78:
                        state = 299;
                        continue;
                    // listproductcari
                    case 80:
                        state = 81;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783773", _jobresult, 0);
                        continue;
                    case 81:
                        state = 106;
                        if (_res.getSize() == 0) {
                            state = 83;
                            continue;
                        }
                        state = 85;
                        continue;
                    case 83:
                        state = 106;
                        order._listbrg();
                        continue;
                    case 85:
                        state = 86;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        // The whole first row is logged here before its message is checked.
                        Common.LogImpl("362783780", BA.ObjectToString(_res.Get(0)), 0);
                        continue;
                    case 86:
                        state = 105;
                        if (_m.Get("message").equals("success")) {
                            state = 88;
                            continue;
                        }
                        state = 104;
                        continue;
                    case 88:
                        state = 89;
                        order.mostCurrent._clvbrglist._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 312;
                        return;
                    case 89:
                        state = 102;
                        stepProductCari = 1;
                        limitProductCari = _res.getSize() - 1;
                        _i = 0;
                        state = 313;
                        continue;
                    case 91:
                        state = 92;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_brg = new starter._brgdetail()).Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        _mi = new Map();
                        _mi = order._checkbrgsqlite(_brg.kdbrg, _brg.hjual);
                        continue;
                    case 92:
                        state = 97;
                        if (_mi.IsInitialized()) {
                            state = 94;
                            continue;
                        }
                        state = 96;
                        continue;
                    case 94:
                        state = 97;
                        continue;
                    case 96:
                        state = 97;
                        order._savebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 97:
                        state = 98;
                        _mi = new Map();
                        (_mi = order._checkbrgsqlite(_brg.kdbrg, _brg.hjual)).IsInitialized();
                        Common.LogImpl("362783836", BA.NumberToString(_brg.hjual), 0);
                        Common.LogImpl("362783837", BA.ObjectToString(_mi.Get("hjual")), 0);
                        continue;
                    case 98:
                        state = 101;
                        if (!_mi.Get("hjual").equals(_brg.hjual)) {
                            state = 100;
                        }
                        continue;
                    case 100:
                        state = 101;
                        order._updatebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 101:
                        state = 314;
                        continue;
                    // Unlike the other product handlers, this loop exit carries on into the
                    // _listbrg call at 105 rather than ending the call.
                    case 102:
                        state = 105;
                        continue;
                    case 104:
                        state = 105;
                        continue;
                    case 105:
                        state = 106;
                        order._listbrg();
                        continue;
                    case 106:
                        state = 299;
                        continue;
                    // listproductsearchkdbrg
                    case 108:
                        state = 109;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783859", _jobresult, 0);
                        continue;
                    case 109:
                        state = 124;
                        if (_res.getSize() == 0) {
                            state = 111;
                            continue;
                        }
                        state = 113;
                        continue;
                    case 111:
                        state = 124;
                        continue;
                    case 113:
                        state = 114;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 114:
                        state = 123;
                        if (_m.Get("message").equals("success")) {
                            state = 116;
                            continue;
                        }
                        state = 122;
                        continue;
                    case 116:
                        state = 117;
                        // No list is cleared for a code lookup. The yield only lets pending UI
                        // work run before the rows are stored.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 315;
                        return;
                    case 117:
                        state = 120;
                        stepProductByCode = 1;
                        limitProductByCode = _res.getSize() - 1;
                        _i = 0;
                        state = 316;
                        continue;
                    case 119:
                        state = 317;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_brg = new starter._brgdetail()).Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        // A code lookup only fills _kd by row index and adds nothing to any list
                        // view.
                        order.mostCurrent._kd[_i] = _brg;
                        continue;
                    case 120:
                        state = 123;
                        // Reset only after every row is stored. A reply whose message is not
                        // success leaves _ikdbrg as it was.
                        order._ikdbrg = 0;
                        return;
                    case 122:
                        state = 123;
                        return;
                    case 123:
                        state = 124;
                        continue;
                    case 124:
                        state = 299;
                        continue;
                    // listcust
                    case 126:
                        state = 127;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783919", _jobresult, 0);
                        continue;
                    case 127:
                        state = 142;
                        if (_res.getSize() == 0) {
                            state = 129;
                            continue;
                        }
                        state = 131;
                        continue;
                    case 129:
                        state = 142;
                        continue;
                    case 131:
                        state = 132;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 132:
                        state = 141;
                        if (_m.Get("message").equals("success")) {
                            state = 134;
                            continue;
                        }
                        state = 140;
                        continue;
                    case 134:
                        state = 135;
                        // Cleared before the yield, so the old customers disappear before the new
                        // rows are added.
                        order.mostCurrent._clvcust._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 318;
                        return;
                    case 135:
                        state = 138;
                        stepCustList = 1;
                        limitCustList = _res.getSize() - 1;
                        _i = 0;
                        state = 319;
                        continue;
                    case 137:
                        state = 320;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_cust = new starter._custinfo()).Initialize();
                        _cust.kdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        _cust.nmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        _cust.alamat = BA.ObjectToString(_m.Get("ALAMAT"));
                        _cust.kota = BA.ObjectToString(_m.Get("KOTA"));
                        _cust.telp = BA.ObjectToString(_m.Get("TELP"));
                        // _cl[_i] and the i-th row added to _clvcust refer to the same customer.
                        order.mostCurrent._cl[_i] = _cust;
                        _pnl = new B4XViewWrapper();
                        (_pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, ""))
                                .SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvcust._asview().getWidth(),
                                Common.DipToCurrent(50));
                        order.mostCurrent._clvcust._add(_pnl, _cust);
                        continue;
                    case 138:
                        state = 141;
                        return;
                    case 140:
                        state = 141;
                        return;
                    case 141:
                        state = 142;
                        continue;
                    case 142:
                        state = 299;
                        continue;
                    // listcustsearch
                    case 144:
                        state = 145;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783955", _jobresult, 0);
                        continue;
                    case 145:
                        state = 160;
                        if (_res.getSize() == 0) {
                            state = 147;
                            continue;
                        }
                        state = 149;
                        continue;
                    case 147:
                        state = 160;
                        continue;
                    case 149:
                        state = 150;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 150:
                        state = 159;
                        if (_m.Get("message").equals("success")) {
                            state = 152;
                            continue;
                        }
                        state = 158;
                        continue;
                    case 152:
                        state = 153;
                        order.mostCurrent._clvcust._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 321;
                        return;
                    case 153:
                        state = 156;
                        stepCustSearch = 1;
                        limitCustSearch = _res.getSize() - 1;
                        _i = 0;
                        state = 322;
                        continue;
                    case 155:
                        state = 323;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_cust = new starter._custinfo()).Initialize();
                        _cust.kdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        _cust.nmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        _cust.alamat = BA.ObjectToString(_m.Get("ALAMAT"));
                        _cust.kota = BA.ObjectToString(_m.Get("KOTA"));
                        _cust.telp = BA.ObjectToString(_m.Get("TELP"));
                        order.mostCurrent._cl[_i] = _cust;
                        _pnl = new B4XViewWrapper();
                        (_pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, ""))
                                .SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvcust._asview().getWidth(),
                                Common.DipToCurrent(50));
                        order.mostCurrent._clvcust._add(_pnl, _cust);
                        continue;
                    case 156:
                        state = 159;
                        return;
                    case 158:
                        state = 159;
                        return;
                    case 159:
                        state = 160;
                        continue;
                    case 160:
                        state = 299;
                        continue;
                    // grouplist
                    case 162:
                        state = 163;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783991", _jobresult, 0);
                        continue;
                    case 163:
                        state = 178;
                        if (_res.getSize() == 0) {
                            state = 165;
                            continue;
                        }
                        state = 167;
                        continue;
                    case 165:
                        state = 178;
                        continue;
                    case 167:
                        state = 168;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 168:
                        state = 177;
                        if (_m.Get("message").equals("success")) {
                            state = 170;
                            continue;
                        }
                        state = 176;
                        continue;
                    case 170:
                        state = 171;
                        _no = 1;
                        _skd = "";
                        _snm = "";
                        // The fixed first entry keys the whole range as "(ALL)" and takes number
                        // 1. Groups follow from 2, so three groups get 2, 3 and 4.
                        order.mostCurrent._sdgroup._add("Semua", "(ALL)", BA.NumberToString(_no), Colors.Black,
                                Colors.White, Gravity.CENTER,
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        continue;
                    case 171:
                        state = 174;
                        stepGroupList = 1;
                        limitGroupList = _res.getSize() - 1;
                        _i = 0;
                        state = 324;
                        continue;
                    case 173:
                        state = 325;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        // Incremented before use, so each group's number stays two ahead of _i.
                        _no++;
                        _skd = BA.ObjectToString(_m.Get("KDGROUP"));
                        _snm = BA.ObjectToString(_m.Get("NMGROUP"));
                        order.mostCurrent._sdgroup._add(_snm, _skd, BA.NumberToString(_no), Colors.Black,
                                Colors.White, Gravity.CENTER,
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        continue;
                    case 174:
                        state = 177;
                        return;
                    case 176:
                        state = 177;
                        return;
                    case 177:
                        state = 178;
                        continue;
                    case 178:
                        state = 299;
                        continue;
                    // upload
                    case 180:
                        state = 181;
                        _ret = "";
                        _ret = _job._getstring();
                        (_parser = new JSONParser()).Initialize(_ret);
                        // This reply is a bare JSON value, not a list of rows, so only NextValue
                        // is read and compared with "success".
                        _act = BA.ObjectToString(_parser.NextValue());
                        continue;
                    case 181:
                        state = 186;
                        if (_act.equals("success")) {
                            state = 183;
                            continue;
                        }
                        state = 185;
                        continue;
                    case 183:
                        state = 186;
                        // The progress dialog is hidden on both outcomes before the toast.
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Successfull!"), true);
                        continue;
                    case 185:
                        state = 186;
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Failed"), true);
                        continue;
                    case 186:
                        state = 299;
                        continue;
                    // ProductListUpdate
                    case 188:
                        state = 189;
                        continue;
                    case 189:
                        state = 194;
                        // Compared with the raw reply text with no JSON parsing, so the body must
                        // be exactly success.
                        if (_jobresult.equals("success")) {
                            state = 191;
                            continue;
                        }
                        state = 193;
                        continue;
                    case 191:
                        state = 194;
                        // The message box is shown and the call ends here.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Image uploaded successfully!"),
                                BA.ObjectToCharSequence(""), order.processBA);
                        return;
                    case 193:
                        state = 194;
                        return;
                    case 194:
                        state = 299;
                        continue;
                    // listhistoryjual
                    case 196:
                        state = 197;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784040", "res" + BA.ObjectToString(_res), 0);
                        Common.LogImpl("362784041", "res" + BA.NumberToString(_res.getSize()), 0);
                        continue;
                    case 197:
                        state = 220;
                        if (_res.getSize() == 0) {
                            state = 199;
                            continue;
                        }
                        state = 201;
                        continue;
                    case 199:
                        state = 220;
                        // With no history rows the label is disabled, and it is enabled again only
                        // by a reply that has rows.
                        order.mostCurrent._lblhistory.setEnabled(false);
                        continue;
                    case 201:
                        state = 202;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        _j = 0;
                        order.mostCurrent._lblhistory.setEnabled(true);
                        // The picker is re-initialized before the message check, so this also
                        // happens when message is not success.
                        order.mostCurrent._searchtemplatehj._initialize(order.mostCurrent.activityBA);
                        (_items = new List()).Initialize();
                        continue;
                    case 202:
                        state = 219;
                        if (_m.Get("message").equals("success")) {
                            state = 204;
                            continue;
                        }
                        state = 218;
                        continue;
                    case 204:
                        state = 205;
                        continue;
                    case 205:
                        state = 216;
                        stepHistory = 1;
                        limitHistory = _res.getSize() - 1;
                        _i = 0;
                        state = 326;
                        continue;
                    case 207:
                        state = 208;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        continue;
                    case 208:
                        // the price column depends on the selected unit type
                        state = 215;
                        // Both the unit in _jsat and the row's JSATUAN must match. K reads HARGA,
                        // M reads HARGA2 and B reads HARGA3.
                        if (order._jsat.equals("K") && _m.Get("JSATUAN").equals("K")) {
                            state = 210;
                            continue;
                        }
                        if (order._jsat.equals("M") && _m.Get("JSATUAN").equals("M")) {
                            state = 212;
                            continue;
                        }
                        if (order._jsat.equals("B") && _m.Get("JSATUAN").equals("B")) {
                            state = 214;
                        }
                        continue;
                    case 210:
                        state = 215;
                        // Entries read "index : formatted date : rounded price". For example, the
                        // third row with price 14999.7 gives "2 : <date> : 15000".
                        _name = BA.NumberToString(_i) + " : " + starter._formattanggal(BA.ObjectToString(_m.Get("TGL"))) + " : "
                                + BA.NumberToString(Common.Round(BA.ObjectToNumber(_m.Get("HARGA"))));
                        continue;
                    case 212:
                        state = 215;
                        _name = BA.NumberToString(_i) + " : " + starter._formattanggal(BA.ObjectToString(_m.Get("TGL"))) + " : "
                                + BA.NumberToString(Common.Round(BA.ObjectToNumber(_m.Get("HARGA2"))));
                        continue;
                    case 214:
                        state = 215;
                        _name = BA.NumberToString(_i) + " : " + starter._formattanggal(BA.ObjectToString(_m.Get("TGL"))) + " : "
                                + BA.NumberToString(Common.Round(BA.ObjectToNumber(_m.Get("HARGA3"))));
                        continue;
                    case 215:
                        state = 327;
                        _items.Add(_name);
                        continue;
                    case 216:
                        state = 219;
                        // Items are handed to the picker only after every row has been turned into
                        // text.
                        order.mostCurrent._searchtemplatehj._setitems(_items);
                        return;
                    case 218:
                        state = 219;
                        // Shown when the first row's message is not success.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"), true);
                        continue;
                    case 219:
                        state = 220;
                        continue;
                    case 220:
                        state = 299;
                        continue;
                    // addcust
                    case 222:
                        state = 223;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784077", "res : " + BA.NumberToString(_res.getSize()), 0);
                        Common.LogImpl("362784078", "ret : " + _jobresult, 0);
                        continue;
                    case 223:
                        state = 236;
                        if (_res.getSize() == 0) {
                            state = 225;
                            continue;
                        }
                        state = 227;
                        continue;
                    case 225:
                        state = 236;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak bisa ditambahkan!"), true);
                        continue;
                    case 227:
                        state = 228;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        // The success toast appears as soon as the reply has a row, before message
                        // is checked.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses Ditambahkan"), true);
                        continue;
                    case 228:
                        state = 235;
                        if (_m.Get("message").equals("success")) {
                            state = 230;
                        }
                        continue;
                    case 230:
                        state = 231;
                        continue;
                    case 231:
                        state = 234;
                        stepAddCust = 1;
                        limitAddCust = _res.getSize() - 1;
                        _i = 0;
                        state = 328;
                        continue;
                    case 233:
                        state = 329;
                        // _m is not read again inside this loop, so every pass logs the code from
                        // row 0.
                        Common.LogImpl("362784089", "KDCUSTOMER : " + BA.ObjectToString(_m.Get("KDCUSTOMER")), 0);
                        continue;
                    case 234:
                        state = 235;
                        continue;
                    case 235:
                        state = 236;
                        // Reached whether or not message was success. It copies the typed name
                        // into the filter, reruns the customer search and swaps back to the list
                        // panels.
                        order.mostCurrent._textfiltercust.setText(BA.ObjectToCharSequence(order.mostCurrent._textnmc.getText()));
                        order._listcustsearch();
                        order.mostCurrent._pnlbrg.setVisible(true);
                        order.mostCurrent._pnlclvcust.setVisible(true);
                        order.mostCurrent._pnldcust.setVisible(false);
                        return;
                    case 236:
                        state = 299;
                        continue;
                    // addcart
                    case 238:
                        state = 239;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784101", "res : " + BA.NumberToString(_res.getSize()), 0);
                        Common.LogImpl("362784102", "ret : " + _jobresult, 0);
                        continue;
                    case 239:
                        state = 244;
                        if (_res.getSize() == 0) {
                            state = 241;
                            continue;
                        }
                        state = 243;
                        continue;
                    case 241:
                        state = 244;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"), true);
                        continue;
                    case 243:
                        state = 244;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        // The cart panel becomes visible once an item has been added.
                        order.mostCurrent._pnlcart.setVisible(true);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses Ditambahkan"), true);
                        Common.LogImpl("362784112", "noso : " + BA.ObjectToString(_m.Get("NOSO")), 0);
                        // The NOSO of row 0 becomes the current transaction number in three
                        // places, one of them kept by starter, before the cart is reloaded.
                        starter._gusernosr = BA.ObjectToString(_m.Get("NOSO"));
                        order._snoso = BA.ObjectToString(_m.Get("NOSO"));
                        order._snotrans = BA.ObjectToString(_m.Get("NOSO"));
                        order._listcart();
                        return;
                    case 244:
                        state = 299;
                        continue;
                    // listcart
                    case 246:
                        state = 247;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784122", "res : " + BA.NumberToString(_res.getSize()), 0);
                        Common.LogImpl("362784123", "ret : " + _jobresult, 0);
                        continue;
                    case 247:
                        state = 262;
                        if (_res.getSize() == 0) {
                            state = 249;
                            continue;
                        }
                        state = 251;
                        continue;
                    case 249:
                        state = 262;
                        // An empty cart reply disables the pay button and clears the form.
                        order.mostCurrent._btnbayar.setEnabled(false);
                        order._clearform();
                        continue;
                    case 251:
                        state = 252;
                        order.mostCurrent._btnbayar.setEnabled(true);
                        // The total restarts at zero for each cart reply, so repeated reloads do
                        // not add up.
                        _tottrans = 0.0;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 252:
                        state = 261;
                        if (_m.Get("message").equals("success")) {
                            state = 254;
                            continue;
                        }
                        state = 260;
                        continue;
                    case 254:
                        state = 255;
                        // Cleared before the yield, so the header refresh at 330 runs against an
                        // empty list.
                        order.mostCurrent._clvdbrg._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 330;
                        return;
                    case 255:
                        state = 258;
                        stepCart = 1;
                        limitCart = _res.getSize() - 1;
                        _i = 0;
                        state = 331;
                        continue;
                    case 257:
                        state = 332;
                        _no++;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_id = new starter._brginfo()).Initialize();
                        // In cart rows pic is filled from STCEKBRG.
                        _id.pic = BA.ObjectToString(_m.Get("STCEKBRG"));
                        Common.LogImpl("362784168", "STCEK:" + _id.pic, 0);
                        _id.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _id.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        Common.LogImpl("362784171", BA.ObjectToString(_m.Get("HARGA")), 0);
                        _id.jsat = BA.ObjectToString(_m.Get("JSATUAN"));
                        // HARGA goes through its text form and parseDouble, so it must be numeric
                        // text. Anything else throws NumberFormatException.
                        _id.hjual = Double.parseDouble("" + Common.SmartStringFormatter("", _m.Get("HARGA")));
                        // Each row adds QTY × HARGA. For example, rows of 2 × 5000 and 3 × 1500
                        // give 14500.
                        _tottrans += BA.ObjectToNumber(_m.Get("QTY")) * BA.ObjectToNumber(_m.Get("HARGA"));
                        _id.qty = BA.ObjectToNumber(_m.Get("QTY"));
                        _id.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _id.isisat = BA.ObjectToNumber(_m.Get("ISISAT"));
                        _pnl = new B4XViewWrapper();
                        (_pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, ""))
                                .SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvdbrg._asview().getWidth(),
                                Common.DipToCurrent(50));
                        // Cart rows carry the _brginfo built above as their value, at a fixed 50
                        // dip high.
                        order.mostCurrent._clvdbrg._add(_pnl, _id);
                        continue;
                    case 258:
                        state = 261;
                        // _no grows by one per row from the zero set at 330, so _jrow ends equal
                        // to the row count. For example, 3 rows give 3.
                        order._jrow = _no;
                        order._stotal = _tottrans;
                        order._total = _tottrans;
                        // NumberFormat with 0 and 0 prints no decimal places. The trailing space
                        // is part of the label text.
                        order.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_tottrans, 0, 0)
                                + " "));
                        continue;
                    case 260:
                        state = 261;
                        continue;
                    case 261:
                        state = 262;
                        continue;
                    case 262:
                        state = 299;
                        continue;
                    // listcartcr
                    case 264:
                        state = 265;
                        _res = starter._json2list(_jobresult);
                        continue;
                    case 265:
                        state = 280;
                        if (_res.getSize() == 0) {
                            state = 267;
                            continue;
                        }
                        state = 269;
                        continue;
                    case 267:
                        state = 280;
                        // An empty reply takes the same path as in listcart: the pay button is
                        // disabled and the form is cleared.
                        order.mostCurrent._btnbayar.setEnabled(false);
                        order._clearform();
                        continue;
                    case 269:
                        state = 270;
                        order.mostCurrent._btnbayar.setEnabled(true);
                        _tottrans = 0.0;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 270:
                        state = 279;
                        if (_m.Get("message").equals("success")) {
                            state = 272;
                            continue;
                        }
                        state = 278;
                        continue;
                    case 272:
                        state = 273;
                        order.mostCurrent._clvdbrg._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 333;
                        return;
                    case 273:
                        state = 276;
                        stepCartCr = 1;
                        limitCartCr = _res.getSize() - 1;
                        _i = 0;
                        state = 334;
                        continue;
                    case 275:
                        state = 335;
                        _no++;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        (_id = new starter._brginfo()).Initialize();
                        _id.pic = BA.ObjectToString(_m.Get("STCEKBRG"));
                        Common.LogImpl("362784248", "STCEK:" + _id.pic, 0);
                        _id.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _id.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        Common.LogImpl("362784251", BA.ObjectToString(_m.Get("HARGA")), 0);
                        _id.jsat = BA.ObjectToString(_m.Get("JSATUAN"));
                        _id.hjual = Double.parseDouble("" + Common.SmartStringFormatter("", _m.Get("HARGA")));
                        // Same total rule as listcart: the sum of QTY × HARGA over all rows.
                        _tottrans += BA.ObjectToNumber(_m.Get("QTY")) * BA.ObjectToNumber(_m.Get("HARGA"));
                        _id.qty = BA.ObjectToNumber(_m.Get("QTY"));
                        _id.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _id.isisat = BA.ObjectToNumber(_m.Get("ISISAT"));
                        _pnl = new B4XViewWrapper();
                        (_pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, ""))
                                .SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvdbrg._asview().getWidth(),
                                Common.DipToCurrent(50));
                        order.mostCurrent._clvdbrg._add(_pnl, _id);
                        continue;
                    case 276:
                        state = 279;
                        order._jrow = _no;
                        order._stotal = _tottrans;
                        order._total = _tottrans;
                        order.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_tottrans, 0, 0)
                                + " "));
                        continue;
                    case 278:
                        state = 279;
                        continue;
                    case 279:
                        state = 280;
                        continue;
                    case 280:
                        state = 299;
                        continue;
                    // deleteitemcart
                    case 282:
                        state = 283;
                        _json = new JSONParser();
                        _map1 = new Map();
                        _json.Initialize(_jobresult);
                        // This reply is a single JSON object, not a row list, so it is read with
                        // NextObject.
                        _map1 = _json.NextObject();
                        Common.LogImpl("362784288", "json result : " + BA.ObjectToString(_map1.Get("message")), 0);
                        continue;
                    case 283:
                        state = 288;
                        if (_map1.Get("message").equals("success")) {
                            state = 285;
                            continue;
                        }
                        state = 287;
                        continue;
                    case 285:
                        state = 288;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Berhasil Dihapus..."), true);
                        // On success the cart is fetched again so the list shows the removal.
                        order._listcart();
                        continue;
                    case 287:
                        state = 288;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"), true);
                        continue;
                    case 288:
                        state = 299;
                        continue;
                    // checkitemcart
                    case 290:
                        state = 299;
                        // The reply is parsed, but the cart is reloaded whatever it says.
                        _json = new JSONParser();
                        _map1 = new Map();
                        _json.Initialize(_jobresult);
                        _map1 = _json.NextObject();
                        order._listcart();
                        continue;
                    // prosessimpan
                    case 292:
                        state = 293;
                        // _res is parsed, but the outcome comes only from the bare value read
                        // below.
                        _res = starter._json2list(_jobresult);
                        _ret = "";
                        _ret = _job._getstring();
                        (_parser = new JSONParser()).Initialize(_ret);
                        _act = BA.ObjectToString(_parser.NextValue());
                        continue;
                    case 293:
                        state = 298;
                        if (_act.equals("success")) {
                            state = 295;
                            continue;
                        }
                        state = 297;
                        continue;
                    case 295:
                        state = 298;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Transaksi Berhasil!"), true);
                        continue;
                    case 297:
                        state = 298;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Transaksi Gagal"), true);
                        // On failure the toast is shown and the call ends at once.
                        return;
                    case 298:
                        state = 299;
                        continue;
                    case 299:
                        state = 302;
                        continue;
                    case 301:
                        state = 302;
                        // Only the error text is kept. No view is changed for a failed job.
                        Common.LogImpl("362784325", _job._errormessage, 0);
                        continue;
                    case 302:
                        state = -1;
                        // Runs once for every path that reaches state 302. Setting state -1 first
                        // makes the next pass return.
                        _job._release();
                        continue;
                    case 303:
                        state = 15;
                        continue;
                    case 304:
                        state = 28;
                        // The test mirrors a For loop with a step of either sign. Here the step is
                        // always 1, so only the first half applies: the body is state 17 and the
                        // exit is state 28.
                        if (stepProductList > 0 && _i <= limitProductList
                                || stepProductList < 0 && _i >= limitProductList) {
                            state = 17;
                        }
                        continue;
                    case 305:
                        state = 304;
                        // Moves to the next row, then goes back to the test at 304.
                        _i += stepProductList;
                        continue;
                    case 306:
                        state = 43;
                        continue;
                    case 307:
                        state = 46;
                        if (stepProductView > 0 && _i <= limitProductView
                                || stepProductView < 0 && _i >= limitProductView) {
                            state = 45;
                        }
                        continue;
                    case 308:
                        state = 307;
                        _i += stepProductView;
                        continue;
                    case 309:
                        state = 61;
                        continue;
                    case 310:
                        state = 74;
                        if (stepProductSearch > 0 && _i <= limitProductSearch
                                || stepProductSearch < 0 && _i >= limitProductSearch) {
                            state = 63;
                        }
                        continue;
                    case 311:
                        state = 310;
                        _i += stepProductSearch;
                        continue;
                    case 312:
                        state = 89;
                        continue;
                    case 313:
                        state = 102;
                        if (stepProductCari > 0 && _i <= limitProductCari
                                || stepProductCari < 0 && _i >= limitProductCari) {
                            state = 91;
                        }
                        continue;
                    case 314:
                        state = 313;
                        _i += stepProductCari;
                        continue;
                    case 315:
                        state = 117;
                        continue;
                    case 316:
                        state = 120;
                        if (stepProductByCode > 0 && _i <= limitProductByCode
                                || stepProductByCode < 0 && _i >= limitProductByCode) {
                            state = 119;
                        }
                        continue;
                    case 317:
                        state = 316;
                        _i += stepProductByCode;
                        continue;
                    case 318:
                        state = 135;
                        continue;
                    case 319:
                        state = 138;
                        if (stepCustList > 0 && _i <= limitCustList || stepCustList < 0 && _i >= limitCustList) {
                            state = 137;
                        }
                        continue;
                    case 320:
                        state = 319;
                        _i += stepCustList;
                        continue;
                    case 321:
                        state = 153;
                        continue;
                    case 322:
                        state = 156;
                        if (stepCustSearch > 0 && _i <= limitCustSearch
                                || stepCustSearch < 0 && _i >= limitCustSearch) {
                            state = 155;
                        }
                        continue;
                    case 323:
                        state = 322;
                        _i += stepCustSearch;
                        continue;
                    case 324:
                        state = 174;
                        if (stepGroupList > 0 && _i <= limitGroupList || stepGroupList < 0 && _i >= limitGroupList) {
                            state = 173;
                        }
                        continue;
                    case 325:
                        state = 324;
                        _i += stepGroupList;
                        continue;
                    case 326:
                        state = 216;
                        if (stepHistory > 0 && _i <= limitHistory || stepHistory < 0 && _i >= limitHistory) {
                            state = 207;
                        }
                        continue;
                    case 327:
                        state = 326;
                        _i += stepHistory;
                        continue;
                    case 328:
                        state = 234;
                        if (stepAddCust > 0 && _i <= limitAddCust || stepAddCust < 0 && _i >= limitAddCust) {
                            state = 233;
                        }
                        continue;
                    case 329:
                        state = 328;
                        _i += stepAddCust;
                        continue;
                    case 330:
                        state = 255;
                        // Header fields come from row 0 and are set once after the yield, before
                        // the row loop. _no and _jrow are zeroed here, not at 251, so the count
                        // starts after the list is cleared.
                        order.mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(_m.Get("NOSO")));
                        order._snoso = BA.ObjectToString(_m.Get("NOSO"));
                        order._snotrans = BA.ObjectToString(_m.Get("NOSO"));
                        order.mostCurrent._datetemplate._initialize(order.mostCurrent.activityBA);
                        // DateTime.DateFormat is a process-wide setting, so every later date
                        // formatting in the app uses dd-MM-yyyy after this line.
                        DateTime.setDateFormat("dd-MM-yyyy");
                        order.mostCurrent._datetemplate._setdate(DateTime.getNow());
                        // Shows today's date, taken from the date template just set to now, in the
                        // format set above.
                        order.mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""
                                + Common.SmartStringFormatter("date",
                                Long.valueOf(order.mostCurrent._datetemplate._getdate()))));
                        order.mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        // The customer code and name of the open transaction are taken from row 0,
                        // along with the labels showing the name.
                        order._skdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        order._snmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        order.mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        _no = 0;
                        order._jrow = 0;
                        continue;
                    case 331:
                        state = 258;
                        if (stepCart > 0 && _i <= limitCart || stepCart < 0 && _i >= limitCart) {
                            state = 257;
                        }
                        continue;
                    case 332:
                        state = 331;
                        _i += stepCart;
                        continue;
                    case 333:
                        state = 273;
                        // Same header refresh as the listcart path, except that _snoso and
                        // _snotrans are not updated here.
                        order.mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(_m.Get("NOSO")));
                        order.mostCurrent._datetemplate._initialize(order.mostCurrent.activityBA);
                        DateTime.setDateFormat("dd-MM-yyyy");
                        order.mostCurrent._datetemplate._setdate(DateTime.getNow());
                        order.mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""
                                + Common.SmartStringFormatter("date",
                                Long.valueOf(order.mostCurrent._datetemplate._getdate()))));
                        order.mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        order._skdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        order._snmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        order.mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        _no = 0;
                        order._jrow = 0;
                        continue;
                    case 334:
                        state = 276;
                        if (stepCartCr > 0 && _i <= limitCartCr || stepCartCr < 0 && _i >= limitCartCr) {
                            state = 275;
                        }
                        continue;
                    case 335:
                        state = 334;
                        _i += stepCartCr;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
