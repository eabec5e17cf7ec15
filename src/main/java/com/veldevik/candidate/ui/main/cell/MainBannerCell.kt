package com.veldevik.candidate.ui.main.cell

import android.view.View
import com.kelin.banner.BannerEntry
import com.kelin.banner.view.BannerView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.model.BannerEntryModel
import com.veldevik.candidate.modle.EventId
import com.veldevik.candidate.modle.MainBannerEntry
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.dialog.tracking.Analytics
import kotlinx.android.synthetic.main.item_main_banner.*

/**
 * 首页头部Banner
 */
class MainBannerCell(private val banners: List<MainBannerEntry>) : SimpleCell() {

    override val itemLayoutRes: Int
        get() = R.layout.item_main_banner

    // Called on every bind, so the entries are replaced each time rather than appended.
    override fun onBindData(iv: View) {
        bvBanner.setEntries(banners)
    }

    override fun onCreate(itemView: View) {
        super.onCreate(itemView)
        val banner = itemView.findViewById<BannerView>(R.id.bvBanner)
        // Set once in onCreate, so rebinding does not stack listeners.
        banner.setOnPageClickListener(object : BannerView.OnPageClickListener {
            override fun onPageClick(entry: BannerEntry<Any>, i: Int) {
                // Throws ClassCastException if a page's value is not a BannerEntryModel.
                val originEntry = entry.value as BannerEntryModel
                ActivityRouter.navigate(context2, originEntry.url, originEntry.name)
                // Tracked only after navigate returns without throwing.
                Analytics.track(EventId.L1002)
            }
        })
    }


}
