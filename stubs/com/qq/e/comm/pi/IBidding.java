// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.comm.pi;

/** Price reporting of a loaded ad. */
public interface IBidding {
    int getECPM();

    void setBidECPM(int price);

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);
}
