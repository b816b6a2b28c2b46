/*
 * Empty JCommonService subclass that inherits all of its behaviour from JPush.
 */
package com.velnetec.wat.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
