package com.veldevik.candidate.data.domain.model;

import com.veldevik.candidate.data.model2.BannerEntry2;
import com.veldevik.candidate.data.model2.JobSummary;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One page of the home list: the positions, and the banners with the first page only.
 */
public final class HomeResp {
    @Nullable
    private final List<BannerEntry2> banners;
    @NotNull
    private final List<JobSummary> positions;

    public HomeResp(@Nullable List<BannerEntry2> banners, @NotNull List<JobSummary> positions) {
        this.banners = banners;
        this.positions = positions;
    }

    @Nullable
    public final List<BannerEntry2> getBanners() {
        return banners;
    }

    @NotNull
    public final List<JobSummary> getPositions() {
        return positions;
    }
}
