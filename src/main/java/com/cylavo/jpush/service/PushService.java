/*
 * Extends the JPush common service without adding or overriding anything.
 */
package com.cylavo.jpush.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
