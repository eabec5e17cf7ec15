/*
 * Immutable snapshot of one company's full profile: identity, logo, welfare and picture lists,
 * products, executives, business key-value entries, news, website, found time and an optional
 * location. Every field is assigned once in the constructor and no setter exists. The getters hand
 * out the very list instances passed in, so whoever built the object still shares those lists with
 * its readers. Only tag may be null; the rest are annotated non-null, yet the constructor does not
 * check them.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.model.pair.StringKeyValuePair;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompanyDetail {
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    @NotNull
    private final String logo;
    @NotNull
    private final List<String> welfare;
    @NotNull
    private final String intro;
    @NotNull
    private final String workTime;
    @NotNull
    private final String description;
    @NotNull
    private final List<String> pictures;
    @NotNull
    private final List<OrgProduct> products;
    @NotNull
    private final List<OrgExecutive> executive;
    @NotNull
    private final String website;
    @NotNull
    private final List<StringKeyValuePair> businessInfo;
    @NotNull
    private final List<CompanyNews> companyNews;
    /**
     * Kept as a raw long; this class applies no unit or conversion to it.
     */
    private final long foundTime;
    @Nullable
    private final Location tag;

    /**
     * Parameter order differs from field order: tag comes before businessInfo and companyNews, and
     * foundTime is last, so positional callers must follow this list.
     */
    public CompanyDetail(@NotNull String id, @NotNull String name, @NotNull String logo, @NotNull List<String> welfare, @NotNull String intro, @NotNull String workTime, @NotNull String description, @NotNull List<String> pictures, @NotNull List<OrgProduct> products, @NotNull List<OrgExecutive> executive, @NotNull String website, @Nullable Location tag, @NotNull List<? extends StringKeyValuePair> businessInfo, @NotNull List<CompanyNews> companyNews, long foundTime) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.welfare = welfare;
        this.intro = intro;
        this.workTime = workTime;
        this.description = description;
        this.pictures = pictures;
        this.products = products;
        this.executive = executive;
        this.website = website;
        this.tag = tag;
        // The wildcard list is cast rather than copied, so the caller's list object itself is
        // stored and returned by getBusinessInfo.
        this.businessInfo = (List<StringKeyValuePair>) businessInfo;
        this.companyNews = companyNews;
        this.foundTime = foundTime;
    }

    @NotNull
    public final List<StringKeyValuePair> getBusinessInfo() {
        return this.businessInfo;
    }

    @NotNull
    public final List<CompanyNews> getCompanyNews() {
        return this.companyNews;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final List<OrgExecutive> getExecutive() {
        return this.executive;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getIntro() {
        return this.intro;
    }

    /**
     * The one nullable property; callers must handle a missing location.
     */
    @Nullable
    public final Location getTag() {
        return this.tag;
    }

    @NotNull
    public final String getLogo() {
        return this.logo;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<String> getPictures() {
        return this.pictures;
    }

    public final long getFoundTime() {
        return this.foundTime;
    }

    @NotNull
    public final List<OrgProduct> getProducts() {
        return this.products;
    }

    @NotNull
    public final String getWebsite() {
        return this.website;
    }

    @NotNull
    public final List<String> getWelfare() {
        return this.welfare;
    }

    @NotNull
    public final String getWorkTime() {
        return this.workTime;
    }
}
