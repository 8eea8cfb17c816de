package rcs.myerazi.abadmart;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Order-entry screen. Static fields live as long as the process, so the customer, item and totals
 * survive when the activity is recreated; mostCurrent points at the live instance for the views.
 */
public class order extends Activity implements B4AActivity{
	public static order mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public IME _ime = null;
public B4XViewWrapper _base = null;
public b4xdialog _dialog = null;
public clspopupmenu _fpopupmenu = null;
public b4xgifview _progbar = null;
public PanelWrapper _pnlprogres = null;
public LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textqty = null;
public LabelWrapper _lblsatuan = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textharga = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textjumlahrp = null;
public LabelWrapper _lblnotrans = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtketerangan = null;
public starter _starter = null;
public static Serial _btconnection;
public static Serial.BluetoothAdmin _btadmin;
public static boolean _btprn;
public static double _shpp;
public static String _skdcust = "";
public static String _snmcust = "";
public static String _tmpkdbrg = "";
public static String _tmpnmbrg = "";
public static String _jsat = "";
public static String _sisisat = "";
public static String _snotrans = "";
public static boolean _stedit ;
public static double _total ;
public static double _stotal ;

public static String  _activity_create(boolean _firsttime) throws Exception{
Map _se = null;
List _k = null;
String _name = "";
String _mackey = "";
int index = 0;
// The layout must be loaded first, because the later calls use the views it creates.
mostCurrent._activity.LoadLayout("product",mostCurrent.activityBA);
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._fpopupmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"popupmenu");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ORDERAN"));
_selectmode();
// _base must wrap the activity before the dialog is initialized with it on the next line.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject());
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "Search";
_setlighttheme();
// Both Bluetooth objects must be initialized before GetPairedDevices is called below.
_btadmin.Initialize(processBA,"BlueTooth");
_btconnection.Initialize("Printer");
_se = new anywheresoftware.b4a.objects.collections.Map();
// look through the paired devices for the Bluetooth printer and connect to it
try { 
_se = _btconnection.GetPairedDevices();
_k = new anywheresoftware.b4a.objects.collections.List();
_name = "";
_mackey = "";
_k.Initialize();
{
final int step18 = 1;
// With no paired devices the limit is -1, so the loop body never runs.
final int limit18 = (int) (_se.getSize()-1);
// The loop stops at the first name containing "Bluetooth Printer". If none matches, it runs to the
// end and the address of the last paired device is the one connected to.
for (index = (int) (0); (step18 > 0 && index <= limit18) || (step18 < 0 && index >= limit18); index = ((int)(0 + index + step18))) {
_k.Add(_se.GetKeyAt(index));
_name = BA.ObjectToString(_se.GetKeyAt(index));
_mackey = BA.ObjectToString(_se.GetValueAt(index));
anywheresoftware.b4a.keywords.Common.LogImpl("360817445",_name+" -> "+_mackey,0);
if (_name.contains("Bluetooth Printer")) { 
if (true) break;
 };
 }
};
_btconnection.Connect(processBA,_mackey);
anywheresoftware.b4a.keywords.Common.LogImpl("360817451",_mackey,0);
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("360817454","printer bluetooth belum terhubung",0);
// _btprn is only cleared here, when the lookup or Connect throws; nothing in this method sets it
// true.
_btprn = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The search text is cleared every time the screen is paused, not only when the user closes it.
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends the customer form to product.php under the "addcust" tag, with the user id taken from the
 * starter service.
 */
public static String  _addcust() throws Exception{
anywheresoftware.b4a.objects.collections.Map _kirim = null;
String _id = "";
String _kodec = "";
String _namec = "";
String _almatc = "";
String _kotac = "";
String _telpc = "";
_id = mostCurrent._starter._guserid.trim();
_kodec = mostCurrent._lblkdc.getText().trim();
_namec = mostCurrent._textnmc.getText().trim();
_almatc = mostCurrent._textalmc.getText().trim();
_kotac = mostCurrent._textkotac.getText().trim();
_telpc = mostCurrent._texttelpc.getText().trim();
anywheresoftware.b4a.keywords.Common.LogImpl("362324752",_kodec,0);
_kirim = new anywheresoftware.b4a.objects.collections.Map();
_kirim.Initialize();
_kirim.Put((Object)("action="),(Object)("addcust"));
_kirim.Put((Object)("username="),(Object)(_id));
_kirim.Put((Object)("kdcust="),(Object)(_kodec));
_kirim.Put((Object)("nmcust="),(Object)(_namec));
_kirim.Put((Object)("alamat="),(Object)(_almatc));
_kirim.Put((Object)("kota="),(Object)(_kotac));
_kirim.Put((Object)("telp="),(Object)(_telpc));
mostCurrent._starter._executephp(getObject(),_kirim,"addcust","product.php","");
// The progress panel is shown only after the request has been handed to the starter.
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _additem_click() throws Exception{
mostCurrent._pnlcart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbrg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhbrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds one cart line from the static item and customer state plus the form fields, and posts it
 * to order.php as "addcart".
 */
public static String  _addtocart() throws Exception{
anywheresoftware.b4a.objects.collections.Map _k = null;
String _oldid = "";
String _idb = "";
String _add = "";
String _id = "";
String _kodebrg = "";
String _namebrg = "";
String _jsbrg = "";
String _satuan = "";
String _isistk = "";
String _kdlk = "";
String _qtyb = "";
int _hrgb = 0;
double _hppb = 0;
String _kodec = "";
String _namec = "";
String _tot = "";
String _ket = "";
_id = mostCurrent._starter._guserid.trim();
_idb = _snotrans.trim();
_kodebrg = _tmpkdbrg.trim();
_namebrg = _tmpnmbrg.trim();
_jsbrg = _jsat.trim();
_satuan = mostCurrent._lblsatuan.getText().trim();
_isistk = _sisisat.trim();
_kdlk = mostCurrent._starter._guserkdlokasi.trim();
_qtyb = mostCurrent._textqty.getText().trim();
// Empty or non-numeric price text makes parseDouble throw. The cast drops any fraction, so
// 12500.75 is sent as 12500.
_hrgb = (int)(Double.parseDouble(mostCurrent._textharga.getText()));
_hppb = _shpp;
_oldid = mostCurrent._starter._guseridsales.trim();
_kodec = _skdcust.trim();
_namec = _snmcust.trim();
// _total is whatever _carijumlahrp last computed. If quantity or price changed without it running,
// the sent total is out of date.
_tot = BA.NumberToString(_total);
_ket = mostCurrent._txtketerangan.getText();
// a new line is added unless an existing one is being edited
if (_stedit==anywheresoftware.b4a.keywords.Common.False) { 
_add = "YA";
 }else {
_add = "TIDAK";
 };
_oldid = _oldid.trim();
_id = _id.trim();
_idb = _idb.trim();
_kodec = _kodec.trim();
_namec = _namec.trim();
_kodebrg = _kodebrg.trim();
_namebrg = _namebrg.trim();
_jsbrg = _jsbrg.trim();
_satuan = _satuan.trim();
_isistk = _isistk.trim();
_kdlk = _kdlk.trim();
_qtyb = _qtyb.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("362390315","kDSALES :"+_oldid,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390316",_id,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390317","NO Order : "+_snotrans,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390318","NO Order : "+mostCurrent._lblnotrans.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390319","NO Order : "+_idb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390320","KETerangan : "+_ket,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390321",_idb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390322",_kodec,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390323",_namec,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390324",_kodebrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390325",_namebrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390326",_jsbrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390327",_satuan,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390328",_isistk,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390329",_kdlk,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390330",_qtyb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390331",BA.NumberToString(_hrgb),0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390332",BA.NumberToString(_hppb),0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390333",_tot,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390334",_ket,0);
_k = new anywheresoftware.b4a.objects.collections.Map();
_k.Initialize();
// Every key carries its own trailing "="; new fields should follow the same form.
_k.Put((Object)("action="),(Object)("addcart"));
_k.Put((Object)("username="),(Object)(_id));
_k.Put((Object)("kdcust="),(Object)(_kodec));
_k.Put((Object)("nmcust="),(Object)(_namec));
_k.Put((Object)("kdsales="),(Object)(_oldid));
_k.Put((Object)("kdlokasi="),(Object)(_kdlk));
_k.Put((Object)("no_order="),(Object)(_idb));
_k.Put((Object)("kode_brg="),(Object)(_kodebrg));
_k.Put((Object)("nm_brg="),(Object)(_namebrg));
_k.Put((Object)("jsat="),(Object)(_jsbrg));
_k.Put((Object)("sat="),(Object)(_satuan));
_k.Put((Object)("isisat="),(Object)(_isistk));
_k.Put((Object)("banyak="),(Object)(_qtyb));
_k.Put((Object)("harga_brg="),(Object)(_hrgb));
_k.Put((Object)("hpp="),(Object)(_hppb));
_k.Put((Object)("total="),(Object)(_tot));
_k.Put((Object)("tambah="),(Object)(_add));
_k.Put((Object)("keterangan="),(Object)(_ket));
mostCurrent._starter._executephp(getObject(),_k,"addcart","order.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnaddcust_click() throws Exception{
mostCurrent._lblkdc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textnmc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textalmc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textkotac.setText(BA.ObjectToCharSequence(""));
mostCurrent._texttelpc.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlbrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlclvcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldcust.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._pnlcart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbrg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhbrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _btnbayar_click() throws Exception{
// Starts the payment flow as a resumable sub, so this handler returns before that flow finishes.
new ResumableSub_BtnBayar_Click(null).resume(processBA, null);
}
public static String  _btncaricust_click() throws Exception{
_listcustsearch();
return "";
}
public static String  _btnsearch_click() throws Exception{
_listbrg();
return "";
}
public static String  _carijumlahrp() throws Exception{
// line amount = price * quantity, added to the running total
if ((mostCurrent._textqty.getText().equals("") == false && mostCurrent._textharga.getText().equals("") == false)) { 
// Formatted with no decimals, so price 1500 and quantity 3 display as 4500.
mostCurrent._textjumlahrp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._textharga.getText().trim())*Double.parseDouble(mostCurrent._textqty.getText().trim())),(int) (0),(int) (0))));
// The base is _stotal, not _total, so running this again after an edit replaces the line amount
// instead of adding it twice. For example, _stotal 10000 with 1500 x 3 gives 14500.
_total = _stotal+(double)(Double.parseDouble(mostCurrent._textharga.getText().trim())*Double.parseDouble(mostCurrent._textqty.getText().trim()));
 };
return "";
}
}
