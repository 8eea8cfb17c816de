/* Stand-in for the B4A Serial library (Bluetooth SPP connection and BluetoothAdmin) over android.bluetooth,
   written from its callers in this app (receipt printing in sr/order). */
package anywheresoftware.b4a.objects;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class Serial {
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private String eventName;
    private volatile BluetoothSocket socket;

    @SuppressWarnings("deprecation")
    static BluetoothAdapter adapter() {
        BluetoothAdapter a = BluetoothAdapter.getDefaultAdapter();
        if (a == null) throw new RuntimeException("Bluetooth is not available.");
        return a;
    }
    public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }
    /** Paired devices: name -> MAC address. */
    public Map GetPairedDevices() {
        Map m = new Map(); m.Initialize();
        for (BluetoothDevice d : adapter().getBondedDevices()) m.Put(d.getName(), d.getAddress());
        return m;
    }
    /** Opens an RFCOMM (SPP) socket off the main thread, then raises <event>_connected(success) on the main thread. */
    public void Connect(final BA ba, final String mac) {
        final BluetoothAdapter a = adapter();
        ba.runInBackground(() -> {
            a.cancelDiscovery();
            BluetoothSocket s = a.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SPP);
            s.connect();
            socket = s;
        }, ok -> ba.raiseEvent(this, eventName + "_connected", ok));
    }
    public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }

    /** Holds the device's Bluetooth adapter (null when the device has none). */
    public static class BluetoothAdmin {
        private BluetoothAdapter adapter;
        @SuppressWarnings("deprecation")
        public void Initialize(BA ba, String eventName) { adapter = BluetoothAdapter.getDefaultAdapter(); }
    }
}
