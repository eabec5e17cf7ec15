/*
 * Immutable value holding three non-null strings: an image URL, a target URL and a name. Instances
 * change only by copy, which builds a new object. copy$default uses a bit mask to choose, per
 * field, between the argument and the original's value, and the masked constructor fills in an
 * omitted name. Equality and hashing use all three fields, so two entries with the same strings
 * are interchangeable as map keys or in sets.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerEntry2 {
    @NotNull
    private final String imgUrl;
    @NotNull
    private final String url;
    @NotNull
    private final String name;

    public BannerEntry2(@NotNull String imgUrl, @NotNull String url, @NotNull String name) {
        this.imgUrl = imgUrl;
        this.url = url;
        this.name = name;
    }

    // Bit 4 in mask means the name was omitted and defaults to an empty string.
    public BannerEntry2(String imgUrl, String url, String name, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is read here; with mask 5, imgUrl and url are still taken from the arguments
        // as passed and name becomes empty.
        this(imgUrl, url, (mask & 4) != 0 ? "" : name);
    }

    // Bits set in mask take the matching value from the original instead of the argument.
    public static BannerEntry2 copy$default(BannerEntry2 original, String imgUrl, String url, String name, int mask, Object marker) {
        if ((mask & 1) != 0) {
            imgUrl = original.imgUrl;
        }
        if ((mask & 2) != 0) {
            url = original.url;
        }
        if ((mask & 4) != 0) {
            name = original.name;
        }
        // Example: mask 3 keeps the original's imgUrl and url and uses the passed name; the marker
        // argument is never read.
        return original.copy(imgUrl, url, name);
    }

    @NotNull
    public final String component1() {
        return this.imgUrl;
    }

    @NotNull
    public final String component2() {
        return this.url;
    }

    @NotNull
    public final String component3() {
        return this.name;
    }

    @NotNull
    public final BannerEntry2 copy(@NotNull String imgUrl, @NotNull String url, @NotNull String name) {
        return new BannerEntry2(imgUrl, url, name);
    }

    @NotNull
    public final String getImgUrl() {
        return this.imgUrl;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise instanceof rejects null and other
        // classes before the null-safe comparison of each field.
        if (this != other) {
            if (other instanceof BannerEntry2) {
                BannerEntry2 that = (BannerEntry2) other;
                if (Intrinsics.areEqual(this.imgUrl, that.imgUrl) && Intrinsics.areEqual(this.url, that.url)
                        && Intrinsics.areEqual(this.name, that.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String imgUrl = this.imgUrl;
        int nameHash = 0;
        // Standard 31-multiplier combination: for imgUrl "a", url "b" and name "c" it gives
        // (97*31+98)*31+99 = 96354, and a null field would count as 0.
        int imgUrlHash = (imgUrl != null ? imgUrl.hashCode() : 0) * 31;
        String url = this.url;
        int urlHash = (imgUrlHash + (url != null ? url.hashCode() : 0)) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return urlHash + nameHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "BannerEntryModel(imgUrl=" + this.imgUrl + ", url=" + this.url + ", name=" + this.name + ")";
    }
}
