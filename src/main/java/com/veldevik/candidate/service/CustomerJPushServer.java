/*
 * Subclasses the JPush JCommonService without adding behaviour, so it runs as the library's base
 * service.
 */
package com.veldevik.candidate.service;

import cn.jpush.android.service.JCommonService;

public class CustomerJPushServer extends JCommonService {
}
