/*
 * Builds a multipart/form-data POST for the OkHttp wrapper. Text fields from a Map and files
 * described by _filedata entries go into an okhttp3 MultipartBody, which is serialized to bytes
 * and posted with a Content-Type that names the body's boundary.
 */
package rcs.myerazi.abadmart;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class multipartpost {
/**
 * One file part: Dir and FileName locate the file, KeyName is the form field and ContentType is
 * the part's media type. Initialize sets each of these to an empty string.
 */
public static class _filedata {
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
ContentType = "";
}
}
// A POST request whose body is multipart/form-data: one part per name/value pair, then one per file.
public static OkHttpClientWrapper.OkHttpRequest _createpostrequest(BA _ba,String _url,Map _namevalues,List _files) throws Exception{
okhttp3.MultipartBody.Builder _b = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
BA.IterableList _keys = _namevalues.Keys();
for (int _k = 0; _k < _keys.getSize(); _k++) {
_b.addFormDataPart(BA.ObjectToString(_keys.Get(_k)),BA.ObjectToString(_namevalues.Get(_keys.Get(_k))));
}
for (int _i = 0; _i < _files.getSize(); _i++) {
_filedata _fd = (_filedata) _files.Get(_i);
// Reads the whole file into memory; a missing or unreadable file throws out of the method.
byte[] _data = java.nio.file.Files.readAllBytes(new java.io.File(_fd.Dir,_fd.FileName).toPath());
_b.addFormDataPart(_fd.KeyName,_fd.FileName,okhttp3.RequestBody.create(_data,okhttp3.MediaType.parse(_fd.ContentType)));
}
okhttp3.MultipartBody _body = _b.build();
okio.Buffer _buf = new okio.Buffer();
_body.writeTo(_buf);
OkHttpClientWrapper.OkHttpRequest _req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_url,_buf.readByteArray());
// This boundary must match the one already written into the serialized bytes, or the receiver
// cannot split the parts.
_req.SetContentType("multipart/form-data; boundary=" + _body.boundary());
return _req;
}
}
