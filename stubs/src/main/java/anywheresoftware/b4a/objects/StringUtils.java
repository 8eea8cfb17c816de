/* Stand-in for the B4A StringUtils library (URL encoding, Base64), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.util.Base64;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class StringUtils {
	/** charset names like "UTF8" are Java aliases of UTF-8. */
	public String EncodeUrl(String text, String charset) { return URLEncoder.encode(text, Charset.forName(charset)); }
	public String EncodeBase64(byte[] data) { return Base64.encodeToString(data, Base64.NO_WRAP); }
	public byte[] DecodeBase64(String data) { return Base64.decode(data, Base64.NO_WRAP); }
}
