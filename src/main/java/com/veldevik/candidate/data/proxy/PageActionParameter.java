/*
 * Describes a load request that may carry mutable paging state. The Companion factory always
 * starts with action LOAD and, when paging is wanted, a Pages holder starting at page 1. The Pages
 * object is held by reference, so updateAction writes the new page and size into that same holder
 * before handing the action change to the parent class. Any code already holding that Pages
 * therefore sees the new values. Equality between two parameters looks only at page and size, with
 * a missing Pages counting as null on both.
 */
package com.veldevik.candidate.data.proxy;

import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageActionParameter extends ActionParameter {
    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Mutable page and size pair whose equals and hashCode use both fields, so changing either
     * field also changes its hash.
     */
    public static final class Pages {
        private int page;
        private int size;

        public Pages(int page, int size) {
            this.page = page;
            this.size = size;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final void setSize(int size) {
            this.size = size;
        }

        public final int getPage() {
            return page;
        }

        public final int getSize() {
            return size;
        }

        // mask 第 1 位表示 page 沿用当前值，第 2 位表示 size 沿用当前值
        public static Pages copy$default(Pages pages, int page, int size, int mask, Object handler) {
            // The handler argument is ignored; for example, mask 1 with page 5 and size 50 applied
            // to Pages(2, 20) yields Pages(2, 50).
            return pages.copy((mask & 1) != 0 ? pages.page : page, (mask & 2) != 0 ? pages.size : size);
        }

        public final int component1() {
            return page;
        }

        @NotNull
        public final Pages copy(int page, int size) {
            return new Pages(page, size);
        }

        public final int component2() {
            return size;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Pages) {
                    Pages pages = (Pages) other;
                    if (page == pages.page && size == pages.size) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two ints as page * 31 + size, so Pages(2, 20) hashes to 82.
            return Integer.hashCode(page) * 31 + Integer.hashCode(size);
        }

        @Override
        @NotNull
        public String toString() {
            return "Pages(page=" + page + ", size=" + size + ")";
        }
    }

    private @Nullable final Pages pages;

    private PageActionParameter(LoadAction action, @Nullable Pages pages) {
        super(action);
        this.pages = pages;
    }

    // mask 第 3 位表示 pageSize 取默认值 DEFAULT_PAGE_SIZE
    public static ActionParameter updateAction$default(PageActionParameter parameter, LoadAction action, int pageNumber, int pageSize, int mask, Object handler) {
        // Only pageSize can be defaulted and pageNumber always passes through, so mask 4 with page
        // 3 calls updateAction(action, 3, 20).
        return parameter.updateAction(action, pageNumber, (mask & 4) != 0 ? DEFAULT_PAGE_SIZE : pageSize);
    }

    public final @Nullable Pages getPages() {
        return pages;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) return true;

        // Requires the exact same runtime class, so the cast on the next line always succeeds once
        // this check passes.
        if (other == null || other.getClass() != this.getClass()) return false;

        PageActionParameter parameter = other instanceof PageActionParameter ? (PageActionParameter) other : null;
        Pages otherPages = parameter != null ? parameter.pages : null;

        // Two parameters with null pages compare equal because both sides reduce to null; the load
        // action itself is never compared.
        return Objects.equals(this.pages != null ? this.pages.getPage() : null, otherPages != null ? otherPages.getPage() : null)
                && Objects.equals(this.pages != null ? this.pages.getSize() : null, otherPages != null ? otherPages.getSize() : null);
    }

    public final @NotNull ActionParameter updateAction(@NotNull LoadAction action, int pageNumber, int pageSize) {
        // With null pages the page arguments are dropped and only the action changes.
        if (pages != null) {
            pages.setPage(pageNumber);
            pages.setSize(pageSize);
        }
        // Pages is already rewritten before the parent call, whatever that call returns.
        return super.updateAction(action);
    }

    public static final class Companion {
        private Companion() {}

        // mask 第 2 位表示 pageSize 取默认值 DEFAULT_PAGE_SIZE
        public static PageActionParameter create$default(Companion companion, boolean pageIndependent, int pageSize, int mask, Object handler) {
            return companion.create(pageIndependent, (mask & 2) != 0 ? DEFAULT_PAGE_SIZE : pageSize);
        }

        @NotNull
        public final PageActionParameter create(boolean pageIndependent, int pageSize) {
            // pageIndependent false gives null pages, which the page-based proxies in ProxyFactory
            // reject; create(true, 10) holds Pages(1, 10).
            return new PageActionParameter(LoadAction.LOAD, pageIndependent ? new Pages(FIRST_PAGE, pageSize) : null);
        }
    }

    /**
     * Shared factory instance reached as Companion.create(...).
     */
    public static final Companion Companion = new Companion();
}
