/*
 * Kinds of error page; each constant carries the text shown on that page, which getText returns
 * unchanged.
 */
package com.veldevik.candidate;

import org.jetbrains.annotations.NotNull;

/**
 * 错误页面的类型, text 为页面上显示的文字
 */
public enum PageType {
  /** 没有处理的目标页面 */
  TARGET_PAGE_TYPE_NOT_HANDLER("页面不存在");

  @NotNull
  private final String text;

  PageType(@NotNull String text) {
    this.text = text;
  }

  @NotNull
  public final String getText() {
    return text;
  }
}
