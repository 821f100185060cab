package cn.brimetec.chat.kit.im.module.im.helper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The hints every QR decode of the chat kit passes to zxing: QR codes only, UTF-8 text, and the
 * slower but more thorough search, since pictures from the album may be small or skewed.
 */
public class CodeHints {

    public static Map<DecodeHintType, Object> getDefaultDecodeHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }
}
