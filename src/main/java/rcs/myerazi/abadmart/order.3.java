package rcs.myerazi.abadmart;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The static methods reach the views of the running activity through mostCurrent, so it must point
 * at the live instance before _cariqty reads _textqty or writes _textharga.
 */
public class order extends Activity implements B4AActivity{
	public static order mostCurrent;
	/**
	 * This is the item code that _cariqty looks up and logs. It must be set before each call,
	 * since the method takes no argument.
	 */
	public static String _tmpkdbrg = "";
/**
 * Looks up the item for _tmpkdbrg and copies its row into a starter._brgdetail. It then writes
 * into _textharga the price that matches the quantity in _textqty and the checked radio button.
 * Text in _textqty that is not a number makes Double.parseDouble throw NumberFormatException out
 * of this method.
 */
public static String  _cariqty() throws Exception{
starter._brgdetail _tmpbrg = null;
anywheresoftware.b4a.objects.collections.Map _ttt = null;
Common.LogImpl("365601537",_tmpkdbrg,0);
_ttt = new anywheresoftware.b4a.objects.collections.Map();
_ttt = _checkbrgsqlite1(_tmpkdbrg);
// An uninitialized map means _checkbrgsqlite1 found no row for _tmpkdbrg, and _tmpbrg then stays
// null.
if (_ttt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tmpbrg = null;
 }else {
Common.LogImpl("365601541",BA.ObjectToString(_ttt.Get((Object)("nmbrg"))),0);
Common.LogImpl("365601542",BA.ObjectToString(_ttt.Get((Object)("hjual"))),0);
_tmpbrg = new starter._brgdetail();
_tmpbrg.Initialize();
// Several map keys differ from the field names: satuan goes to sat, hjualm to hjm, hjualb to hjb,
// and hjual2 to hjual10 to hj2 to hj10.
_tmpbrg.kdbrg = BA.ObjectToString(_ttt.Get((Object)("kdbrg")));
_tmpbrg.nmbrg = BA.ObjectToString(_ttt.Get((Object)("nmbrg")));
_tmpbrg.sat = BA.ObjectToString(_ttt.Get((Object)("satuan")));
_tmpbrg.sat2 = BA.ObjectToString(_ttt.Get((Object)("satuan2")));
_tmpbrg.sat3 = BA.ObjectToString(_ttt.Get((Object)("satuan3")));
// Prices are rounded to whole numbers as they are read, so 1249.6 becomes 1250. The isi thresholds
// below keep their fractions, so a fractional quantity is compared against their exact values.
_tmpbrg.hjual = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual"))));
_tmpbrg.hjm = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjualm"))));
_tmpbrg.hjb = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjualb"))));
// The isi values are kept as plain numbers without rounding, unlike the prices.
_tmpbrg.isim = BA.ObjectToNumber(_ttt.Get((Object)("isim")));
_tmpbrg.isib = BA.ObjectToNumber(_ttt.Get((Object)("isib")));
_tmpbrg.isi = BA.ObjectToNumber(_ttt.Get((Object)("isi")));
_tmpbrg.isi2 = BA.ObjectToNumber(_ttt.Get((Object)("isi2")));
_tmpbrg.isi3 = BA.ObjectToNumber(_ttt.Get((Object)("isi3")));
_tmpbrg.isi4 = BA.ObjectToNumber(_ttt.Get((Object)("isi4")));
_tmpbrg.isi5 = BA.ObjectToNumber(_ttt.Get((Object)("isi5")));
_tmpbrg.isi6 = BA.ObjectToNumber(_ttt.Get((Object)("isi6")));
_tmpbrg.isi7 = BA.ObjectToNumber(_ttt.Get((Object)("isi7")));
_tmpbrg.isi8 = BA.ObjectToNumber(_ttt.Get((Object)("isi8")));
_tmpbrg.isi9 = BA.ObjectToNumber(_ttt.Get((Object)("isi9")));
_tmpbrg.isi10 = BA.ObjectToNumber(_ttt.Get((Object)("isi10")));
_tmpbrg.hj2 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual2"))));
_tmpbrg.hj3 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual3"))));
_tmpbrg.hj4 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual4"))));
_tmpbrg.hj5 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual5"))));
_tmpbrg.hj6 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual6"))));
_tmpbrg.hj7 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual7"))));
_tmpbrg.hj8 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual8"))));
_tmpbrg.hj9 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual9"))));
_tmpbrg.hj10 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hjual10"))));
_tmpbrg.hbeli = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_ttt.Get((Object)("hbeli"))));
 };
 // Pick the price for the quantity tier; an unset (zero) tier price falls back to the next lower tier.
if ((mostCurrent._textqty.getText()).equals("") == false) { 
// Each tier N covers isiN inclusive up to the next threshold exclusive, and the tiers are tested
// from the bottom up, so the first matching range wins. With isi2 = 12 and isi3 = 60, a quantity
// of 11.5 gets the base price, 12 and 59 get tier 2, and 60 moves to tier 3. The thresholds must
// ascend for every tier to be reachable.
if ((double)(Double.parseDouble(mostCurrent._textqty.getText()))<_tmpbrg.isi2) { 
// Only the _rbk choice is priced by tier. The _rbm and _rbb choices always show hjm or hjb,
// whatever the quantity. If none of the three is checked, _textharga keeps its previous text.
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi2 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi3) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi3 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi4) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi4 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi5) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi5 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi6) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Zero prices are skipped one tier at a time, down to hjual. For a quantity in tier 5 with hj5 =
// 0, hj4 = 0 and hj3 = 7000, the shown price is 7000. With hj2 to hj5 all 0, it is hjual.
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi6 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi7) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi7 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi8) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi8 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi9) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj8==0) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj8)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi9 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi10) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj9==0) { 
if (_tmpbrg.hj8==0) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj8)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj9)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi10) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj10==0) { 
if (_tmpbrg.hj9==0) { 
if (_tmpbrg.hj8==0) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj8)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj9)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj10)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 };
 };
// The outcome of this method is the text placed in _textharga; the return value is always "".
return "";
}
}
