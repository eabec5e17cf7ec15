/*
 * Hosts the resume and job objective pages, one fragment per launch, chosen by the page number
 * carried in the Intent. createFragment maps each PAGE_ constant to a fragment class and title,
 * and remembers the fragment when it is a SearchablePage. onCreate looks that page up among the
 * fragment manager's fragments when it was not set, then wires the toolbar search box to it. Text
 * changes go to the page's onSearch, and submissions go to onActionDown. The Searcher callbacks
 * let the page write text back into the box. Launcher, exposed as Companion, builds each page's
 * Intent from the page number plus that fragment's own argument bundle.
 */
package com.veldevik.candidate.ui.subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevik.candidate.PageType;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.model2.SimpleTextWatcher;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.ui.base.BaseFragment;
import com.veldevik.candidate.ui.base.BaseFragmentActivity;
import com.veldevik.candidate.ui.base.search.SearchablePage;
import com.veldevik.candidate.ui.base.search.Searcher;
import com.veldevik.candidate.ui.common.CommonTextEditFragment;
import com.veldevik.candidate.ui.resume.CertificatesEditorFragment;
import com.veldevik.candidate.ui.resume.EducationExperienceEditorFragment;
import com.veldevik.candidate.ui.resume.ProjectExperienceEditorFragment;
import com.veldevik.candidate.ui.resume.ResumeBasicInfoEditFragment;
import com.veldevik.candidate.ui.resume.ResumeDetailFragment;
import com.veldevik.candidate.ui.resume.ResumeEditSelectorFragment;
import com.veldevik.candidate.ui.resume.SelectType;
import com.veldevik.candidate.ui.resume.WorkExperienceEditorFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 简历与求职意向的页面: 我的简历、基本信息、工作/项目/教育经历、证书、候选项搜索、文字编辑,
 * 求职意向的管理与编辑、期望职位与期望行业的选择。
 * 可搜索的页面(SearchablePage)在 Toolbar 中显示搜索框, 输入交给该页面
 */
public final class SubscribeActivity extends BaseFragmentActivity implements Searcher {
    /** 我的简历 */
    public static final int PAGE_RESUME = 1;
    /** 简历基本信息 */
    public static final int PAGE_BASIC_INFO = 2;
    /** 工作经历 */
    public static final int PAGE_WORK_EXPERIENCE = 3;
    /** 教育经历 */
    public static final int PAGE_EDUCATION = 4;
    /** 项目经历 */
    public static final int PAGE_PROJECT_EXPERIENCE = 5;
    /** 证书 */
    public static final int PAGE_CERTIFICATES = 6;
    /** 证书、专业、学校的候选项 */
    public static final int PAGE_SELECTOR = 7;
    /** 文字编辑 */
    public static final int PAGE_TEXT_EDIT = 8;
    /** 管理求职意向 */
    public static final int PAGE_OBJECTIVES = 9;
    /** 编辑求职意向 */
    public static final int PAGE_OBJECTIVE_EDIT = 10;
    /** 期望职位 */
    public static final int PAGE_EXPECT_POSITION = 11;
    /** 期望行业 */
    public static final int PAGE_EXPECT_INDUSTRY = 12;

    /**
     * Launcher's constructor is private, so this field is its only instance.
     */
    public static final SubscribeActivity.Launcher Companion = new SubscribeActivity.Launcher();

    /**
     * The page that receives search input and back-press cancellation. While it is null, the
     * search box is never set up and onQuerySubmitted ignores input.
     */
    @Nullable
    private SearchablePage searchablePage;

    @Override
    protected int getActivityRootLayout() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected int getToolbarId() {
        return R.id.tbSubscribe;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When createFragment has not set it, the fragments already held by the manager are
        // scanned. If several are SearchablePage, the last one in the list is kept.
        if (searchablePage == null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SearchablePage) {
                    searchablePage = (SearchablePage) fragment;
                }
            }
        }
        if (searchablePage != null) {
            setupSearch(searchablePage);
        }
    }

    /**
     * 搜索框: 提示、输入限制与输入法动作取自页面; 每次输入交给 onSearch, 按动作键交给 onActionDown
     */
    private void setupSearch(@NotNull final SearchablePage page) {
        final EditText etSearch = (EditText) findViewById(R.id.etSubscribeSearch);
        // The search box is made visible only here, that is, only for a searchable page.
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(page.getSearchHint());
        etSearch.setFilters(page.getInputFilter());
        etSearch.setImeOptions(page.IME_OPTIONS());
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NotNull Editable s) {
                // Text is trimmed on every change; e.g. "  java " reaches the page as "java".
                page.onSearch(s.toString().trim());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Key events other than ACTION_DOWN are consumed without submitting, so one
                // hardware Enter press submits once. A null event, as from the keyboard's action
                // button, submits.
                if (event != null && event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                    return true;
                }
                onQuerySubmitted(v.getText().toString());
                return true;
            }
        });
        // Called after both listeners are attached, so the page starts with a working search box
        // and this Searcher.
        page.onInitSearchPage(this);
    }

    @Override
    public void showSuggestions(String query, List<String> clickableSuggestion) {
        EditText etSearch = (EditText) findViewById(R.id.etSubscribeSearch);
        // setText triggers afterTextChanged and so onSearch, so the box is only rewritten when its
        // text really differs from query; clickableSuggestion is not used.
        if (!TextUtils.equals(etSearch.getText(), query)) {
            etSearch.setText(query);
        }
    }

    @Override
    public void onSuggestionSelected(@NotNull String suggestion) {
        EditText etSearch = (EditText) findViewById(R.id.etSubscribeSearch);
        // Setting the text also passes the suggestion to onSearch through the text watcher; the
        // cursor is then moved to the end.
        etSearch.setText(suggestion);
        etSearch.setSelection(suggestion.length());
    }

    @Override
    public void onQuerySubmitted(String query) {
        if (searchablePage != null) {
            // A null query counts as empty; e.g. "  " trims to "" and nothing is submitted.
            String key = query == null ? "" : query.trim();
            // 没有输入时不提交
            if (key.length() > 0) {
                searchablePage.onActionDown(key);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An ExpectPostionFragment showing a category's children consumes the back press to return
        // to the category list. Only otherwise is search cancelled and the normal back handling
        // run.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpectPostionFragment && ((ExpectPostionFragment) fragment).backToCategories()) {
                return;
            }
        }
        if (searchablePage != null) {
            // The search page hears of the cancel before the default handling runs.
            searchablePage.onCancel();
        }
        super.onBackPressed();
    }

    @NotNull
    @Override
    protected Fragment createFragment(int targetPage, @NotNull Intent intent) {
        Class<? extends Fragment> clazz;
        // Each page also sets the toolbar title; the selector and text edit pages get an empty
        // title.
        switch (targetPage) {
            case PAGE_RESUME:
                setTitle("我的简历");
                clazz = ResumeDetailFragment.class;
                break;
            case PAGE_BASIC_INFO:
                setTitle("基本信息");
                clazz = ResumeBasicInfoEditFragment.class;
                break;
            case PAGE_WORK_EXPERIENCE:
                setTitle("工作经历");
                clazz = WorkExperienceEditorFragment.class;
                break;
            case PAGE_EDUCATION:
                setTitle("教育经历");
                clazz = EducationExperienceEditorFragment.class;
                break;
            case PAGE_PROJECT_EXPERIENCE:
                setTitle("项目经历");
                clazz = ProjectExperienceEditorFragment.class;
                break;
            case PAGE_CERTIFICATES:
                setTitle("证书");
                clazz = CertificatesEditorFragment.class;
                break;
            case PAGE_SELECTOR:
                setTitle("");
                clazz = ResumeEditSelectorFragment.class;
                break;
            case PAGE_TEXT_EDIT:
                setTitle("");
                clazz = CommonTextEditFragment.class;
                break;
            case PAGE_OBJECTIVES:
                setTitle("求职意向");
                clazz = ManagerSubscribeFragment.class;
                break;
            case PAGE_OBJECTIVE_EDIT:
                setTitle("求职意向");
                clazz = SubscribeEditFragment.class;
                break;
            case PAGE_EXPECT_POSITION:
                setTitle("期望职位");
                clazz = ExpectPostionFragment.class;
                break;
            case PAGE_EXPECT_INDUSTRY:
                setTitle("期望行业");
                clazz = ExpectIndustryFragment.class;
                break;
            // Any unknown page number gets an error fragment with
            // PageType.TARGET_PAGE_TYPE_NOT_HANDLER, and searchablePage is not set.
            default:
                // second argument left at its default value (mask 2)
                return BaseFragmentActivity.createErrorFragment$default(this, PageType.TARGET_PAGE_TYPE_NOT_HANDLER, null, 2, null);
        }
        // All Intent extras, including the bundle Launcher added, are passed along when the
        // fragment is created.
        Fragment fragment = BaseFragment.Companion.create(clazz, intent.getExtras());
        if (fragment instanceof SearchablePage) {
            // Kept for setupSearch and onBackPressed. onCreate only searches the fragment list
            // when this is still null.
            searchablePage = (SearchablePage) fragment;
        }
        return fragment;
    }

    /**
     * @return 启动 SubscribeActivity 显示 page 页面的 Intent, args 即该页面的参数
     */
    @NotNull
    public static Intent newIntent(@NotNull Context context, int page, @NotNull Bundle args) {
        // args are merged into the same extras as the page number, and createFragment hands all of
        // them to the fragment.
        return BaseFragmentActivity.Companion.newIntent(context, SubscribeActivity.class, page).putExtras(args);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * 编辑简历基本信息
         */
        @NotNull
        public final Intent basicInfoIntent(@NotNull Context context, @NotNull ResumeBasicInfo info) {
            return newIntent(context, PAGE_BASIC_INFO, ResumeBasicInfoEditFragment.createArguments(info));
        }

        /**
         * 新增工作经历
         */
        @NotNull
        public final Intent workExperienceIntent(@NotNull Context context) {
            // null arguments start a new work experience; the overload below passes an existing
            // one to edit.
            return newIntent(context, PAGE_WORK_EXPERIENCE, WorkExperienceEditorFragment.createArguments(null));
        }

        @NotNull
        public final Intent workExperienceIntent(@NotNull Context context, @NotNull WorkExperience experience) {
            // The given experience goes into the editor's arguments, so the page opens on that
            // entry.
            return newIntent(context, PAGE_WORK_EXPERIENCE, WorkExperienceEditorFragment.createArguments(experience));
        }

        /**
         * 新增教育经历
         */
        @NotNull
        public final Intent educationIntent(@NotNull Context context) {
            // Same as workExperienceIntent: null arguments mean a new entry.
            return newIntent(context, PAGE_EDUCATION, EducationExperienceEditorFragment.createArguments(null));
        }

        @NotNull
        public final Intent educationIntent(@NotNull Context context, @NotNull EducationExperience experience) {
            // The given experience goes into the editor's arguments, so the page opens on that
            // entry.
            return newIntent(context, PAGE_EDUCATION, EducationExperienceEditorFragment.createArguments(experience));
        }

        /**
         * 编辑项目经历, experience 为 null 时新增
         */
        @NotNull
        public final Intent projectExperienceIntent(@NotNull Context context, @Nullable ProjectExperience experience) {
            return newIntent(context, PAGE_PROJECT_EXPERIENCE, ProjectExperienceEditorFragment.createArguments(experience));
        }

        @NotNull
        public final Intent certificatesIntent(@NotNull Context context, @NotNull ArrayList<Dict> certificates) {
            // A new ArrayList holding the same entries is passed, not the caller's list object.
            return newIntent(context, PAGE_CERTIFICATES, CertificatesEditorFragment.createArguments(new ArrayList<>(certificates)));
        }

        /**
         * 从后台的证书、专业或学校候选项中选择, 结果由 ResumeEditSelectorFragment.Companion.getSelectedDict 读取
         */
        @NotNull
        public final Intent selectorIntent(@NotNull Context context, @NotNull SelectType selectType) {
            return newIntent(context, PAGE_SELECTOR, ResumeEditSelectorFragment.Companion.createArguments(selectType));
        }

        /**
         * 文字编辑, 结果由 CommonTextEditFragment.Companion.getResultText 读取
         */
        @NotNull
        public final Intent textEditIntent(@NotNull Context context, @NotNull String title, @NotNull String hint, @NotNull String content,
                                           int maxLength, int inputType) {
            return newIntent(context, PAGE_TEXT_EDIT, CommonTextEditFragment.Companion.createArguments(title, hint, content, maxLength, inputType));
        }

        /**
         * 我的简历
         */
        @NotNull
        public final Intent resumeIntent(@NotNull Context context) {
            // The resume page takes no arguments, so an empty bundle is passed.
            return newIntent(context, PAGE_RESUME, new Bundle());
        }

        /**
         * 管理求职意向
         */
        @NotNull
        public final Intent objectivesIntent(@NotNull Context context) {
            // The objectives page reads no arguments, so an empty bundle is passed.
            return newIntent(context, PAGE_OBJECTIVES, new Bundle());
        }

        /**
         * 编辑求职意向, id 为 0 时新增
         */
        @NotNull
        public final Intent objectiveIntent(@NotNull Context context, long id, boolean isFirst, boolean showCancel, boolean isDefault) {
            // With isFirst true, SubscribeEditFragment opens the main page after saving instead of
            // setting a result. ManagerSubscribeFragment always passes false.
            return newIntent(context, PAGE_OBJECTIVE_EDIT, SubscribeEditFragment.createArguments(id, isFirst, showCancel, isDefault));
        }

        /**
         * 选择期望职位, 结果由 ExpectPostionFragment.getSelectedPosition 读取
         */
        @NotNull
        public final Intent expectPositionIntent(@NotNull Context context, @Nullable Dict position) {
            // position may be null when nothing has been chosen yet; the picker then highlights no
            // category.
            return newIntent(context, PAGE_EXPECT_POSITION, ExpectPostionFragment.createArguments(position));
        }

        /**
         * 选择期望行业, 结果由 ExpectIndustryFragment.getSelectedIndustries 读取
         */
        @NotNull
        public final Intent expectIndustryIntent(@NotNull Context context, @NotNull ArrayList<Dict> industries) {
            return newIntent(context, PAGE_EXPECT_INDUSTRY, ExpectIndustryFragment.createArguments(industries));
        }
    }
}
