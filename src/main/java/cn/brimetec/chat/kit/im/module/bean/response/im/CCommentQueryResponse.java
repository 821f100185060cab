/*
 * Declares no fields or methods; an instance carries no data of its own.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class CCommentQueryResponse implements Serializable {
}
