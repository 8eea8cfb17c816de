package rcs.myerazi.abadmart;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rcs.myerazi.abadmart.launch.AppDriver;

/** Base of the app's tests: a fresh process, the shop's web server stand-in, and user actions. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected AppDriver d;

    @Before
    public void startProcess() throws Exception {
        d = new AppDriver();
        d.startServer();
    }

    @After
    public void stopServer() {
        d.stop();
    }

    /** Launches the app and waits for the login screen. */
    protected Activity loginScreen() throws Exception {
        d.launch();
        assertTrue("login screen", d.until(() -> d.view("btnsubmit") != null, 5000));
        return d.current();
    }

    /** Logs in from the login screen (launched first if not showing), online or offline (cbstol ticked). */
    protected void login(String user, String pass, boolean offline) throws Exception {
        if (!screen().equals("user")) loginScreen();
        if (offline) click("cbstol");
        type("txtuserid", user);
        type("txtuserpassword", pass);
        click("btnsubmit");
    }

    /** Logs in online as admin and waits for Home. */
    protected Activity home() throws Exception {
        login("admin", "admin123", false);
        assertTrue("home", d.until(() -> screen().equals("home"), 10000));
        return d.current();
    }

    /** Logs in and opens a screen through home's slide-menu handler with the entry's value. */
    protected Activity open(String menuValue, String expectedScreen) throws Exception {
        home();
        home._clvl_itemclick(0, menuValue);
        assertTrue(expectedScreen, d.until(() -> screen().equals(expectedScreen), 10000));
        return d.current();
    }

    /** From Home: syncs through sinkron from 01-01-2024 to today, back to Home. */
    protected void sync() throws Exception {
        home._clvl_itemclick(0, "sinkron");
        assertTrue(d.until(() -> screen().equals("sinkron"), 10000));
        type("lbltgl1", "01-01-2024");   // the date the user picked; lbltgl2 stays today
        click("lblsinkron");
        assertTrue(d.until(() -> screen().equals("home"), 10000));
    }

    protected String screen() {
        Activity a = d.current();
        return a == null ? "" : a.getClass().getSimpleName();
    }

    protected <T extends View> T view(String tag) {
        T v = d.view(tag);
        assertNotNull("view " + tag, v);
        return v;
    }

    protected void type(String tag, String text) {
        ((TextView) view(tag)).setText(text);
        d.pump();
    }

    protected void click(String tag) {
        view(tag).performClick();
        d.pump();
    }

    /** Clicks the visible text (its last line), or the nearest clickable view holding it (a list row, a menu cell). */
    protected void clickText(String text) {
        View v = withText(d.current().getWindow().getDecorView(), text);
        assertNotNull("text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        d.pump();
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        String s = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (s.substring(s.lastIndexOf('\n') + 1).trim().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected String text(String tag) {
        return ((TextView) view(tag)).getText().toString();
    }

    /** Waits until the view shows the text. */
    protected boolean shows(String tag, String text) throws Exception {
        return d.until(() -> d.view(tag) instanceof TextView && ((TextView) d.view(tag)).getText().toString().contains(text), 10000);
    }

    /** The message of the newest dialog, or "" when none is showing. */
    protected String dialogMessage() {
        AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
        return a == null || !a.isShowing() ? "" : String.valueOf(shadowOf(a).getMessage());
    }

    /** Presses a button of the newest dialog (AlertDialog.BUTTON_POSITIVE, ...). */
    protected void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        d.pump();
    }
}
