/*
 * Process-wide buffer that packs ten incoming chunks into one 320-byte block, hands each full
 * block to the FlowListener, then starts a fresh array.
 */
package cn.brimetec.chat.kit.audio.amr;

public class AmrCache {

    private volatile byte[] result = new byte[320];
    private volatile int flag = 0;
    private FlowListener flowListener ;

    private static class Holder {
        private static final AmrCache instance = new AmrCache();
    }

    public static AmrCache getInstance() {
        return Holder.instance;
    }

    private AmrCache() {
    }

    public void clear() {
        flag = 0;
        result = new byte[320];
    }

    public synchronized void  add(byte[] bytes) {

        // Chunk n lands at offset length * n, so ten chunks fill 320 bytes exactly when each is 32
        // bytes; the third lands at 64.
        System.arraycopy(bytes, 0, result, bytes.length * flag, bytes.length);

        flag++;

        if (flag ==10) {

            if (flowListener != null) {
                flowListener.data(result);
            }
            flag = 0;
            // A new array is allocated so the block already handed to the listener is not
            // overwritten.
            result = new byte[320];
        }

    }

    public void setFlowListener(FlowListener flowListener) {
        this.flowListener = flowListener;
    }

    public interface FlowListener{
         void data(byte [] data);
    }
}
