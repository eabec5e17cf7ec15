/*
 * Bottom tabs of the main screen in declaration order, so each tab's ordinal is its place and
 * values() lists them in that order. Each constant ties together a tag, a display name, a drawable
 * and the Fragment class shown for that tab.
 */
package com.veldevik.candidate.data;

import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.main.CompaniesFragment;
import com.veldevik.candidate.ui.main.ConversationsFragment;
import com.veldevik.candidate.ui.main.HomeFragment;
import com.veldevik.candidate.ui.main.MeFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 首页底部的标签, 按声明顺序排列
 */
public enum MainTab {
  POSITION("position", "职位", R.drawable.selector_tab_position, HomeFragment.class),
  COMPANY("company", "公司", R.drawable.selector_tab_company, CompaniesFragment.class),
  MESSAGE("message", "消息", R.drawable.selector_tab_message, ConversationsFragment.class),
  ME("me", "我的", R.drawable.selector_tab_me, MeFragment.class);

  /**
   * The tag strings are distinct across the four constants.
   */
  @NotNull
  private final String tag;
  @NotNull
  private final String tabName;
  @DrawableRes
  private final int icon;
  /**
   * Bounded to Fragment subclasses, so only a Fragment class can be named as a tab's page;
   * MESSAGE, for one, shows ConversationsFragment.
   */
  @NotNull
  private final Class<? extends Fragment> klazz;

  MainTab(@NotNull String tag, @NotNull String tabName, @DrawableRes int icon,
      @NotNull Class<? extends Fragment> klazz) {
    this.tag = tag;
    this.tabName = tabName;
    this.icon = icon;
    this.klazz = klazz;
  }

  @NotNull
  public final String getTag() {
    return tag;
  }

  @NotNull
  public final String getTabName() {
    return tabName;
  }

  @DrawableRes
  public final int getIcon() {
    return icon;
  }

  @NotNull
  public final Class<? extends Fragment> getKlazz() {
    return klazz;
  }
}
