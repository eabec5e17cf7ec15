/*
 * Supplies one banner page built from a BannerEntry2 value. onCreateView inflates the page layout
 * and loads the value's image URL, with a placeholder drawable. same() treats two pages as equal
 * when their image URLs match.
 */
package com.veldevik.candidate.modle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.banner.BannerEntry;
import com.kelin.banner.SimpleBannerEntry;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.image.ImageLoader;
import com.veldevik.candidate.data.model2.BannerEntry2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerPageEntry extends SimpleBannerEntry<BannerEntry2> {
  @Override @NotNull public View onCreateView(@NotNull ViewGroup parent) {
    View bannerPage =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_banner_page, parent, false);

    // A null value gives the loader a null URL, so only the placeholder image is asked for.
    ImageLoader.INSTANCE.load((ImageView) bannerPage.findViewById(R.id.ivBannerPage), getValue() == null
        ? null : getValue().getImgUrl(), R.drawable.home_place_holder);

    return bannerPage;
  }

  /**
   * Only another BannerPageEntry can match. TextUtils.equals counts two null URLs as equal, so two
   * entries without values are the same, while a different entry subclass never is.
   */
  @Override public boolean same(@Nullable BannerEntry<?> entry) {
    if (entry instanceof BannerPageEntry) {
      return
          TextUtils.equals(getValue() == null ? null : getValue().getImgUrl(),
              ((BannerPageEntry) entry).getValue() == null ? null : ((BannerPageEntry) entry).getValue().getImgUrl());
    }
    return false;
  }

  public BannerPageEntry(@NotNull BannerEntry2 banner) {
    super(banner);
  }
}
