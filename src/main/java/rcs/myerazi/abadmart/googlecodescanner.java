package rcs.myerazi.abadmart;

import android.app.AlertDialog;
import android.widget.EditText;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Code scanner. The camera is a device: this stand-in asks for the code in a small dialog, or takes
 * the value a test put in _nextscan, and completes Scan with a _scannerresult. */
public class googlecodescanner extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public static class _scannerresult {
public boolean IsInitialized;
public boolean Success;
public String Value = "";
public void Initialize() { IsInitialized = true; }
}
public int _format_all_formats = 0;
/** When not empty, the next Scan returns this value at once (and clears it). */
public static String _nextscan = "";

public Common.ResumableSubWrapper _scan(anywheresoftware.b4a.objects.collections.List _formats) throws Exception {
// The app never initializes the scanner: "complete" goes to the BA of the module that called Scan.
String caller = new Throwable().getStackTrace()[1].getClassName();
BA cba = BA.resolveTarget(Class.forName(caller.contains("$") ? caller.substring(0, caller.indexOf('$')) : caller));
ResumableSub_Scan rsub = new ResumableSub_Scan();
if (_nextscan.length() > 0) {
rsub.done(cba, true, _nextscan);
_nextscan = "";
} else {
EditText code = new EditText(cba.getActivityForUI());
code.setSingleLine();
new AlertDialog.Builder(cba.getActivityForUI()).setTitle("Scan").setView(code)
.setPositiveButton("OK", (d, w) -> rsub.done(cba, code.length() > 0, code.getText().toString()))
.setNegativeButton("Cancel", (d, w) -> rsub.done(cba, false, ""))
.setOnCancelListener(d -> rsub.done(cba, false, "")).show();
}
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Scan extends BA.ResumableSub {
void done(BA ba, boolean success, String value) {
_scannerresult r = new _scannerresult();
r.Initialize();
r.Success = success;
r.Value = value;
try {
resume(ba, new Object[] {r});
} catch (Exception e) { throw new RuntimeException(e); }
}
@Override
public void resume(BA ba, Object[] result) throws Exception {
Common.ReturnFromResumableSub(this, result[0]);
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
