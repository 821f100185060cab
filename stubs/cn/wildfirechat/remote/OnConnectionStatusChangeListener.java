// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.remote;

/** Told each change of the connection status (see ChatManager's CONNECTION_STATUS_ values). */
public interface OnConnectionStatusChangeListener {
    void onConnectionStatusChange(int status);
}
