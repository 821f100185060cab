// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.utils;

/** Sizes an image bubble the way chat apps do: the long side capped, the short side kept visible. */
public class WeChatImageUtils {
    private static final int MAX_SIDE = 200;
    private static final int MIN_SIDE = 60;

    /**
     * Scales width x height so that the longer side is at most MAX_SIDE and the shorter at least
     * MIN_SIDE (a very long image is cropped to that ratio). A non-positive side gives {0, 0}.
     */
    public static int[] getImageSizeByOrgSizeToWeChat(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{0, 0};
        }
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(width, height));
        int w = (int) Math.round(width * scale);
        int h = (int) Math.round(height * scale);
        return new int[]{Math.max(w, MIN_SIDE), Math.max(h, MIN_SIDE)};
    }
}
