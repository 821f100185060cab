/*
 * Holds URI prefixes for QR code contents, one each for channel, user, PC session and group.
 */
package cn.brimetec.chat.kit.im.module.im;

public interface WfcScheme {

    String QR_CODE_PREFIX_CHANNEL = "xichat://channel/";
    String QR_CODE_PREFIX_USER = "xichat://user/";
    String QR_CODE_PREFIX_PC_SESSION = "xichat://pcsession/";
    String QR_CODE_PREFIX_GROUP = "xichat://group/";
}
