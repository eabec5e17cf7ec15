/*
 * Shows a three-page swipeable guide in a BannerView and sends the user on when they tap the enter
 * button on the last page. The whole view starts transparent in onCreateView and fades in on
 * onResume. Page changes fade the enter button in or out. Back presses step one page left until
 * the first page, where finishHelper decides. The destination comes from the arguments written by
 * Companion.newInstance and is read lazily on the first tap.
 */
package com.veldevik.candidate.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.BaseFragment;
import com.veldevik.candidate.dialog.FinishHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideFragment extends BaseFragment implements BannerView.OnPageChangeListener {
    public static final Companion Companion = new Companion();

    private final FinishHelper finishHelper = FinishHelper.Companion.create();
    /**
     * Resolved on first access and then fixed for the fragment's life. It falls back to LOGIN when
     * there are no arguments or the stored value is not a NextAction, for example for a fragment
     * built without newInstance.
     */
    private final Lazy nextAction$delegate = LazyKt.lazy(new Function0<SplashStarter.NextAction>() {
        @NotNull
        @Override
        public final SplashStarter.NextAction invoke() {
            Bundle args = GuideFragment.this.getArguments();
            Serializable serialize = args != null ? args.getSerializable(nextActionKey) : null;
            SplashStarter.NextAction action = serialize instanceof SplashStarter.NextAction ? (SplashStarter.NextAction) serialize : null;

            return action != null ? action : SplashStarter.NextAction.LOGIN;
        }
    });

    /**
     * Must match the literal key that Companion.newInstance writes, or every lookup falls back to
     * LOGIN.
     */
    private static final String nextActionKey = "key_next_action";
    private View rootView;
    /**
     * Maps view id to view for _$_findCachedViewById; it is created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;

    private final SplashStarter.NextAction getNextAction() {
        Lazy delegate = this.nextAction$delegate;
        return (SplashStarter.NextAction) delegate.getValue();
    }

    /**
     * Builds a new list of three pages on each call. Their order fixes the indices that
     * onPageSelected switches on (0, 1, 2), so adding or reordering pages changes which page shows
     * the enter button.
     */
    private final List<BannerEntry<?>> getGuideEntries() {
        return Arrays.<BannerEntry<?>>asList(
                new GuidePageEntry(R.drawable.img_guide_1, "跟进流程"),
                new GuidePageEntry(R.drawable.img_guide_2, "辅导面试"),
                new GuidePageEntry(R.drawable.img_guide_3, "谈薪水"));
    }

    /**
     * Returns true to keep the back press. From any later page it moves one page left with
     * animation and consumes the press, so from index 2 it goes to 1. Only on page 0 does the
     * result depend on finishHelper: the press is consumed whenever canFinish() returns false.
     */
    @Override
    protected boolean onInterceptBackPressed() {
        BannerView bannerView = (BannerView) this._$_findCachedViewById(R.id.bvGuide);
        int currentItem = bannerView.getCurrentItem();
        boolean intercepted;
        if (currentItem > 0) {
            ((BannerView) this._$_findCachedViewById(R.id.bvGuide)).setCurrentItem(currentItem - 1, true);
            intercepted = true;
        } else {
            intercepted = !this.finishHelper.canFinish();
        }

        return intercepted;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses rootView.findViewById rather than _$_findCachedViewById because getView() is still
        // null until this method returns, so the cached lookup would give null here.
        View inflated = inflater.inflate(R.layout.fragment_guide_page, container, false);
        // Kept in a field so onResume can fade it from the alpha 0 set just below up to 1.
        this.rootView = inflated;

        // 设置初始透明
        rootView.setAlpha(0f);

        ((BannerView) this.rootView.findViewById(R.id.bvGuide)).setEntries(this.getGuideEntries(), false);
        return this.rootView;
    }

    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Index 1 disables the button and fades it out over 500 ms, hiding it when the fade ends.
     * Index 2 enables it, makes it visible and fades it in over 500 ms. Any other index, here page
     * 0, hides it at once without animation. Alpha is forced to 0 on pages 0 and 1, so a later
     * fade-in on page 2 starts from transparent.
     */
    @Override
    public void onPageSelected(@NotNull BannerEntry<?> entry, int index) {
        switch (index) {
            case 1: {
                // 设置初始的按钮是 disable 状态
                ImageView button = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                button.setEnabled(false);

                ViewCompat.animate((AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp))
                        .alpha(0f)
                        .setDuration(500L)
                        .setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(@Nullable View view) {
                            }

                            @Override
                            public void onAnimationEnd(@Nullable View view) {
                                ImageView imageView = (AppCompatImageView) _$_findCachedViewById(R.id.btnInTheApp);
                                imageView.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(@Nullable View view) {
                            }
                        })
                        .start();

                ImageView imageView = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                if (imageView.getAlpha() != 0f) {
                    ImageView imageView1 = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                    imageView1.setAlpha(0f);
                }

                break;
            }
            case 2: {
                // 设置初始的按钮是 enable 状态
                ImageView button = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                button.setEnabled(true);

                ViewCompat.animate((AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp))
                        .alpha(1f)
                        .setDuration(500L)
                        .setListener(new ViewPropertyAnimatorListener() {
                            // Visibility is set as the fade starts because pages 0 and 1 leave the
                            // button INVISIBLE, and an invisible view would not show the rising
                            // alpha.
                            @Override
                            public void onAnimationStart(@Nullable View view) {
                                ImageView imageView = (AppCompatImageView) _$_findCachedViewById(R.id.btnInTheApp);
                                imageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(@Nullable View view) {
                                ImageView imageView = (AppCompatImageView) _$_findCachedViewById(R.id.btnInTheApp);
                                imageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(@Nullable View view) {
                            }
                        })
                        .start();

                ImageView visibleButton = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                visibleButton.setVisibility(View.VISIBLE);

                break;
            }
            default: {
                ImageView imageView = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                float alpha = imageView.getAlpha();
                ImageView imageView0 = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                imageView0.setVisibility(View.INVISIBLE);

                if (alpha != 0f) {
                    ImageView imageView1 = (AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp);
                    imageView1.setAlpha(0f);
                }

                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; after the first time alpha is already 1, so the animation changes
        // nothing visible.
        ViewCompat.animate(rootView).alpha(1f).setDuration(500L).start();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageView) this._$_findCachedViewById(R.id.btnInTheApp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SplashStarter.Companion helper = SplashStarter.Companion;
                Context applicationContext = GuideFragment.this.getContext().getApplicationContext();
                helper.saveCurrentVersion(applicationContext);
                helper = SplashStarter.Companion;
                FragmentActivity activity = GuideFragment.this.requireActivity();
                helper.navigateTo(activity, GuideFragment.this.getNextAction());
            }
        });
        ((BannerView) this._$_findCachedViewById(R.id.bvGuide)).setOnPageChangedListener(this);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Looks each id up once per view lifetime and caches it. It returns null when the fragment has
     * no view, before onCreateView returns or after the view is destroyed. A null lookup result is
     * stored but counts as a miss, so the search repeats on the next call.
     */
    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), cached);
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final GuideFragment newInstance(@NotNull SplashStarter.NextAction action) {
            GuideFragment fragment = new GuideFragment();
            Bundle args = new Bundle();
            args.putSerializable("key_next_action", action);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
