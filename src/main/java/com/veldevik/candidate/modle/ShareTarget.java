/*
 * Fixed set of five share targets, whose ordinals follow the declaration order.
 */
package com.veldevik.candidate.modle;

/**
 * 分享渠道
 */
public enum ShareTarget {

    IMAGE, //图片
    IM,

    WX,

    WX_CIRCLE,

    COPY_URL;

}
