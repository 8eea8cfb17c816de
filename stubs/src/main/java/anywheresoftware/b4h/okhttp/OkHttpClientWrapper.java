/* Stand-in for the B4A OkHttp library (OkHttpClientWrapper, OkHttpRequest, OkHttpResponse): hands requests on to
   okhttp3 and raises the results as events on the main thread. Written from its callers in this app. */
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private String eventName;

    public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); setObject(CLIENT); }

    /** Sends the request; on the main thread raises <event>_responsesuccess(response, taskId) or
        <event>_responseerror(response, reason, statusCode, taskId). */
    public void Execute(final BA ba, OkHttpRequest req, final int taskId) {
        getObject().newCall(req.build()).enqueue(new Callback() {
            @Override public void onResponse(Call call, Response r) {
                final OkHttpResponse res = new OkHttpResponse(); res.setObject(r);
                if (r.isSuccessful()) { BA.handler.post(() -> ba.raiseEvent(res, eventName + "_responsesuccess", res, taskId)); return; }
                String reason;
                try { reason = r.body().string(); } catch (IOException e) { reason = r.message(); }
                final String fr = reason;
                BA.handler.post(() -> ba.raiseEvent(res, eventName + "_responseerror", res, fr, r.code(), taskId));
            }
            @Override public void onFailure(Call call, IOException e) {
                final OkHttpResponse res = new OkHttpResponse();
                BA.handler.post(() -> { ba.setLastException(e); ba.raiseEvent(res, eventName + "_responseerror", res, e.toString(), -1, taskId); });
            }
        });
    }

    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        private byte[] data;
        private String contentType = "application/octet-stream";

        public void InitializeGet(String url) { setObject(new Request.Builder().url(url).get()); data = null; }
        public void InitializePost2(String url, byte[] data) { setObject(new Request.Builder().url(url)); this.data = data; }
        public void SetContentType(String type) { contentType = type; }
        public void SetHeader(String name, String value) { getObject().header(name, value); }
        Request build() {
            if (data != null) getObject().post(RequestBody.create(data, MediaType.parse(contentType)));
            return getObject().build();
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        public int getStatusCode() { return getObject() == null ? -1 : getObject().code(); }
        /** Writes the body to out off the main thread, then raises <eventName>_streamfinish(success, taskId) on the main thread. */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeStream, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            final Response r = getObject();
            new Thread(() -> {
                Exception err = null;
                try (InputStream in = r.body().byteStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    out.flush();
                    if (closeStream) out.close();
                } catch (Exception e) { err = e; }
                r.close();
                final Exception fe = err;
                BA.handler.post(() -> { if (fe != null) ba.setLastException(fe); ba.raiseEvent(this, event, fe == null, taskId); });
            }).start();
        }
        public void Release() { if (getObject() != null) getObject().close(); }
    }
}
