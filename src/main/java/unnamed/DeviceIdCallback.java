/*
 * Receives a success flag and a cdid string in one call.
 */
package unnamed;

public interface DeviceIdCallback {
    void onResult(boolean ok, String cdid);
}
