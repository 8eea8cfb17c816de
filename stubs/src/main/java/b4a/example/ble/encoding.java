/* Stand-in for the printer library's encoding code module (b4a.example.ble): the app only declares
   fields of this type; no member is called. */
package b4a.example.ble;

public class encoding {
}
