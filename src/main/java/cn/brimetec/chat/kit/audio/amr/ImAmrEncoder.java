/*
 * Static wrapper around the native AMR encoder; init must run before encode, and reset and exit
 * act on that same encoder state.
 */
package cn.brimetec.chat.kit.audio.amr;

import io.kvh.media.amr.AmrEncoder;

public class ImAmrEncoder {

    public static void init() {
        AmrEncoder.init(0);
    }

    public static byte[] encode(short[] bytes) {
        //编码后的amr数组数据
        byte[] aMRFrame = new byte[bytes.length];
        //编码为AMR，length小于outBuffer.length
        int length = AmrEncoder.encode(AmrEncoder.Mode.MR122.ordinal(), bytes, aMRFrame);
        byte[] result = new byte[length];
        System.arraycopy(aMRFrame, 0, result, 0, length);
        return result;
    }

    /**
     * Keeps every second sample to halve the rate, e.g. 320 samples become 160; input length
     * should be even.
     */
    private short[] downSample(short[] inData) {
        int scale = 2;
        short[] out1 = new short[inData.length / scale];

        int i = 0;
        int j = 0;
        while (i < inData.length) {
            out1[j] = inData[i];
            i += 2;
            j++;
        }
        return out1;
    }

    public static void exit() {
        AmrEncoder.exit();
    }

    public static void reset() {
        AmrEncoder.reset();
    }
}
