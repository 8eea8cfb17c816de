package rcs.myerazi.abadmart;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

/**
 * Every resumable sub reads its views through the static mostCurrent rather than its own parent
 * field, so it acts on whichever instance is current when it resumes.
 */
public class order extends Activity implements B4AActivity{
	public static order mostCurrent;
    public static BA processBA;
	BA activityBA;
    public IME _ime = null;
    public EditTextWrapper _txtsearch = null;
    public customlistview _clvbrglist = null;
    public sd_spinner _sdgroup = null;
    public customlistview _clvcust = null;
    public EditTextWrapper _textfiltercust = null;
    public EditTextWrapper _textnmc = null;
    public starter _starter = null;

    // Asks for confirmation before adding the customer typed in _textnmc.
    public static class ResumableSub_LblRekamCust_Click extends BA.ResumableSub {
        int _result = 0;
        order parent;

        public ResumableSub_LblRekamCust_Click(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each pass runs the step for the current state and sets the next one. Breaking out of
            // the loop happens only in state 0, which starts the sub.
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state == 0) {
                    break;
                }
                if (state != 1) {
                    if (state != 3) {
                        if (state != 4) {
                            if (state != 5) {
                                continue;
                            }
                            this.state = 1;
                            _result = (Integer) os[0];
                            continue;
                        }
                        this.state = -1;
                        continue;
                    }
                    this.state = 4;
                    order._addcust();
                    continue;
                }
                // Leaving state 4 here means any answer other than the positive one ends the sub
                // without adding the customer.
                this.state = 4;
                int i = _result;
                DialogResponse response = Common.DialogResponse;
                // -1 is the positive answer
                if (i == -1) {
                    this.state = 3;
                }
            }
            this.state = 1;
            // SmartStringFormatter puts the name currently typed in _textnmc into the question.
            // "Ya" is the positive button and "Tidak" the negative one.
            Common.Msgbox2Async(BA.ObjectToCharSequence("Yakin ingin menambahkan customer "
                    + Common.SmartStringFormatter("", order.mostCurrent._textnmc.getText()) + " ?"),
                    BA.ObjectToCharSequence("customer"), "Ya", "", "Tidak",
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), order.processBA, false);
            // WaitFor only registers this sub. The confirmation event resumes it later in state 5,
            // which is set on the next line and then reads the button result from os[0].
            Common.WaitFor("msgbox_result", order.processBA, this, null);
            this.state = 5;
        }
    }

    // Reloads the whole item list while hiding it.
    public static class ResumableSub_ListBrg extends BA.ResumableSub {
        boolean _completed = false;
        order parent;

        public ResumableSub_ListBrg(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state == 0) {
                    break;
                }
                if (state != 1) {
                    continue;
                }
                this.state = -1;
                _completed = (Boolean) os[0];
                // This runs only after _filtersearch signals "complete". The list is shown again
                // and the keyboard is closed.
                order.mostCurrent._clvbrglist._sv.setVisible(true);
                order.mostCurrent._ime.HideKeyboard(order.mostCurrent.activityBA);
            }
            this.state = -1;
            order.mostCurrent._clvbrglist._sv.setVisible(false);
            // The list stays hidden while it is refilled. An empty filter string reloads every
            // item.
            Common.WaitFor("complete", order.processBA, this, order._filtersearch(""));
            this.state = 1;
        }
    }

    // Reloads the whole customer list while hiding it.
    public static class ResumableSub_ListCustomer extends BA.ResumableSub {
        boolean _completed = false;
        order parent;

        public ResumableSub_ListCustomer(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state == 0) {
                    break;
                }
                if (state != 1) {
                    continue;
                }
                this.state = -1;
                _completed = (Boolean) os[0];
                order.mostCurrent._clvcust._sv.setVisible(true);
                order.mostCurrent._ime.HideKeyboard(order.mostCurrent.activityBA);
            }
            this.state = -1;
            // An empty filter string reloads every customer while the list is hidden.
            order.mostCurrent._clvcust._sv.setVisible(false);
            Common.WaitFor("complete", order.processBA, this, order._filtersearchcust(""));
            this.state = 1;
        }
    }

    // Fills the group spinner with an "all" entry followed by the groups from the database.
    public static class ResumableSub_listgb extends BA.ResumableSub {
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _i = 0;
        int _no = 0;
        String _skd = "";
        String _snm = "";
        order parent;

        public ResumableSub_listgb(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = 1;
                            _senderfilter = new Object();
                            starter starterModule = order.mostCurrent._starter;
                            // The sender returned by ExecQueryAsync is passed to WaitFor, so only
                            // this query's completion resumes the sub. LIMIT 2000 caps the spinner
                            // at 2001 entries, counting "Semua".
                            _senderfilter = starter._sql.ExecQueryAsync(order.processBA, "SQL",
                                    "SELECT * FROM groupbrg ORDER BY `nmgroup` ASC LIMIT 2000;",
                                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                            Common.WaitFor("sql_querycomplete", order.processBA, this, _senderfilter);
                            state = 11;
                            break;
                        }
                    case 1:
                        state = 10;
                        // If the query fails, the result set is never read or closed, and the
                        // spinner gets no entries at all, not even "Semua".
                        if (_success) {
                            state = 3;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 3:
                        {
                            state = 4;
                            _i = 0;
                            // _no numbers the spinner entries starting at 1 for "Semua", so the
                            // first group gets "2". With three groups the numbers are "1" to "4".
                            _no = 1;
                            _skd = "";
                            _snm = "";
                            sd_spinner spinner = order.mostCurrent._sdgroup;
                            String numberText = BA.NumberToString(_no);
                            Colors textColors = Common.Colors;
                            Colors backgroundColors = Common.Colors;
                            Gravity gravity = Common.Gravity;
                            // -16777216 is opaque black (0xFF000000), -1 is opaque white
                            // (0xFFFFFFFF) and 17 is Android's Gravity.CENTER.
                            spinner._add("Semua", "(ALL)", numberText, -16777216, -1, 17,
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            continue;
                        }
                    case 4:
                        state = 7;
                        // This loops through states 4 and 6 once per row until NextRow returns
                        // false.
                        if (_rs.NextRow()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        {
                            state = 4;
                            _i++;
                            // _no is raised before the add, so it keeps counting on from the
                            // "Semua" entry. _i counts only the database rows.
                            _no++;
                            _skd = _rs.GetString("kdgroup");
                            _snm = _rs.GetString("nmgroup");
                            sd_spinner spinner = order.mostCurrent._sdgroup;
                            String name = _snm;
                            String code = _skd;
                            String numberText = BA.NumberToString(_no);
                            Colors textColors = Common.Colors;
                            Colors backgroundColors = Common.Colors;
                            Gravity gravity = Common.Gravity;
                            spinner._add(name, code, numberText, -16777216, -1, 17,
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            continue;
                        }
                    case 7:
                        state = 10;
                        // The result set is closed only after every row has been read.
                        _rs.Close();
                        continue;
                    case 9:
                        state = 10;
                        // The exception is logged and the sub ends with the spinner left as it
                        // was.
                        Common.LogImpl("362193686",
                                BA.ObjectToString(Common.LastException(order.mostCurrent.activityBA)), 0);
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 1;
                        // os[0] is the query's success flag and os[1] its result set. State 1
                        // branches on them.
                        _success = (Boolean) os[0];
                        _rs = (SQL.ResultSetWrapper) os[1];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Filters the customer list as the user types, skipping one- and two-character input.
    public static class ResumableSub_TextFilterCust_TextChanged extends BA.ResumableSub {
        boolean _completed = false;
        order parent;
        String _old;
        String _new;

        public ResumableSub_TextFilterCust_TextChanged(order parent, String oldText, String newText) {
            this.parent = parent;
            _old = oldText;
            _new = newText;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 6) {
                                if (state != 7) {
                                    continue;
                                }
                                this.state = -1;
                                _completed = (Boolean) os[0];
                                order.mostCurrent._clvcust._sv.setVisible(true);
                                continue;
                            }
                            this.state = -1;
                            order.mostCurrent._clvcust._sv.setVisible(false);
                            // The customer list is hidden until _filtersearchcust signals
                            // "complete". The resume in state 7 then shows it again.
                            Common.WaitFor("complete", order.processBA, this, order._filtersearchcust(_new));
                            this.state = 7;
                            return;
                        }
                        // The sub ends here without filtering. State is left at 6, but no wait is
                        // registered, so it is never resumed.
                        this.state = 6;
                        return;
                    }
                    this.state = 6;
                    // The filter runs unless the new text is exactly one character or the field
                    // currently holds exactly two. Empty text filters with "", and three or more
                    // characters filter with the typed text. For example, "ab" is skipped and
                    // "abc" filters.
                    if (_new.length() != 1 && order.mostCurrent._textfiltercust.getText().length() != 2) {
                        continue;
                    }
                    this.state = 3;
                    continue;
                }
                this.state = 1;
            }
        }
    }

    // Filters the item list as the user types, skipping one- and two-character input.
    public static class ResumableSub_TxtSearch_TextChanged extends BA.ResumableSub {
        boolean _completed = false;
        order parent;
        String _old;
        String _new;

        public ResumableSub_TxtSearch_TextChanged(order parent, String oldText, String newText) {
            this.parent = parent;
            _old = oldText;
            _new = newText;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 6) {
                                if (state != 7) {
                                    continue;
                                }
                                this.state = -1;
                                _completed = (Boolean) os[0];
                                order.mostCurrent._clvbrglist._sv.setVisible(true);
                                continue;
                            }
                            this.state = -1;
                            order.mostCurrent._clvbrglist._sv.setVisible(false);
                            // The item list is hidden until _filtersearch signals "complete".
                            // State 7 then shows it again.
                            Common.WaitFor("complete", order.processBA, this, order._filtersearch(_new));
                            this.state = 7;
                            return;
                        }
                        this.state = 6;
                        return;
                    }
                    this.state = 6;
                    // This applies the same rule as the customer filter: exactly one new character
                    // or a field of exactly two skips the search, and empty text searches with "".
                    if (_new.length() != 1 && order.mostCurrent._txtsearch.getText().length() != 2) {
                        continue;
                    }
                    this.state = 3;
                    continue;
                }
                this.state = 1;
            }
        }
    }
}
