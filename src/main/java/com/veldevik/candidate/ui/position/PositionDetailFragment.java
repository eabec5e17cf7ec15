/*
 * Loads one position by the id from the arguments, with paging off, and turns the JobDetail into
 * an ordered list of cells: header, optional competitiveness, description, company, optional map,
 * contact, and similar positions. Every cell gets the dark style when KEY_FLAG is set. The same
 * JobDetail, read back through getInitialData, drives the collect toggle and sharing. Its favorite
 * flag is pushed to the view after each load and updated in place after a successful collect or
 * uncollect. Complaints fetch the reason list, show a chooser, and open the complaint page with
 * the position id and the chosen reason code.
 */
package com.veldevik.candidate.ui.position;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobDetail;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.PositionCollectReq;
import com.veldevik.candidate.data.model2.ProjectComplainReason;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.ShareUtil;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.PopupActivity;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.cells.LocationMapCell;
import com.veldevik.candidate.ui.cells.PositionsCell;
import com.veldevik.candidate.ui.position.cell.PositionCompetitivenessCell;
import com.veldevik.candidate.ui.position.cell.PositionDetailCompanyInfoCell;
import com.veldevik.candidate.ui.position.cell.PositionDetailHeaderCell;
import com.veldevik.candidate.ui.position.cell.PositionDetailTitleCell;
import com.veldevik.candidate.ui.position.cell.ProjectContactCell;
import com.veldevik.candidate.data.proxy.ProxyFactory;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位详情: 职位, 竞争力, 职位描述, 公司, 地图, 联系人及相似职位; 可收藏、举报、分享.
 * 参数: CommonActivity.KEY_ID 职位 id, KEY_FLAG 是否一对一顾问(猎头)职位, 是则用深色样式.
 */
public final class PositionDetailFragment extends ItemListFragmentPresenter<PositionDetailDelegate, PositionDetailDelegate.Callback, String, Cell, JobDetail> {

    /**
     * Created on the first getViewCallback call and reused after that.
     */
    private PositionDetailDelegate.Callback viewCallback;

    @NotNull
    @Override
    public String getInitialRequestId() {
        String id = getArgumentBundle().getString(CommonActivity.KEY_ID);
        // A missing id becomes an empty string, which is still passed on to getPositionDetail.
        return id == null ? "" : id;
    }

    private boolean isDark() {
        // A missing flag reads as false, so the default style is light.
        return getArgumentBundle().getBoolean(CommonActivity.KEY_FLAG);
    }

    @NotNull
    @Override
    public PositionDetailDelegate.Callback getViewCallback() {
        if (viewCallback == null) {
            viewCallback = new PositionDetailDelegateCallback();
        }
        return viewCallback;
    }

    @Override
    protected boolean isEnablePage() {
        // With paging off, the single detail response fills the whole list, and getApiObservable
        // ignores page and size.
        return false;
    }

    @NotNull
    @Override
    protected Observable<JobDetail> getApiObservable(@NotNull String id, int page, int size) {
        return Api.INSTANCE.getLogic().getPositionDetail(id);
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, @NotNull JobDetail data) {
        // Read once, so every cell built in this pass gets the same style.
        boolean dark = isDark();
        itemList.add(new PositionDetailHeaderCell(data.getName(), data.getSalary(), data.getTags(), dark));
        // Optional section: skipped entirely when the competitiveness info is null.
        if (data.getCompetitivenessInfo() != null) {
            itemList.add(new PositionCompetitivenessCell(data.getCompetitivenessInfo(), false, dark));
        }
        itemList.add(new PositionDetailTitleCell("职位描述", dark));
        itemList.add(new DescriptionCell(data.getDescription()));
        itemList.add(new PositionDetailTitleCell("公司信息", dark));
        // The company subtitle joins financing status, scale and industry, skipping empty ones.
        // For example, "", "100-499" and "IT" give "100-499 · IT". The boolean tells the company
        // cell whether the map cell below will also be added.
        itemList.add(new PositionDetailCompanyInfoCell(data.getCompanyId(), data.getCompanyName(), data.getCompanyLogo(),
                joinNotEmpty(data.getFinancingStatus(), data.getEmployeeScale(), data.getIndustry()), data.getTag() != null, dark));
        if (data.getTag() != null) {
            // The map cell is added under the same tag check as the boolean passed to the company
            // cell above.
            itemList.add(new LocationMapCell(data.getTag(), dark));
        }
        itemList.add(new PositionDetailTitleCell("联系人", dark));
        // JobDetail 以 publishTime / updateTime 带着联系人的 id 与 imid (CandidateMapper.toJobDetail)
        itemList.add(new ProjectContactCell(data.getId(), data.getPublishTime(), data.getUpdateTime(), data.getContactAvatar(),
                data.getContactName(), data.getContactStatus(), dark));
        // The heading is added only when there are similar positions, so an empty list leaves no
        // heading without items. getSimilarPositions must not return null.
        if (!data.getSimilarPositions().isEmpty()) {
            itemList.add(new PositionDetailTitleCell("相似职位", dark));
            for (JobSummary position : data.getSimilarPositions()) {
                itemList.add(new PositionsCell(position, dark));
            }
        }
        // The collect state is pushed here because its button is outside the list; this is skipped
        // if the view is gone.
        PositionDetailDelegate delegate = getViewDelegate();
        if (delegate != null) {
            delegate.setCollected(data.isFavorite());
        }
    }

    /**
     * The separator goes before each kept part except the first, so leading or repeated empty
     * parts never leave stray separators, and all-empty input gives "". Every part must be
     * non-null, since length() is called on it.
     */
    private static String joinNotEmpty(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part.length() > 0) {
                text.append(text.length() == 0 ? "" : " · ").append(part);
            }
        }
        return text.toString();
    }

    private final class PositionDetailDelegateCallback extends ItemListCallback implements PositionDetailDelegate.Callback {

        @Override
        public void onCollectClick() {
            // Does nothing until the detail has loaded.
            final JobDetail detail = getInitialData();
            if (detail == null) {
                return;
            }
            // The request asks for the opposite of the current favorite state. On success, the
            // cached detail, the button and the message all follow req.isCollect(), so the next
            // click toggles back the other way.
            ProxyFactory.INSTANCE.createIdProxy(PositionActionFunction.INSTANCE)
                    .onSuccess((PositionCollectReq req, Boolean done) -> {
                        detail.setFavorite(req.isCollect());
                        PositionDetailDelegate delegate = getViewDelegate();
                        if (delegate != null) {
                            delegate.setCollected(req.isCollect());
                        }
                        FeedbackUtil.showSuccess(req.isCollect() ? "收藏成功" : "已取消收藏");
                        return Unit.INSTANCE;
                    })
                    .onFailed((req, e) -> {
                        FeedbackUtil.showSystem(e.getErrorMessage());
                        return Unit.INSTANCE;
                    })
                    .bind(PositionDetailFragment.this)
                    .request(new PositionCollectReq(detail.getId(), !detail.isFavorite(), 0));
        }

        @Override
        public void onComplainClick() {
            // The complaint reasons are fetched again on every click.
            ProxyFactory.INSTANCE.createProxy(PositionListSupplier.INSTANCE)
                    .onSuccess((List<ProjectComplainReason> reasons) -> {
                        List<String> texts = new ArrayList<>();
                        for (ProjectComplainReason reason : reasons) {
                            texts.add(reason.getDesc());
                        }
                        // The dialog lists the descriptions in the same order as reasons, so the
                        // chosen index maps straight back to that reason's code. The code is sent
                        // together with the position id from the arguments.
                        DialogHelper.INSTANCE.showMostOperationDialog(requireActivity(), "举报原因", texts, (Integer index) -> {
                            PopupActivity.Companion.startTargetPage(requireContext(), getInitialRequestId(), reasons.get(index).getCode());
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    })
                    .onFailed(e -> {
                        FeedbackUtil.showSystem(e.getErrorMessage());
                        return Unit.INSTANCE;
                    })
                    .request();
        }

        @Override
        public void onShareClick() {
            JobDetail detail = getInitialData();
            if (detail != null) {
                // Nothing is shared before the detail loads. The description line is the company
                // name and the salary joined by a single space.
                ShareUtil.Companion.getInstance().sharePosition(requireActivity(), detail.getShearUrl(), detail.getName(),
                        detail.getCompanyName() + " " + detail.getSalary(), detail.getCompanyLogo(), null);
            }
        }
    }

    /**
     * 职位描述: CandidateMapper 生成的带 kFont 标题的 html 文字
     */
    private static final class DescriptionCell extends SimpleCell {
        /**
         * The description text is HTML, rendered with Html.fromHtml. The cell layout's root must
         * be a TextView, because the item view is cast to one directly.
         */
        private final String description;

        DescriptionCell(String description) {
            this.description = description;
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.cell_position_detail_description;
        }

        @Override
        protected void onBindData(@NotNull View iv) {
            ((TextView) iv).setText(Html.fromHtml(description));
        }
    }
}
