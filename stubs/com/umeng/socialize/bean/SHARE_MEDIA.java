// Plain stand-in for the UMeng share SDK's SHARE_MEDIA (not served): the share and sign-in platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
