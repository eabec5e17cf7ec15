/*
 * Presenter of the company detail page. It loads one CompanyDetail for the id in the arguments,
 * without paging, and turns it into an ordered list of cells. Each optional section, a TitleCell
 * followed by its content, is added only when the data has something to show. When the delegate is
 * bound, the presenter also embeds a CompanyPositionsFragment for the same id. That child reports
 * its position total through a callback; the total is stored in positionsCount and, together with
 * the KEY_FLAG expansion flag, reaches the delegate through the view callback.
 */
package com.veldevik.candidate.ui.company;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model.pair.StringKeyValuePair;
import com.veldevik.candidate.data.model2.CompanyDetail;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.LocationMapCell;
import com.veldevik.candidate.ui.company.cell.CompanyExecutiveCell;
import com.veldevik.candidate.ui.company.cell.CompanyPicturesCell;
import com.veldevik.candidate.ui.company.cell.CompanyProductsCell;
import com.veldevik.candidate.ui.company.cell.CompanyWebsiteCell;
import com.veldevik.candidate.ui.company.cell.WorkingTimeCell;
import com.veldevik.candidate.ui.position.CompanyPositionsFragment;
import com.veldevik.candidate.widget.PictureView;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司详情: 概况, 介绍, 相册, 产品, 高管, 工作时间, 官网, 地址, 工商信息; 底部可拉起的面板中是该公司的职位
 * (CompanyPositionsFragment). 参数: CommonActivity.KEY_ID 公司 id, KEY_FLAG 是否一打开就拉起职位面板.
 */
public final class CompanyDetailFragment extends ItemListFragmentPresenter<CompanyDetailDelegate, CompanyDetailDelegate.Callback, String, Cell, CompanyDetail> {

    private CompanyDetailDelegate.Callback viewCallback;

    /**
     * Stays 0 until the embedded positions fragment reports its total.
     */
    private long positionsCount;

    @NotNull
    @Override
    public String getInitialRequestId() {
        String id = getArgumentBundle().getString(CommonActivity.KEY_ID);
        // A missing id becomes "", and that same value is used for both the detail request and the
        // positions fragment.
        return id == null ? "" : id;
    }

    @NotNull
    @Override
    public CompanyDetailDelegate.Callback getViewCallback() {
        if (viewCallback == null) {
            viewCallback = new CompanyDetailDelegateCallback();
        }
        return viewCallback;
    }

    @Override
    protected boolean isEnablePage() {
        return false;
    }

    @Override
    protected void onViewDelegateBound(@NotNull CompanyDetailDelegate vd) {
        super.onViewDelegateBound(vd);
        // A new positions fragment is made on each bind; the replace below swaps out any earlier
        // one in the container instead of stacking another.
        CompanyPositionsFragment positions = CompanyPositionsFragment.Companion.createInstance(getInitialRequestId());
        positions.setTotalCallback(total -> {
            positionsCount = total;
            CompanyDetailDelegate delegate = getViewDelegate();
            // 职位数在公司详情之后到达时, 以已显示的内容重新显示一次, 面板随之出现
            if (delegate != null && getInitialData() != null) {
                delegate.setInitialData(new ArrayList<>(delegate.getAdapter().getItems()));
            }
            return Unit.INSTANCE;
        });
        // commitAllowingStateLoss does not throw if the fragment's state has already been saved,
        // but this transaction may then be lost when the state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.flCompanyPositions, positions).commitAllowingStateLoss();
    }

    @NotNull
    @Override
    protected Observable<CompanyDetail> getApiObservable(@NotNull String id, int page, int size) {
        return Api.INSTANCE.getLogic().getCompanyDetail(id);
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, @NotNull CompanyDetail data) {
        // The header always comes first, so the list is never empty even when every optional
        // section is skipped.
        itemList.add(new HeaderCell(data));
        // Empty text fields skip their section, so the title and its content cell appear together
        // or not at all.
        if (data.getDescription().length() > 0) {
            itemList.add(new TitleCell("公司介绍"));
            itemList.add(new TextCell(data.getDescription()));
        }
        if (!data.getPictures().isEmpty()) {
            itemList.add(new TitleCell("公司相册"));
            itemList.add(new CompanyPicturesCell(data.getPictures()));
        }
        if (!data.getProducts().isEmpty()) {
            itemList.add(new TitleCell("公司产品"));
            itemList.add(new CompanyProductsCell(data.getProducts()));
        }
        if (!data.getExecutive().isEmpty()) {
            itemList.add(new TitleCell("高管团队"));
            itemList.add(new CompanyExecutiveCell(data.getExecutive()));
        }
        if (data.getWorkTime().length() > 0) {
            itemList.add(new TitleCell("工作时间"));
            itemList.add(new WorkingTimeCell(data.getWorkTime()));
        }
        if (data.getWebsite().length() > 0) {
            itemList.add(new TitleCell("公司官网"));
            itemList.add(new CompanyWebsiteCell(data.getName(), data.getWebsite()));
        }
        // A null tag means no address section and no map.
        if (data.getTag() != null) {
            itemList.add(new TitleCell("公司地址"));
            itemList.add(new LocationMapCell(data.getTag(), false));
        }
        if (!data.getBusinessInfo().isEmpty()) {
            itemList.add(new TitleCell("工商信息"));
            // Each business-info pair becomes its own row using a full-width colon; a key "注册资本"
            // with value "100万" shows as "注册资本：100万".
            for (StringKeyValuePair pair : data.getBusinessInfo()) {
                itemList.add(new TextCell(pair.getKey() + "：" + pair.getValue()));
            }
        }
    }

    private final class CompanyDetailDelegateCallback extends ItemListCallback implements CompanyDetailDelegate.Callback {
        @Override
        public long getPositionsCount() {
            return positionsCount;
        }

        @Override
        public boolean isExpanded() {
            // getBoolean gives false when KEY_FLAG is absent, so the panel starts collapsed by
            // default.
            return getArgumentBundle().getBoolean(CommonActivity.KEY_FLAG);
        }
    }

    /**
     * 公司名称, 概况(地区 · 行业 · 融资 · 规模), 标志及福利
     */
    private static final class HeaderCell extends SimpleCell {
        private final CompanyDetail item;

        HeaderCell(CompanyDetail item) {
            this.item = item;
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.cell_company_detail_header;
        }

        @Override
        protected void onBindData(@NotNull View iv) {
            ((TextView) iv.findViewById(R.id.tvCompanyName)).setText(item.getName());
            ((TextView) iv.findViewById(R.id.tvCompanyIntro)).setText(item.getIntro());
            ((PictureView) iv.findViewById(R.id.ivCompanyLogo)).setPicture(item.getLogo());
            ((FlowLayout) iv.findViewById(R.id.tgWelfare)).setTags(item.getWelfare());
        }
    }

    /**
     * Section heading; onBindData casts the whole item view to TextView, so the layout's root must
     * be that TextView.
     */
    private static final class TitleCell extends SimpleCell {
        private final String title;

        TitleCell(String title) {
            this.title = title;
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.cell_common_detail_title;
        }

        @Override
        protected void onBindData(@NotNull View iv) {
            ((TextView) iv).setText(title);
        }
    }

    /**
     * Plain text row used both for the description and for each business-info line, all with the
     * same layout whose root must be a TextView.
     */
    private static final class TextCell extends SimpleCell {
        private final String text;

        TextCell(String text) {
            this.text = text;
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.cell_company_detail_business_info_item_last;
        }

        @Override
        protected void onBindData(@NotNull View iv) {
            ((TextView) iv).setText(text);
        }
    }
}
