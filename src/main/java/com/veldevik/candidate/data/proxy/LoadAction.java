package com.veldevik.candidate.data.proxy;

/**
 * What a request held by an ActionParameter is for.
 */
public enum LoadAction {
    LOAD
}
