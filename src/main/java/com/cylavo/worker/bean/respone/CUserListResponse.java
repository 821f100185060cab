/*
 * An empty Serializable class with no fields or methods of its own.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class CUserListResponse implements Serializable {
}
