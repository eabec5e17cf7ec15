// Plain stand-in for the Baidu map SDK's MapPoi (not served): the stand-in map has no points of interest, so none is ever made.
package com.baidu.mapapi.map;

public class MapPoi {
}
