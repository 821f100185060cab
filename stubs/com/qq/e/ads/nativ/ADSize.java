// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
