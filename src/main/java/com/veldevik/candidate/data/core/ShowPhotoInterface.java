/*
 * Images the photo viewer can show, each with a URL and description, and able to travel in an
 * Intent or Bundle as Parcelables.
 */
package com.veldevik.candidate.data.core;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * 可在图片浏览页显示的图片
 */
public interface ShowPhotoInterface extends Parcelable {
  @NotNull
  String getUrl();

  @NotNull
  String getDesc();
}
