/*
 * Shows a list of banner pages in a BannerView and, when a page is tapped, opens the url stored in
 * that page's BannerEntry2 value under its name, then logs a click event. The click listener is
 * attached in onCreateView, while onBindData only hands the banners list to the view, so the
 * listener reads each page's value at tap time.
 */
package com.veldevik.candidate.ui.main.cell

import android.view.View
import com.kelin.banner.BannerEntry
import com.kelin.banner.view.BannerView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.BannerEntry2
import com.veldevik.candidate.modle.EventId
import com.veldevik.candidate.modle.BannerPageEntry
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.dialog.tracking.Analytics

/**
 * 首页头部Banner
 */
class MainBannerCell(private val banners: List<BannerPageEntry>) : SimpleCell() {

    override fun getItemLayoutRes(): Int = R.layout.item_main_banner

    override fun onBindData(iv: View) {
        // The whole banners list is passed on every bind; the cell holds no paging state of its
        // own.
        iv.findViewById<BannerView>(R.id.bvBanner).setEntries(banners)
    }

    override fun onCreateView(itemView: View) {
        super.onCreateView(itemView)
        val banner = itemView.findViewById<BannerView>(R.id.bvBanner)
        banner.setOnPageClickListener(object : BannerView.OnPageClickListener {
            // The page index i is unused; routing depends only on the entry's value.
            override fun onPageClick(entry: BannerEntry<Any>, i: Int) {
                // Throws ClassCastException if a page's value is not a BannerEntry2.
                val originEntry = entry.value as BannerEntry2
                ActivityRouter.navigate(context, originEntry.url, originEntry.name)
                // Tracking runs after navigation is requested, so if navigate throws, no event is
                // logged.
                Analytics.track(EventId.L1002)
            }
        })
    }


}
