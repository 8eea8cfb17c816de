/* Stand-in for the B4A runtime's WebView (android.webkit.WebView), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override protected WebView createView(Context c) { return new WebView(c); }
	public void LoadHtml(String html) { getObject().loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null); }
}
