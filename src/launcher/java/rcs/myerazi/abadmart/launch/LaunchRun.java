package rcs.myerazi.abadmart.launch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (not a test; run by LaunchMain): starts the shop's web server
 * stand-in, launches `main`, does Android's part for what it starts and prints the screen. With
 * -Dlauncher.login=user:password it then logs in online as a user would and prints Home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchRun {
    @Test
    public void run() throws Exception {
        AppDriver d = new AppDriver();
        d.startServer();
        try {
            d.launch();
            d.until(() -> d.view("btnsubmit") != null, 5000);
            String login = System.getProperty("launcher.login", "");
            if (login.contains(":")) {
                ((TextView) d.view("txtuserid")).setText(login.substring(0, login.indexOf(':')));
                ((TextView) d.view("txtuserpassword")).setText(login.substring(login.indexOf(':') + 1));
                d.view("btnsubmit").performClick();
                d.until(() -> d.current().getClass().getSimpleName().equals("home"), 10000);
            }
            Activity a = d.current();
            View root = a.getWindow().getDecorView();
            System.out.println("== Screen: " + a.getClass().getSimpleName());
            System.out.print(AppDriver.dump(root));
            String png = System.getProperty("launcher.png", "");
            if (!png.isEmpty()) {
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(b));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== Saved " + png);
            }
        } finally {
            d.stop();
        }
    }
}
