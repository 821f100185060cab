/*
 * Declares no fields; it is only a Serializable type that carries no data.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class UserInfoData implements Serializable {
}
