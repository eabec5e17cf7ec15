// Stand-in for the kelin Banner (com.kelin.banner), not served: only what the app calls.
package com.kelin.banner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager showing one page per entry. When started it moves on to the next page every few
 * seconds, wrapping from the last to the first, and waits while the user drags.
 */
public class BannerView extends ViewPager {
    private static final long PAGE_INTERVAL = 5000L;

    private final List<BannerEntry<?>> entries = new ArrayList<>();
    private boolean started;
    private OnPageClickListener pageClickListener;
    private OnPageChangeListener pageChangeListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (entries.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % entries.size(), true);
            }
            schedule();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new EntryAdapter());
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(entries.get(position), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging holds the automatic paging; it starts over once the pager settles.
                if (state == SCROLL_STATE_DRAGGING) {
                    removeCallbacks(nextPage);
                } else if (state == SCROLL_STATE_IDLE) {
                    schedule();
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Shows the entries and starts paging automatically.
     */
    public void setEntries(List<? extends BannerEntry<?>> entries) {
        setEntries(entries, true);
    }

    /**
     * Shows the entries from the first page; start says whether to page automatically. Entries
     * that are all the same as the shown ones keep the pages and the current position.
     */
    public void setEntries(List<? extends BannerEntry<?>> entries, boolean start) {
        if (!sameEntries(entries)) {
            this.entries.clear();
            this.entries.addAll(entries);
            getAdapter().notifyDataSetChanged();
            setCurrentItem(0, false);
        }
        started = start;
        schedule();
    }

    private boolean sameEntries(List<? extends BannerEntry<?>> newEntries) {
        if (newEntries.size() != entries.size() || entries.isEmpty()) {
            return false;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (!entries.get(i).same(newEntries.get(i))) {
                return false;
            }
        }
        return true;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    private void schedule() {
        removeCallbacks(nextPage);
        if (started && isAttachedToWindow()) {
            postDelayed(nextPage, PAGE_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(BannerEntry<Object> entry, int index);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int index, float positionOffset, int positionOffsetPixels);

        void onPageSelected(BannerEntry<?> entry, int index);

        void onPageScrollStateChanged(int state);
    }

    private final class EntryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final BannerEntry<?> entry = entries.get(position);
            View page = entry.onCreateView(container);
            page.setOnClickListener(new OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick((BannerEntry<Object>) entry, position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are made again after the entries change.
            return POSITION_NONE;
        }
    }
}
