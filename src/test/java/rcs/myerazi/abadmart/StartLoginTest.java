/*
 * Checks the app's start, the offline login against users stored in the local database, Home's
 * menus and drawer, the back-key rules, and the runtime behaviour the screens depend on: layout
 * binding, event lookup by sub name and Wait For. Users are inserted straight through
 * starter._sql, and login with true as its last argument then logs in against them. screen() names
 * the module whose activity is current, and the tests take an empty name after back or Keluar to
 * mean that the app has left its screens.
 */
package rcs.myerazi.abadmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start, the offline login and Home's menus (issue 2), and the runtime rules they rest on. */
public class StartLoginTest extends AppCase {

    /** Launches the app and adds the user kasir1 (password rahasia) to the local database. */
    private void addLocalUser() throws Exception {
        // The login screen comes first so that starter._sql is open before the insert.
        loginScreen();
        List args = new List();
        args.Initialize();
        for (String v : new String[] {"kasir1", "rahasia", "Kasir Satu", "L001", "S02"}) args.Add(v);
        // The five values are bound in the order of the listed columns.
        starter._sql.ExecNonQuery2("INSERT INTO useraccess (userid, pass, username, kdlokasi, kdsalesman) VALUES (?,?,?,?,?)", args);
    }

    private void offlineHome() throws Exception {
        addLocalUser();
        login("kasir1", "rahasia", true);
        assertTrue(d.until(() -> screen().equals("home"), 5000));
    }

    @Test
    public void startShowsTheLoginScreen() throws Exception {
        loginScreen();
        assertEquals("user", screen());
        assertEquals(d.serverUrl(), d.startUrl);
        assertEquals("Login", user._strmode);
        assertTrue(starter._sql.IsInitialized());
    }

    @Test
    public void emptyUserIdOrPasswordIsAskedFor() throws Exception {
        loginScreen();
        // An empty user id is asked for first; only after it is filled is the password asked for.
        click("btnsubmit");
        assertEquals("Silahkan Masukan UserID Anda", dialogMessage());
        type("txtuserid", "kasir1");
        click("btnsubmit");
        assertEquals("Silahkan Masukkan Password Anda", dialogMessage());
        assertEquals("user", screen());
    }

    @Test
    public void offlineLoginOpensHomeWithTheUserInTheDrawer() throws Exception {
        offlineHome();
        // The drawer shows the user id, not the user's name.
        assertEquals("kasir1", text("lblprofilename"));
        assertEquals("S02", starter._guseridsales);
        assertEquals("L001", starter._guserkdlokasi);
        assertEquals("ABAD MART", starter._prsname);
    }

    @Test
    public void offlineLoginWithAWrongPasswordIsRefused() throws Exception {
        addLocalUser();
        login("kasir1", "salah", true);
        assertEquals("UserID atau Password Salah Atau Belum Terdaftar!", dialogMessage());
        assertEquals("user", screen());
        assertEquals(0, starter._glogin);
    }

    @Test
    public void homeMenusStartTheirScreensWithTheirModes() throws Exception {
        offlineHome();
        clickText("Sinkron");
        assertTrue(d.until(() -> screen().equals("sinkron"), 5000));
        assertEquals("sinkron", sinkron._strmode);
        // Back from the catalogue returns to Home, and the report menu then opens with its own
        // mode.
        d.current().onBackPressed();
        assertTrue(d.until(() -> screen().equals("home"), 5000));
        click("btnmenu");
        clickText("Laporan Stock");
        assertTrue(d.until(() -> screen().equals("report"), 5000));
        assertEquals("Stock", report._strmode);
    }

    @Test
    public void backClosesTheOpenDrawerThenLeavesOnASecondTapAndKeluarLeavesTheApp() throws Exception {
        offlineHome();
        click("btnmenu");
        assertTrue(home.mostCurrent._drawer._getleftopen());
        // The first back only closes the drawer without the exit toast, the second shows the
        // toast, and the third leaves.
        back();
        assertFalse(home.mostCurrent._drawer._getleftopen());
        assertEquals("home", screen());
        assertFalse("Tap again to exit".equals(ShadowToast.getTextOfLatestToast()));
        back();
        assertEquals("home", screen());
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        back();
        assertEquals("", screen());
        // Logging in again after leaving still reaches Home.
        login("kasir1", "rahasia", true);
        assertTrue(d.until(() -> screen().equals("home"), 5000));
        click("btnmenu");
        clickText("Keluar");
        assertEquals("", screen());
    }

    private void back() {
        // Sends the back key through onKeyDown, unlike the menu test's onBackPressed.
        d.current().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.pump();
    }

    /** Event dispatch by sub name, LoadLayout binding, Wait For with its sender filter. */
    @Test
    public void runtimeRules() throws Exception {
        loginScreen();
        // LoadLayout bound the module's fields to the tagged views and ran LS_login.
        assertSame(user.mostCurrent._btnsubmit.getObject(), view("btnsubmit"));
        View panel = view("user_panel"), img = view("user_img");
        // The image is centred vertically: for a panel of 400 and an image of 100, y = 200 − 50 =
        // 150.
        assertEquals(panel.getLayoutParams().height / 2 - img.getLayoutParams().height / 2, ((android.widget.AbsoluteLayout.LayoutParams) img.getLayoutParams()).y);
        type("txtuserid", " kasir1 ");
        // The field keeps the typed spaces; trimming is not done by the view.
        assertEquals(" kasir1 ", user.mostCurrent._txtuserid.getText());
        // Events find their sub by name, whatever the case; an event without a sub does nothing.
        user.processBA.raiseEvent(null, "BtnSubmit_Click");
        d.pump();
        assertEquals("Silahkan Masukkan Password Anda", dialogMessage());
        assertNull(user.processBA.raiseEvent(null, "nosuchview_click"));
        // Wait For resumes only for its sender, and a sub's completion reaches its waiting caller.
        Object[] got = new Object[1];
        BA.ResumableSub waiter = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) { got[0] = result[0]; }
        };
        BA.ResumableSub callee = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) { Common.ReturnFromResumableSub(this, "done"); }
        };
        Object sender = new Object();
        Common.WaitFor("test_done", user.processBA, waiter, sender);
        // An event from another sender leaves the waiter untouched.
        user.processBA.raiseEvent(new Object(), "test_done", "other");
        assertNull(got[0]);
        user.processBA.raiseEvent(sender, "test_done", "mine");
        assertEquals("mine", got[0]);
        // The callee completes before the Wait For on it is set up, and the waiting caller still
        // gets its value once the queue is pumped.
        callee.resume(user.processBA, null);
        Common.WaitFor("complete", user.processBA, waiter, callee);
        d.pump();
        assertEquals("done", got[0]);
    }
}
