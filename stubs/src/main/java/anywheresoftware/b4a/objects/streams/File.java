/* Stand-in for the B4A runtime's File object: static file helpers over java.io and the AssetManager
   (File.DirAssets is the marker "AssetsDir"), plus its stream wrappers. Written from its callers in this app. */
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers that send a dir equal to "AssetsDir" to the AssetManager and any other dir to
 * java.io, except OpenOutput, which always opens a file under the given dir. Copy, ReadString and
 * CopyAsync all go through Copy2, which closes the input. Copy also closes the output, while
 * ReadString's output is an in-memory buffer. getDirDefaultExternal falls back to the internal
 * files folder when external storage gives null, and creates the folder it returns.
 */
public class File {
    private static final String DirAssets = "AssetsDir";

    public static String getDirAssets() { return DirAssets; }
    public static String getDirDefaultExternal() {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        if (f == null) f = BA.applicationContext.getFilesDir();
        f.mkdirs();
        return f.toString();
    }
    @SuppressWarnings("deprecation")
    public static String getDirRootExternal() {
        java.io.File f = Environment.getExternalStorageDirectory();
        f.mkdirs();
        return f.toString();
    }
    public static String Combine(String dir, String file) { return new java.io.File(dir, file).toString(); }
    public static boolean Exists(String dir, String file) {
        if (!DirAssets.equals(dir)) return new java.io.File(dir, file).exists();
        try (InputStream in = BA.applicationContext.getAssets().open(file)) { return true; } catch (IOException e) { return false; }
    }
    public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(DirAssets.equals(dir) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file)));
        return w;
    }
    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return w;
    }
    /** Copies everything from in to out; closes the input stream, leaves the output open (callers close it). */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try (InputStream i = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
            out.flush();
        }
    }
    public static void Copy(String dirSrc, String fileSrc, String dirDst, String fileDst) throws IOException {
        try (InputStream in = OpenInput(dirSrc, fileSrc).getObject(); OutputStream out = OpenOutput(dirDst, fileDst, false).getObject()) { Copy2(in, out); }
    }
    /** Copies on a background thread, then raises "complete"(success) on the main thread with the returned token as sender. */
    public static Object CopyAsync(final BA ba, final String dirSrc, final String fileSrc, final String dirDst, final String fileDst) {
        final Object token = new Object();
        ba.runInBackground(() -> Copy(dirSrc, fileSrc, dirDst, fileDst), ok -> ba.raiseEvent(token, "complete", ok));
        return token;
    }
    public static String ReadString(String dir, String file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Copy2(OpenInput(dir, file).getObject(), out);
        return out.toString("UTF-8");
    }
    public static void WriteString(String dir, String file, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, file, false).getObject()) { out.write(text.getBytes(StandardCharsets.UTF_8)); }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) { setObject(new ByteArrayInputStream(buffer, start, length)); }
        public void Close() throws IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int startSize) { setObject(new ByteArrayOutputStream(Math.max(startSize, 32))); }
        public byte[] ToBytesArray() { return ((ByteArrayOutputStream) getObject()).toByteArray(); }
        public void Close() throws IOException { getObject().close(); }
    }

    /** Text writer (UTF-8) over an output stream, e.g. the Bluetooth printer's socket. */
    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize(OutputStream out) { setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8))); }
        public void WriteLine(String text) throws IOException { getObject().write(text + "\n"); }
        public void Flush() throws IOException { getObject().flush(); }
    }
}
