/*
 * Holds one native AMR decoder handle: init stores it, decode uses it and exit releases it.
 */
package cn.brimetec.chat.kit.audio.amr;

import io.kvh.media.amr.AmrDecoder;

public class ImAmrDecoder {
    private static long init;
    public static void init(){
       init= AmrDecoder.init();
    }

    /**
     * 输入原始数据
     */
    public static short[] decode(byte[] inBuffer){
        //解码后的pcm数组数据，每32字节AMR帧解码为160个采样
        int frame_size=(int) Math.ceil(inBuffer.length/32.0);
        // Each 32-byte frame gives 160 samples, e.g. 320 bytes gives 10 frames and 1600 samples;
        // each copy takes a full 32 bytes, so the input length must be a multiple of 32.
        short[] output = new short[frame_size*160];
        int i=0;
        while (i < frame_size) {
            short[] pcm_frame = new short[160];
            byte[] amr_frame = new byte[32];

            //提取一帧
            System.arraycopy(inBuffer, i*32, amr_frame, 0, amr_frame.length);
            //解码一帧
            AmrDecoder.decode(init, amr_frame, pcm_frame);
            System.arraycopy(pcm_frame, 0, output, i*160, pcm_frame.length);
            i=i+1;
        }
      return output;
    }

    public static void exit(){
        AmrDecoder.exit(init);
    }
}
