package cn.brimetec.chat.kit.utils;

import android.text.Html;

/**
 * Text helpers of the chat kit.
 */
public class WfcTextUtils {

    /** A message digest that may hold HTML (mentions, links) as the plain text a list shows. */
    public static String htmlToText(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
