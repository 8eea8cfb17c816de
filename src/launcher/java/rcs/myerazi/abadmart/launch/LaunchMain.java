package rcs.myerazi.abadmart.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Runs LaunchRun, then exits (Robolectric leaves a non-daemon main thread behind). */
public class LaunchMain {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(LaunchRun.class);
        for (Failure f : r.getFailures()) System.out.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
