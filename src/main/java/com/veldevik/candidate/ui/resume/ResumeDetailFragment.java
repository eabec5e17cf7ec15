/*
 * Loads the full resume in one unpaged request and flattens it into a single list of Cells. That
 * list holds a header, then a section title cell before each of objectives, work, project and
 * education entries, and ends with a certificate section. Clicking a cell chooses an editor Intent
 * by cell type, or by section number for title cells. Each editor is started under the same
 * request code. When an editor returns RESULT_OK, the list reloads, so edits show without patching
 * the cells.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.resume.cell.EducationExperienceCell;
import com.veldevik.candidate.ui.resume.cell.JobObjectiveCell;
import com.veldevik.candidate.ui.resume.cell.ProjectExperienceCell;
import com.veldevik.candidate.ui.resume.cell.ResumeDetailHeaderCell;
import com.veldevik.candidate.ui.resume.cell.ResumeSectionCell;
import com.veldevik.candidate.ui.resume.cell.WorkExperienceCell;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的简历: 头部(头像、姓名、概要)、求职意向、工作经历、项目经历、教育经历、证书。
 * 点击头部编辑基本信息, 点击一条经历编辑它, 点击一节的标题新增(求职意向进入管理, 证书进入编辑);
 * 编辑页保存后重新加载
 */
public final class ResumeDetailFragment extends ItemListFragmentPresenter<ResumeDetailDelegate, ResumeDetailDelegate.Callback, Object, Cell, ResumeDetailResp> {
    /**
     * One code serves every editor, since any success is handled the same way: a full reload.
     */
    private static final int REQUEST_EDIT = 1;

    /**
     * Section numbers sit in each ResumeSectionCell and choose its target on click; any other
     * value falls to the certificate branch.
     */
    private static final int SECTION_OBJECTIVE = 1;
    private static final int SECTION_WORK = 2;
    private static final int SECTION_PROJECT = 3;
    private static final int SECTION_EDUCATION = 4;
    private static final int SECTION_CERTIFICATE = 5;

    private final ResumeDetailDelegate.Callback viewCallback = new ResumeDetailCallback();

    @NotNull
    @Override
    public ResumeDetailDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public Object getInitialRequestId() {
        return CommonFragmentPresenter.getDefaultRequestId();
    }

    @Override
    protected boolean isEnablePage() {
        // Paging is off because the whole resume comes back in one response.
        return false;
    }

    @NotNull
    @Override
    protected Observable<ResumeDetailResp> getApiObservable(Object id, int page, int size) {
        // The id, page and size are ignored; there is only one resume to fetch.
        return Api.INSTANCE.getLogic().getResumeDetail();
    }

    @Override
    protected void transformUIData(int page, @NotNull List<Cell> itemList, ResumeDetailResp data) {
        itemList.add(new ResumeDetailHeaderCell(data.getBasicInfo()));
        List<JobObjective> objectives = data.getJobObjective();
        itemList.add(new ResumeSectionCell(SECTION_OBJECTIVE, "求职意向", "管理", null));
        for (int i = 0; i < objectives.size(); i++) {
            // The flag is false only for the first objective. Example: three objectives give
            // false, true, true.
            itemList.add(new JobObjectiveCell(objectives.get(i), i > 0));
        }
        itemList.add(new ResumeSectionCell(SECTION_WORK, "工作经历", "添加", null));
        for (WorkExperience work : data.getWorkExperience()) {
            itemList.add(new WorkExperienceCell(work));
        }
        itemList.add(new ResumeSectionCell(SECTION_PROJECT, "项目经历", "添加", null));
        for (ProjectExperience project : data.getProjectExperience()) {
            itemList.add(new ProjectExperienceCell(project));
        }
        itemList.add(new ResumeSectionCell(SECTION_EDUCATION, "教育经历", "添加", null));
        for (EducationExperience education : data.getEducationExperience()) {
            itemList.add(new EducationExperienceCell(education));
        }
        // Certificates have no cells of their own; their names become the section's text instead.
        List<String> names = new ArrayList<>();
        for (Dict certificate : data.getBasicInfo().getCertificates()) {
            names.add(certificate.getName());
        }
        itemList.add(new ResumeSectionCell(SECTION_CERTIFICATE, "证书", "编辑",
                names.isEmpty() ? "您还没有选择任何证书" : android.text.TextUtils.join("、", names)));
    }

    @Override
    protected boolean onInterceptListItemClick(int position, @NotNull Cell item) {
        // Stays null for any cell type not listed below, in which case nothing is started.
        Intent intent = null;
        SubscribeActivity.Launcher pages = SubscribeActivity.Companion;
        if (item instanceof ResumeDetailHeaderCell) {
            intent = pages.basicInfoIntent(getContext(), ((ResumeDetailHeaderCell) item).getItem());
        } else if (item instanceof JobObjectiveCell) {
            JobObjective objective = ((JobObjectiveCell) item).getItem();
            intent = pages.objectiveIntent(getContext(), objective.getId(), false, objective.getShowCancel(), objective.isDefault());
        } else if (item instanceof WorkExperienceCell) {
            intent = pages.workExperienceIntent(getContext(), ((WorkExperienceCell) item).getItem());
        } else if (item instanceof ProjectExperienceCell) {
            intent = pages.projectExperienceIntent(getContext(), ((ProjectExperienceCell) item).getItem());
        } else if (item instanceof EducationExperienceCell) {
            intent = pages.educationIntent(getContext(), ((EducationExperienceCell) item).getItem());
        } else if (item instanceof ResumeSectionCell) {
            switch (((ResumeSectionCell) item).getSection()) {
                case SECTION_OBJECTIVE:
                    intent = pages.objectivesIntent(getContext());
                    break;
                case SECTION_WORK:
                    intent = pages.workExperienceIntent(getContext());
                    break;
                case SECTION_PROJECT:
                    // A null experience opens the project editor with no entity, which makes it a
                    // create page.
                    intent = pages.projectExperienceIntent(getContext(), null);
                    break;
                case SECTION_EDUCATION:
                    intent = pages.educationIntent(getContext());
                    break;
                default:
                    // The current certificate list from the loaded resume is passed so the editor
                    // starts from it.
                    intent = pages.certificatesIntent(getContext(), getInitialData().getBasicInfo().getCertificates());
                    break;
            }
        }
        if (intent != null) {
            startActivityForResult(intent, REQUEST_EDIT);
        }
        // The click counts as handled in every case, even when no page opens.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled editor, keeps the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            // Reloads the whole resume, because any section may have changed.
            refresh(false);
        }
    }

    private final class ResumeDetailCallback extends ItemListCallback implements ResumeDetailDelegate.Callback {
    }
}
