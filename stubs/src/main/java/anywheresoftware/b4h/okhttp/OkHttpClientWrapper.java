/* Stand-in for the B4A OkHttp library (OkHttpClientWrapper, OkHttpRequest, OkHttpResponse): hands requests on to
   okhttp3 and raises the results as events on the main thread. Written from its callers in this app. */
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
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

        public void InitializePost2(String url, byte[] data) { setObject(new Request.Builder().url(url)); this.data = data; }
        public void SetContentType(String type) { contentType = type; }
        Request build() {
            if (data != null) getObject().post(RequestBody.create(data, MediaType.parse(contentType)));
            return getObject().build();
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        /** Writes the body to out off the main thread, then raises <eventName>_streamfinish(success, taskId) on the main thread. */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeStream, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            final Response r = getObject();
            ba.runInBackground(() -> {
                try {
                    File.Copy2(r.body().byteStream(), out);
                    if (closeStream) out.close();
                } finally {
                    r.close();
                }
            }, ok -> ba.raiseEvent(this, event, ok, taskId));
        }
    }
}
