/*
 * A custom dropdown control for B4A layouts: a label fills a host panel, and tapping it opens an
 * overlay list of items held in a B4A List of _item records. _initialize prepares the label,
 * overlay and scroll view, and _designercreateview then attaches them to the host panel and finds
 * the activity root that _designerlist later covers with the overlay. _designerlist rebuilds a row
 * panel per item and places the list above or below the control. A row tap updates the shared
 * selection fields (_selectedindex, _selectedid, _selecteditem), raises "<EventName>_ItemClick" on
 * the callback object and removes the overlay.
 */
package rcs.myerazi.abadmart;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Event-name prefixes given to views ("Lab", "AppPanel", "PanelClick") route their events to the
 * methods of matching lowercase names, such as _lab_click, through the method map in htSubs.
 */
public class sd_spinner extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; the first innerInitialize that finds it null fills it
     * from this class's methods.
     */
    private static HashMap<String, Method> htSubs;
    
/**
 * One list entry; G is passed to setGravity of both labels in the entry's row.
 */
public static class _item{
public boolean IsInitialized;
public String Text;
public String TextHelp;
public String ID;
public int BackgroundColor;
public int TextColor;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Image;
public int G;
public void Initialize() {
IsInitialized = true;
Text = "";
TextHelp = "";
ID = "";
BackgroundColor = 0;
TextColor = 0;
Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
G = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Selection state: _selectedindex is -1 when nothing is chosen, and then the other two fields are
 * empty strings.
 */
public String _selecteditem = "";
public String _selectedid = "";
public int _selectedindex = 0;
public boolean _graydisplay = false;
public int _bcolor = 0;
public int _tcolor = 0;
public int _hintcolor = 0;
public int _bcolorlist = 0;
public boolean _roundcorner = false;
/**
 * Optional, assigned from outside; while it wraps Null its IsInitialized is false and
 * _designerlist ignores scroll offsets.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewparent = null;
public String _eventname = "";
public Object _callback = null;
/**
 * Host panel from the layout; its width and height size the label, the arrow, every row and the
 * list.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
/**
 * Root container that the full-screen overlay is added to each time the list opens.
 */
public anywheresoftware.b4a.objects.PanelWrapper _myact = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab = null;
/**
 * Full-screen overlay holding the list; any touch on it or a row click removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _apppanel = null;
/**
 * Offset of _mbase from the root container, summed in _designercreateview and used to place the
 * list.
 */
public int _top = 0;
public int _left = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _listpanel = null;
/**
 * Holds only _item objects; all index arguments of the getters and setters refer to positions in
 * it.
 */
public anywheresoftware.b4a.objects.collections.List _listitem = null;
public int _textsize = 0;
public b4a.example.dateutils _dateutils = null;
public b4a.example.ble.encoding _encoding = null;
public b4a.example.ble.esc_pos _esc_pos = null;
public rcs.myerazi.abadmart.main _main = null;
public rcs.myerazi.abadmart.lokasi _lokasi = null;
public rcs.myerazi.abadmart.home _home = null;
public rcs.myerazi.abadmart.listjual _listjual = null;
public rcs.myerazi.abadmart.pembelian _pembelian = null;
public rcs.myerazi.abadmart.report _report = null;
public rcs.myerazi.abadmart.dbutils _dbutils = null;
public rcs.myerazi.abadmart.imagedownloader _imagedownloader = null;
public rcs.myerazi.abadmart.kasharian _kasharian = null;
public rcs.myerazi.abadmart.lapharian _lapharian = null;
public rcs.myerazi.abadmart.listorder _listorder = null;
public rcs.myerazi.abadmart.multipartpost _multipartpost = null;
public rcs.myerazi.abadmart.order _order = null;
public rcs.myerazi.abadmart.penjualan _penjualan = null;
public rcs.myerazi.abadmart.piutang _piutang = null;
public rcs.myerazi.abadmart.product _product = null;
public rcs.myerazi.abadmart.rtable _rtable = null;
public rcs.myerazi.abadmart.sinkron _sinkron = null;
public rcs.myerazi.abadmart.sr _sr = null;
public rcs.myerazi.abadmart.starter _starter = null;
public rcs.myerazi.abadmart.user _user = null;
public rcs.myerazi.abadmart.httputils2service _httputils2service = null;
public rcs.myerazi.abadmart.xuiviewsutils _xuiviewsutils = null;
/**
 * The BA is created once per instance, so repeated calls only rerun the class globals step.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.sd_spinner");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals sub is invoked by reflection instead of through the event mechanism.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", rcs.myerazi.abadmart.sd_spinner.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Appends one entry without redrawing; the new row appears the next time the list opens. An
 * uninitialized image is replaced by a Null-wrapped bitmap, which later makes the row drop its
 * image slot.
 */
public String  _add(String _txt,String _txth,String _id,int _bcolor,int _tcolor,int _g,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
_li = new rcs.myerazi.abadmart.sd_spinner._item();
_li.Initialize();
_li.Text = _txt;
_li.TextHelp = _txth;
_li.ID = _id;
_li.BackgroundColor = _bcolor;
_li.TextColor = _tcolor;
_li.G = _g;
if (_image.IsInitialized()) {
_li.Image = _image;
 }else {
_li.Image = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
 };
_listitem.Add((Object)(_li));
return "";
}
/**
 * Adds one entry per element of _ilist, all sharing the same help text, colors, gravity and empty
 * image.
 */
public String  _addall(anywheresoftware.b4a.objects.collections.List _ilist,String _txth,int _bcolor,int _tcolor,int _g) throws Exception{
int _i = 0;
rcs.myerazi.abadmart.sd_spinner._item _li = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nil = null;
_nil = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nil = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
{
final int step1 = 1;
final int limit1 = (int) (_ilist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_li = new rcs.myerazi.abadmart.sd_spinner._item();
_li.Text = BA.ObjectToString(_ilist.Get(_i));
_li.TextHelp = _txth;
// ID is the element's position in _ilist, not in _listitem, so after earlier adds the IDs "0",
// "1"... can repeat, and ID lookups then act on the last match.
_li.ID = BA.NumberToString(_i);
_li.BackgroundColor = _bcolor;
_li.TextColor = _tcolor;
_li.G = _g;
_li.Image = _nil;
_listitem.Add((Object)(_li));
 }
};
return "";
}
/**
 * Any touch action on the overlay, even the initial press, closes the list.
 */
public String  _apppanel_touch(int _action,float _x,float _y) throws Exception{
_apppanel.RemoveView();
return "";
}
public String  _class_globals() throws Exception{
_selecteditem = "";
_selectedid = "";
_selectedindex = (int) (0);
_graydisplay = anywheresoftware.b4a.keywords.Common.False;
_bcolor = (int) (0);
_tcolor = (int) (0);
_hintcolor = (int) (0);
_bcolorlist = (int) (0);
_roundcorner = anywheresoftware.b4a.keywords.Common.False;
_scrollviewparent = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Wrapping Null leaves the field uninitialized, which _designerlist reads as having no scroll
// parent.
_scrollviewparent = (anywheresoftware.b4a.objects.ScrollViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ScrollViewWrapper(), (android.widget.ScrollView)(anywheresoftware.b4a.keywords.Common.Null)));
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_myact = new anywheresoftware.b4a.objects.PanelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_apppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_top = (int) (0);
_left = (int) (0);
_listpanel = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_listitem = new anywheresoftware.b4a.objects.collections.List();
_textsize = 0;
return "";
}
/**
 * Empties the items and resets the selection to -1, showing "Semua" in the hint color.
 */
public String  _clear() throws Exception{
_listitem.Clear();
// With an empty list _designerlist returns without touching any view.
_designerlist();
_selectedindex = (int) (-1);
_selectedid = "";
_selecteditem = "";
_lab.setTextColor(_hintcolor);
_lab.setText(BA.ObjectToCharSequence("Semua"));
_lab.BringToFront();
return "";
}
public String  _close() throws Exception{
_apppanel.RemoveView();
return "";
}
/**
 * Returns a solid drawable with 20 dip rounded corners, used as row background when _roundcorner
 * is set.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _corner(int _clr) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _dd = null;
_dd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dd.Initialize(_clr,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
return _dd;
}
/**
 * Must run after _initialize, which creates _lab, _listitem and the overlay views used here.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vx = null;
anywheresoftware.b4a.agraham.reflection.Reflection _p = null;
anywheresoftware.b4a.objects.PanelWrapper _vg = null;
anywheresoftware.b4a.objects.PanelWrapper _ph = null;
_mbase = _base;
// Tagging the host panel with this instance lets code holding the panel reach the class.
_mbase.setTag((Object)(this));
_left = (int) (0);
_top = (int) (0);
try {
_vx = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vx = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mbase.getObject())));
// Sum up the offsets of all parents up to the activity's root FrameLayout
while (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.GetType(_vx.getObject()).equals("android.widget.FrameLayout"))) {
_left = (int) (_left+_vx.getLeft());
_top = (int) (_top+_vx.getTop());
_vx = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vx = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vx.getParent())));
 }
;
// The walk stops at the first FrameLayout ancestor, so _left and _top are measured against it.
_myact = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vx.getObject())));
 } 
       catch (Exception e) {
			// If the walk fails, the activity's root view group is read by reflection from its
			// "vg" field, and _left and _top keep whatever was summed before the failure.
			ba.setLastException(e);
_p = new anywheresoftware.b4a.agraham.reflection.Reflection();
_p.Target = (Object)(_p.GetActivityBA(ba));
_vg = new anywheresoftware.b4a.objects.PanelWrapper();
_vg = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetField("vg"))));
_myact = _vg;
 };
// Each designer property overrides the global default only when the key is present.
if (_props.ContainsKey((Object)("BackgroundColor"))) {
_bcolor = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("BackgroundColor"))));
 };
if (_props.ContainsKey((Object)("BackgroundColorList"))) {
_bcolorlist = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("BackgroundColorList"))));
 };
if (_props.ContainsKey((Object)("TextColor"))) {
_tcolor = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("TextColor"))));
 };
if (_props.ContainsKey((Object)("TextSize"))) {
_textsize = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("TextSize"))));
 };
if (_props.ContainsKey((Object)("HintColor"))) {
_hintcolor = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_props.Get((Object)("HintColor"))));
 };
if (_props.ContainsKey((Object)("GrayDisplay"))) {
_graydisplay = anywheresoftware.b4a.BA.ObjectToBoolean(_props.Get((Object)("GrayDisplay")));
 };
if (_props.ContainsKey((Object)("RoundCorner"))) {
_roundcorner = anywheresoftware.b4a.BA.ObjectToBoolean(_props.Get((Object)("RoundCorner")));
 };
_lab.setTextColor(_tcolor);
_lab.setColor(_bcolor);
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lab.setTextSize((float) (_textsize));
_lab.BringToFront();
// Runs after HintColor is read so the initial -1 selection shows "Semua" in the designer's hint
// color.
_setindex(_selectedindex);
// The label covers the whole host panel, so taps anywhere on it raise Lab_Click.
_mbase.AddView((android.view.View)(_lab.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_ph = new anywheresoftware.b4a.objects.PanelWrapper();
_ph.Initialize(ba,"");
// For a host panel 200 px wide and 50 px high at density 1, the arrow below sits at x = 160, y =
// 25 - 20 = 5.
_loaddrawablebyname((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ph.getObject()))),"dropdown_ic_arrow_normal_holo_light");
// The arrow is a 40 dip square against the right edge, centered vertically.
_mbase.AddView((android.view.View)(_ph.getObject()),(int) (_mbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) ((_mbase.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Builds and shows the popup list; does nothing when there are no items. Requires _myact, so
 * _designercreateview must have run first.
 */
public String  _designerlist() throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
anywheresoftware.b4a.objects.PanelWrapper _pall = null;
int _dx = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _ivl = null;
anywheresoftware.b4a.objects.LabelWrapper _lt = null;
anywheresoftware.b4a.objects.LabelWrapper _lh = null;
int _k = 0;
int _listheight = 0;
int _mx = 0;
int _bo = 0;
int _mt = 0;
if (_listitem.getSize()>0) { 
// Removing and re-adding the overlay keeps exactly one copy on screen when the list is opened
// again.
if (_apppanel.IsInitialized()) { 
_apppanel.RemoveView();};
// The overlay spans the full screen (100%x by 100%y), so taps outside the list land on it and
// close it.
_myact.AddView((android.view.View)(_apppanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// With rounded corners the rows draw their own backgrounds, so the scroll view stays transparent.
if (_roundcorner) { 
_listpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }else {
_listpanel.setColor(_bcolorlist);
 };
// The scroll view is detached from the old overlay and emptied so rows are rebuilt from the
// current items.
_listpanel.RemoveView();
_listpanel.getPanel().RemoveAllViews();
_listpanel.getPanel().setHeight((int) (0));
_dx = (int) (0);
{
final int step32 = 1;
final int limit32 = (int) (_listitem.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit32 ;_k = _k + step32 ) {
_ivl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lt = new anywheresoftware.b4a.objects.LabelWrapper();
_lh = new anywheresoftware.b4a.objects.LabelWrapper();
_li = new rcs.myerazi.abadmart.sd_spinner._item();
_li.Initialize();
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_k));
_pall = new anywheresoftware.b4a.objects.PanelWrapper();
// Clicks on every row go to _panelclick_click, which reads the row index from the tag set below.
_pall.Initialize(ba,"PanelClick");
if (_roundcorner) { 
_pall.setBackground((android.graphics.drawable.Drawable)(_corner(_li.BackgroundColor).getObject()));
 }else {
_pall.setColor(_li.BackgroundColor);
 };
_pall.setTag((Object)(_k));
// Without a usable image the text starts at the left edge
try {
// The text offset is set before the image is tried, so the catch must reset it to zero.
_dx = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_ivl.Initialize(ba,"");
_ivl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_roundcorner) { 
// Round mode clips the image to a 40 dip rounded square with a circular outline.
_ivl.SetBackgroundImageNew(_roundborders(_li.Image,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))).getObject());
 }else {
_ivl.SetBackgroundImageNew(_li.Image.getObject());
 };
_pall.AddView((android.view.View)(_ivl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_dx = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 };
_lt.Initialize(ba,"");
_lt.setText(BA.ObjectToCharSequence(_li.Text));
_lt.setTextSize((float) (15));
_lt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lt.setTextColor(_li.TextColor);
_lt.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lt.setGravity(_li.G);
// The title label takes the first 30 dip of the row, right of the image slot.
_pall.AddView((android.view.View)(_lt.getObject()),_dx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mbase.getWidth()-_dx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Blank or whitespace-only help text gives the title a 50 dip height and no second label;
// otherwise the help label starts 25 dip down.
if ((_li.TextHelp.trim()).equals("")) { 
_lt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
_lh.Initialize(ba,"");
_lh.setText(BA.ObjectToCharSequence(_li.TextHelp));
_lh.setTextSize((float) (12));
_lh.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lh.setTextColor(_li.TextColor);
_lh.setGravity(_li.G);
_pall.AddView((android.view.View)(_lh.getObject()),_dx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),_mbase.getWidth()-_dx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 };
// Items slide in from the left, later ones with a longer animation
_listpanel.getPanel().AddView((android.view.View)(_pall.getObject()),-_mbase.getWidth(),_listheight,_mbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
// The duration in ms grows with the row's y offset in pixels. Rows move from x = -width to
// x = 1 dip.
_pall.SetLayoutAnimated((int) (100+_listheight/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_listheight,_mbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (49)));
// Rows are 49 dip high but spaced 50 dip apart, leaving a 1 dip gap. At density 1 the third row (k
// = 2) starts at y = 100 and animates in 100 + 100/3 = 133 ms.
_listheight = (int) (_listheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }
};
// The scroll content height is the sum of all row spacings, before any clipping to the screen.
_listpanel.getPanel().setHeight(_listheight);
// Gray mode dims the screen with black at alpha 200 behind the list.
if (_graydisplay) { 
_apppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
 }else {
_apppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
// Keep the list inside the screen horizontally
if (_scrollviewparent.IsInitialized()) { 
// When the list would pass the right screen edge it is right-aligned instead: with a 720 px
// screen, a 300 px wide control at left 500 gives 800 > 720, so x = 420.
if (_left+_mbase.getWidth()+_scrollviewparent.getLeft()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_mx = _left;
 }else {
_mx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_mbase.getWidth());
 };
 }else {
if (_left+_mbase.getWidth()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_mx = _left;
 }else {
_mx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_mbase.getWidth());
 };
 };
// Space below the spinner
_bo = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top-_mbase.getHeight());
if (_scrollviewparent.IsInitialized()) { 
// Scrolling content down by s moves the control up by s on screen, so the space below grows by s
// and the top shrinks by s.
_bo = (int) (_bo+_scrollviewparent.getScrollPosition());
_top = (int) (_top-_scrollviewparent.getScrollPosition());
 };
// Open below or above the spinner depending on where the list fits
if (_listheight>_top && _listheight>_bo) { 
// When the list fits neither above nor below, it takes the larger side and is clipped to it,
// becoming scrollable. This expression equals _bo after the scroll correction.
if (_top>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top-_mbase.getHeight()) { 
_mt = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
// Above: the list fills from the screen top down to the control's top edge.
_listheight = _top;
 }else {
_mt = (int) (_top+_mbase.getHeight());
_listheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_top-_mbase.getHeight());
 };
 }else {
// Below is chosen when the list fits only below or fits on both sides. Example: screen 1000 px,
// top 600, height 50, list 500: space below is 350, so the list goes above at y = 100.
if (_listheight>_top && _listheight<=_bo) { 
_mt = (int) (_top+_mbase.getHeight());
 }else if(_listheight<=_top && _listheight>_bo) { 
// The list fits only above, so it ends at the spinner's top edge.
_mt = (int) (_top-_listheight);
 }else {
_mt = (int) (_top+_mbase.getHeight());
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_scrollviewparent.IsInitialized())) { 
_apppanel.AddView((android.view.View)(_listpanel.getObject()),_mx,_mt,_mbase.getWidth(),_listheight);
 }else {
_apppanel.AddView((android.view.View)(_listpanel.getObject()),_mx,_mt,_mbase.getWidth(),_listheight);
 };
 };
return "";
}
/**
 * Returns the host panel given by the designer.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public boolean  _getenabled() throws Exception{
return _lab.getEnabled();
}
public String  _gethelptext(int _index) throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
// Out-of-range indexes, including -1, return an empty string, as do the two getters that follow.
if (_index>-1 && _index<_listitem.getSize()) { 
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_index));
return _li.TextHelp;
 };
return "";
}
public String  _getid(int _ix) throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
if (_ix>-1 && _ix<_listitem.getSize()) { 
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_ix));
return _li.ID;
 };
return "";
}
public String  _getitem(int _index) throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
if (_index>-1 && _index<_listitem.getSize()) { 
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_index));
return _li.Text;
 };
return "";
}
/**
 * Scans every item without stopping, so the Text of the last item with a matching ID wins; no
 * match returns "".
 */
public String  _getitemfromid(String _srch) throws Exception{
String _result = "";
rcs.myerazi.abadmart.sd_spinner._item _li = null;
int _k = 0;
_result = "";
{
final int step3 = 1;
final int limit3 = (int) (_listitem.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit3 ;_k = _k + step3 ) {
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_k));
if ((_li.ID).equals(_srch)) { 
_result = _li.Text;};
 }
};
return _result;
}
/**
 * Must be called before _designercreateview. The class argument is the object whose
 * "<evtname>_ItemClick" sub receives row clicks.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _class,String _evtname) throws Exception{
innerInitialize(_ba);
_eventname = _evtname;
_callback = _class;
// The selection starts at -1 until _setindex, _setid or _setvalue picks an item.
_listitem.Initialize();
_lab.Initialize(ba,"Lab");
_selecteditem = "";
_selectedid = "";
_selectedindex = (int) (-1);
_apppanel.Initialize(ba,"AppPanel");
// The 1000 dip inner height is a starting size; _designerlist sets the real height on each open.
_listpanel.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
return "";
}
public String  _invalidate() throws Exception{
_mbase.Invalidate();
return "";
}
/**
 * Hides the soft keyboard before opening the list so it does not cover the rows.
 */
public String  _lab_click() throws Exception{
anywheresoftware.b4a.objects.IME _kb = null;
_kb = new anywheresoftware.b4a.objects.IME();
_kb.Initialize("");
_kb.HideKeyboard(ba);
_designerlist();
return "";
}
/**
 * Sets a named Android system drawable as the view's background and returns true, or logs the
 * error and returns false.
 */
public boolean  _loaddrawablebyname(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,String _ddname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
try {
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
// getIdentifier is asked on the system Resources for a drawable in the "android" package.
_id = (int)(BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_ddname),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_ddname = BA.NumberToString(_id);
// The id is turned into a string, and RunMethod2 converts it back to an int for getDrawable,
// called on the app context's Resources.
_vw.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",_ddname,"java.lang.int")));
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("376414991","ERROR.LoadDrawableByName:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Opens the list from code, exactly as tapping the label does.
 */
public String  _oper() throws Exception{
_designerlist();
return "";
}
public String  _panelclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pall = null;
int _kx = 0;
_pall = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the clicked row panel, whose tag holds its index in _listitem.
_pall = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_kx = (int) (BA.ObjectToNumber(_pall.getTag()));
_selectedindex = _kx;
_selectedid = _getid(_kx);
_selecteditem = _getitem(_kx);
_lab.setTextColor(_tcolor);
_lab.setText(BA.ObjectToCharSequence(_selecteditem));
_lab.BringToFront();
// The selection fields are set before the callback, so the handler can read them; the callback is
// skipped when the sub is missing.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_eventname+"_ItemClick",(Object)(_kx),(Object)(_getitem(_kx)));
 };
// The overlay is removed even when no callback exists.
_apppanel.RemoveView();
return "";
}
/**
 * Removes only the last item whose ID matches; the selection fields and the open list are left
 * unchanged.
 */
public String  _removeid(String _id) throws Exception{
int _k = 0;
rcs.myerazi.abadmart.sd_spinner._item _li = null;
int _h = 0;
_h = (int) (-1);
{
final int step2 = 1;
final int limit2 = (int) (_listitem.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit2 ;_k = _k + step2 ) {
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_k));
if ((_li.ID).equals(_id)) { 
_h = _k;};
 }
};
if (_h>-1) { 
_listitem.RemoveAt(_h);};
return "";
}
/**
 * Out-of-range positions are ignored.
 */
public String  _removeindex(int _pos) throws Exception{
if (_pos>-1 && _pos<_listitem.getSize()) { 
_listitem.RemoveAt(_pos);
 };
return "";
}
/**
 * Returns a 40 dip bitmap with the source scaled into it, clipped to a white rounded-rectangle
 * mask of the given radius, plus a 1 dip black circle outline.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _roundborders(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _source,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mask = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _memr = null;
int _x = 0;
int _y = 0;
_result = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mask = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_memr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Both bitmaps are fixed at 40 dip square, matching the image slot in each row.
_mask.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cvs.Initialize2((android.graphics.Bitmap)(_mask.getObject()));
_drd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,_radius);
// The destination rectangle ends one pixel short of each edge, for the mask and for the scaled
// source alike.
_memr.Initialize((int) (0),(int) (0),(int) (_mask.getWidth()-1),(int) (_mask.getHeight()-1));
_cvs.DrawDrawable((android.graphics.drawable.Drawable)(_drd.getObject()),(android.graphics.Rect)(_memr.getObject()));
_result.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cvs.Initialize2((android.graphics.Bitmap)(_result.getObject()));
_cvs.DrawBitmap((android.graphics.Bitmap)(_source.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_memr.getObject()));
// Clear every pixel that lies outside the rounded mask
{
final int step17 = 1;
final int limit17 = (int) (_mask.getHeight()-1);
_y = (int) (0) ;
for (;_y <= limit17 ;_y = _y + step17 ) {
{
final int step18 = 1;
final int limit18 = (int) (_mask.getWidth()-1);
_x = (int) (0) ;
for (;_x <= limit18 ;_x = _x + step18 ) {
// A mask pixel of 0 is fully transparent, which marks a point outside the rounded shape. At
// density 2 this checks 80 x 80 = 6400 pixels per row.
if (_mask.GetPixel(_x,_y)==0) { 
_cvs.DrawPoint((float) (_x),(float) (_y),anywheresoftware.b4a.keywords.Common.Colors.Transparent);};
 }
};
 }
};
// The outline uses a fixed 20 dip radius whatever _radius is; _designerlist passes 20 dip, so the
// outline and the mask corners agree.
_cvs.DrawCircle((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return _result;
}
public String  _setbackgrounddrawable(anywheresoftware.b4a.objects.drawable.ColorDrawable _clrd) throws Exception{
_mbase.setBackground((android.graphics.drawable.Drawable)(_clrd.getObject()));
return "";
}
public String  _setbackgroundimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _drd) throws Exception{
_mbase.SetBackgroundImageNew((android.graphics.Bitmap)(_drd.getObject()));
return "";
}
public String  _setenabled(boolean _enb) throws Exception{
_lab.setEnabled(_enb);
return "";
}
/**
 * Selects by ID; every match is applied in turn, so the last one stays selected. With no match the
 * selection is unchanged.
 */
public String  _setid(String _setid1) throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_listitem.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_i));
if ((_li.ID).equals(_setid1)) { 
_selectedindex = _i;
_selectedid = _li.ID;
_selecteditem = _li.Text;
_lab.setTextColor(_tcolor);
_lab.setText(BA.ObjectToCharSequence(_selecteditem));
_lab.BringToFront();
 };
 }
};
return "";
}
/**
 * A valid position selects that item in the normal text color. Exactly -1 clears the selection and
 * shows "Semua" in the hint color. Any other value is ignored.
 */
public String  _setindex(int _position) throws Exception{
if (_position>-1 && _position<_listitem.getSize()) { 
_selectedindex = _position;
_selectedid = _getid(_position);
_selecteditem = _getitem(_position);
_lab.setTextColor(_tcolor);
_lab.setText(BA.ObjectToCharSequence(_selecteditem));
_lab.BringToFront();
 }else if(_position==-1) { 
_selectedindex = _position;
_selectedid = "";
_selecteditem = "";
_lab.setTextColor(_hintcolor);
_lab.setText(BA.ObjectToCharSequence("Semua"));
_lab.BringToFront();
 };
return "";
}
/**
 * Only changes the label size; list rows keep their fixed 15 and 12 sizes.
 */
public String  _setlabeltextsize(int _fontsize) throws Exception{
_textsize = _fontsize;
_lab.setTextSize((float) (_textsize));
return "";
}
/**
 * Like _setid but matches on the displayed Text; the last matching item stays selected.
 */
public String  _setvalue(String _setvalue1) throws Exception{
rcs.myerazi.abadmart.sd_spinner._item _li = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_listitem.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_li = (rcs.myerazi.abadmart.sd_spinner._item)(_listitem.Get(_i));
if ((_li.Text).equals(_setvalue1)) { 
_selectedindex = _i;
_selectedid = _li.ID;
_selecteditem = _li.Text;
_lab.setTextColor(_tcolor);
_lab.setText(BA.ObjectToCharSequence(_selecteditem));
_lab.BringToFront();
 };
 }
};
return "";
}
public int  _size() throws Exception{
return _listitem.getSize();
}
/**
 * Stores the sender and returns SubNotFound, leaving dispatch to the method map loaded in
 * innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
