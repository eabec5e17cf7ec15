// Plain stand-in for the JPush SDK's JCommonService (not served): the push service's base class; the stand-in runs no push service, so it has nothing in it.
package cn.jpush.android.service;

public class JCommonService {
}
