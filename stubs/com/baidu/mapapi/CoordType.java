// Plain stand-in for the Baidu map SDK's coordinate types (not served): only the type the app names.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
