/*
 * Declares a class with no fields or methods; its instances carry no data.
 */
package com.cylavo.worker.bean.respone;

public class WelfareResponse {
}
