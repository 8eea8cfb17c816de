/*
 * Shows a popup menu described by a Map and reports choices back to a caller module through named
 * events. _open loads the layout into the activity and fills the title and list from the map's
 * "title" and "items" entries. It then marks the menu open and raises <eventname>_open with the
 * menu name. Clicking an item either rebuilds the list in place from that item's "popupMenu" map,
 * or closes the menu and raises <eventname>_click with the item's "value". Closing animates the
 * panel away, raises <eventname>_close and removes the background panel.
 */
package rcs.myerazi.abadmart;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspopupmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.ActivityWrapper _factivity = null;
	/**
	 * Receives the events, whose names are built from _feventname plus "_open", "_click" or
	 * "_close".
	 */
	public Object _fmodule = null;
	public String _feventname = "";
	/**
	 * Set only by _open, so events raised after a submenu still carry the top-level menu name.
	 */
	public String _fmenu = "";
	public anywheresoftware.b4a.objects.PanelWrapper _fpanelbackground = null;
	public anywheresoftware.b4a.objects.PanelWrapper _fpanelmenu = null;
	public anywheresoftware.b4a.objects.LabelWrapper _flabeltitle = null;
	public b4a.example3.customlistview _fcustomlistviewmenu = null;
	/**
	 * Set at the end of _open and cleared only when the close animation has finished.
	 */
	public boolean _fisopen = false;
	public dateutils _dateutils = null;
	public encoding _encoding = null;
	public esc_pos _esc_pos = null;
	public main _main = null;
	public lokasi _lokasi = null;
	public home _home = null;
	public listjual _listjual = null;
	public pembelian _pembelian = null;
	public report _report = null;
	public dbutils _dbutils = null;
	public imagedownloader _imagedownloader = null;
	public kasharian _kasharian = null;
	public lapharian _lapharian = null;
	public listorder _listorder = null;
	public multipartpost _multipartpost = null;
	public order _order = null;
	public penjualan _penjualan = null;
	public piutang _piutang = null;
	public product _product = null;
	public rtable _rtable = null;
	public sinkron _sinkron = null;
	public sr _sr = null;
	public starter _starter = null;
	public user _user = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	public String _initialize(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname) throws Exception {
		// Must run before the assignments, because it runs _class_globals, which resets the event
		// target and the view fields.
		innerInitialize(ba);
		_factivity = _activity;
		_fmodule = _module;
		_feventname = _eventname;
		return "";
	}
	public String  _open(String _menu,anywheresoftware.b4a.objects.collections.Map _data) throws Exception {
		// _buildmenu relies on the views this layout supplies, so it must run after this call.
		_factivity.LoadLayout("clsPopupMenu",ba);
		_fmenu = _menu;
		_buildmenu(_data);
		_fisopen = true;
		anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_fmodule,_feventname+"_open",_fmenu);
		return "";
	}
	/**
	 * Swaps in a new title and items without reloading the layout, resetting _fmenu or raising
	 * another _open event.
	 */
	public String  _opensubmenu(anywheresoftware.b4a.objects.collections.Map _data) throws Exception {
		_buildmenu(_data);
		return "";
	}
	public String  _buildmenu(anywheresoftware.b4a.objects.collections.Map _data) throws Exception {
		anywheresoftware.b4a.objects.collections.Map _menuitemdata = null;
		anywheresoftware.b4a.objects.collections.List _items = null;
		int _item = 0;
		_flabeltitle.setText(BA.ObjectToCharSequence(_data.GetDefault((Object)("title"),(Object)(""))));
		_fcustomlistviewmenu._clear();
		_items = new anywheresoftware.b4a.objects.collections.List();
		// A missing "items" key yields Null and an uninitialized wrapper, so the loop is skipped
		// and only the title shows.
		_items = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data.GetDefault((Object)("items"),anywheresoftware.b4a.keywords.Common.Null)));
		if (_items.IsInitialized()) { 
			_menuitemdata = new anywheresoftware.b4a.objects.collections.Map();
			{
				final int step7 = 1;
				// With an empty list the limit is -1 and the loop body never runs.
				final int limit7 = (int) (_items.getSize()-1);
				for (_item = (int) (0); (step7 > 0 && _item <= limit7) || (step7 < 0 && _item >= limit7); _item = ((int)(0 + _item + step7))  ) {
					_menuitemdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_items.Get(_item)));
					// The whole item map is stored as the list value, so the click handler gets
					// back its "popupMenu" or "value" entry.
					_fcustomlistviewmenu._addtextitem(_menuitemdata.Get((Object)("text")),(Object)(_menuitemdata.getObject()));
				}
			}
		}
		// Fit the menu panel to its content, then slide it to the vertical center of the background
		_fpanelmenu.setHeight((int) (anywheresoftware.b4a.keywords.Common.Min(_fcustomlistviewmenu._sv.getScrollViewContentHeight(),_fcustomlistviewmenu._getbase().getHeight())+_fcustomlistviewmenu._getbase().getTop()));
		_fpanelmenu.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
		// The menu slides from its 20dip start to the vertical center over 200 ms.
		_fpanelmenu.SetLayoutAnimated((int) (200),_fpanelmenu.getLeft(),(int) ((_fpanelbackground.getHeight()-_fpanelmenu.getHeight())/(double)2),_fpanelmenu.getWidth(),_fpanelmenu.getHeight());
		return "";
	}
	public String  _fcustomlistviewmenu_itemclick(int _index,Object _value) throws Exception {
		anywheresoftware.b4a.objects.collections.Map _data = null;
		anywheresoftware.b4a.objects.collections.Map _submenu = null;
		String _val = "";
		_data = new anywheresoftware.b4a.objects.collections.Map();
		_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
		_submenu = new anywheresoftware.b4a.objects.collections.Map();
		_submenu = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.GetDefault((Object)("popupMenu"),anywheresoftware.b4a.keywords.Common.Null)));
		if (_submenu.IsInitialized()) { 
			_submenu = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("popupMenu"))));
			// The call is queued, so the list is cleared and rebuilt only after this click handler
			// has returned.
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"openSubMenu",_submenu);
		}else {
			_close();
			_val = BA.ObjectToString(_data.GetDefault((Object)("value"),(Object)("")));
			// An item with neither a submenu nor a non-empty "value" just closes the menu without
			// a click event.
			if ((_val).equals("") == false) { 
				anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_fmodule,_feventname+"_click",_fmenu,(Object)(_val));
			};
		};
		return "";
	}
	public boolean  _isopen() throws Exception {
		return _fisopen;
	}
	public void  _close() throws Exception{
// Runs synchronously up to the Sleep and then returns; the rest of the close happens 50 ms later.
ResumableSub_close rsub = new ResumableSub_close(this);
rsub.resume(ba, null);
}
// Slides the menu out when it is open, then raises the close event and removes the popup
public static class ResumableSub_close extends BA.ResumableSub {
public ResumableSub_close(clspopupmenu parent) {
this.parent = parent;
}
clspopupmenu parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 4;
// When the menu is not open, the machine goes straight to state 4, so closing a closed menu does
// nothing.
if (parent._isopen()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Setting the top to the background's height moves the panel below the visible area.
parent._fpanelmenu.SetLayoutAnimated((int) (50),parent._fpanelmenu.getLeft(),parent._fpanelbackground.getHeight(),parent._fpanelmenu.getWidth(),parent._fpanelmenu.getHeight());
// The Sleep matches the 50 ms animation, so the views are removed only after the slide ends.
parent.__c.Sleep(ba,this,(int) (50));
this.state = 5;
return;
case 5:
this.state = 4;
// Raised before the flag is cleared, so a handler that calls _isopen still gets true.
parent.__c.CallSubNew2(ba,parent._fmodule,parent._feventname+"_close",(Object)(parent._fmenu));
parent._fpanelbackground.RemoveView();
// Because the flag is cleared only here, a second _close within the 50 ms also passes the check
// and repeats the animation and close event.
parent._fisopen = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.clspopupmenu");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // Either path runs _class_globals, resetting every field to its default.
      if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", rcs.myerazi.abadmart.clspopupmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        // openSubMenu is the only sub dispatched here, which lets the delayed call in the click
        // handler reach _opensubmenu; any other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "OPENSUBMENU"))
            return _opensubmenu((anywheresoftware.b4a.objects.collections.Map) args[0]);
        return BA.SubDelegator.SubNotFound;
    }

/**
 * Static, so it is shared by all instances and filled by the first one to initialize.
 */
private static HashMap<String, Method> htSubs;

public String  _fpanelbackground_click() throws Exception{
// Tapping the background closes the menu without raising a click event.
_close();
return "";
}
public String  _class_globals() throws Exception {
_factivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_fmodule = new Object();
_feventname = "";
_fmenu = "";
_fpanelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_fpanelmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_flabeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_fcustomlistviewmenu = new b4a.example3.customlistview();
_fisopen = false;
return "";
}
}
