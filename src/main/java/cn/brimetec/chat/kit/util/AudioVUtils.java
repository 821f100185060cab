/*
 * Scales 16-bit PCM samples by a gain given in decibels: amplifyPCMData2 returns a new array of
 * equal length with each sample passed through controlVoice, which applies the factor
 * 10^(dbLoss/20).
 */
package cn.brimetec.chat.kit.util;

import java.math.BigDecimal;

public class AudioVUtils {

    public static short[] amplifyPCMData2(short[] binBuffer, int dbLoss) {
        int bufferSize = binBuffer.length;
        short[] amplifiedBuffer = new short[bufferSize];
        for (int index = 0; index < bufferSize; index++) {
            // 对每个采样点调整音量后输出
            short shortBuffer = binBuffer[index];
            amplifiedBuffer[index] = controlVoice(shortBuffer, dbLoss);
        }
        return amplifiedBuffer;
    }


    //控制音量
    public static short controlVoice(short shortBuffer, int dbLoss){

        //计算增益
        double gain = Math.pow(10, dbLoss / 20.0);
        // Example: dbLoss 6 gives gain ≈ 1.995, so 1000 becomes 1995. A product outside
        // -32768..32767 is not clamped; the short cast keeps only its low 16 bits.
        shortBuffer = (short) formatDoubleTOInt( shortBuffer * gain, 1);

        return shortBuffer;
    }


    public static int formatDoubleTOInt(double value,double value2) {
        BigDecimal bd = new BigDecimal(Double.valueOf(value).doubleValue());
        // Rounds half-up to two decimals, then multiplies by value2. intValue truncates toward
        // zero, so -3.7 gives -3.
        bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);  //指明小数点位数
        BigDecimal big = new BigDecimal(Double.valueOf(value2).doubleValue());
        bd = bd.multiply(big);
        int   returnValue   =   bd.intValue();    //返回一个 int 值
        return returnValue;
    }

}
