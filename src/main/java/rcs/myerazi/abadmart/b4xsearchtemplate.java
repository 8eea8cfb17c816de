/*
 * Provides a searchable list for b4xdialog. _setitems stores the items as strings and filters
 * them, and every edit of the search field filters again. _getpanel clears the field so the list
 * opens showing all items. Clicking an item records it in _selecteditem and closes the dialog with
 * -1.
 */
package rcs.myerazi.abadmart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Search template for b4xdialog: a filter field over a list; clicking an item picks it and closes the dialog. */
public class b4xsearchtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public String _selecteditem = "";
private final ArrayList<String> items = new ArrayList<>();
private ArrayAdapter<String> adapter;
private EditText search;
private LinearLayout root;
private b4xdialog dialog;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xsearchtemplate");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
root = new LinearLayout(ba.context);
root.setOrientation(LinearLayout.VERTICAL);
search = new EditText(ba.context);
search.setSingleLine();
search.addTextChangedListener(new TextWatcher() {
public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
public void onTextChanged(CharSequence s, int a, int b, int c) {}
public void afterTextChanged(Editable s) { filter(); }
});
root.addView(search, -1, -2);
ListView list = new ListView(ba.context);
// The adapter gets its own list, so clearing and refilling it never touches items.
adapter = new ArrayAdapter<>(ba.context, android.R.layout.simple_list_item_1, new ArrayList<>());
list.setAdapter(adapter);
list.setOnItemClickListener((p, v, pos, id) -> {
// The position indexes the filtered list the adapter shows, not items.
_selecteditem = adapter.getItem(pos);
if (dialog != null) dialog._close(-1);
});
root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
return "";
}
public String _setitems(anywheresoftware.b4a.objects.collections.List _items) throws Exception {
items.clear();
// Each element becomes its string form, so a null element appears as "null".
for (int i = 0; i < _items.getSize(); i++) items.add(String.valueOf(_items.Get(i)));
filter();
return "";
}
// Shows the items that contain the typed text, ignoring case.
private void filter() {
// An empty query matches every item, since contains("") is true. Case is folded with the default
// locale.
String q = search.getText().toString().toLowerCase();
adapter.clear();
for (String s : items) if (s.toLowerCase().contains(q)) adapter.add(s);
}
/** Called by b4xdialog: the list opens unfiltered. */
public View _getpanel(b4xdialog _dialog) {
dialog = _dialog;
// The text change fires the watcher, which filters again with an empty query.
search.setText("");
root.setLayoutParams(new LinearLayout.LayoutParams(Common.DipToCurrent(300), Common.DipToCurrent(300)));
return root;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
