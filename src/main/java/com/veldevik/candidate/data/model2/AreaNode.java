/*
 * A SimpleDict node for area trees that keeps its own copies of code, name, type, parent code and
 * child codes, and overrides the matching getters to return them. It also holds a mutable list of
 * child Dict objects. The constructor passes the same values to SimpleDict and then stores them
 * again here, so the overrides answer from these fields. getHaveNoChildren returns the open flag
 * given at construction.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.domain.model.dict.SimpleDict;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class AreaNode extends SimpleDict {

    private final int code2;
    @NotNull
    private final String name2;
    @NotNull
    private final DictType type2;
    @NotNull
    private final ArrayList<Integer> childrenCodes2;
    private final boolean open;
    private final int parentCode2;
    @NotNull
    private ArrayList<Dict> children;

    public AreaNode(int code, @NotNull String name,
                    @NotNull DictType type, boolean open,
                    int parentCode,
                    @NotNull ArrayList<Integer> childrenCodes) {
        super(code,
                name,
                type,
                open,
                parentCode,
                childrenCodes
        );

        // The children list starts empty and is separate from childrenCodes. setChildren replaces
        // it, and getChildren hands out the live list.
        this.children = (new ArrayList());

        this.code2 = code;
        this.name2 = name;
        this.type2 = type;
        this.open = open;
        this.parentCode2 = parentCode;
        this.childrenCodes2 = childrenCodes;

    }

    @Override
    public int getParentCode() {
        return this.parentCode2;
    }

    @Override
    public boolean getHaveNoChildren() {
        // The value passed as open is what reports "no children", so true marks the node as
        // childless.
        return this.open;
    }

    @Override
    @NotNull
    public ArrayList<Integer> getChildrenCodes() {
        return this.childrenCodes2;
    }

    @NotNull
    public final ArrayList<Dict> getChildren() {
        return this.children;
    }

    @Override
    public int getCode() {
        return this.code2;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name2;
    }

    @Override
    @NotNull
    public DictType getType() {
        return this.type2;
    }

    public final void setChildren(@NotNull ArrayList<Dict> children) {
        this.children = children;
    }

    // Default-argument constructor: parentCode falls back to -1 when bit 16 of the mask is set
    public AreaNode(int code, String name, DictType type, boolean open, int parentCode, ArrayList childrenCodes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 16 with parentCode 7 still gives a parent code of -1. Other mask bits
        // have no effect here.
        this(code, name, type, open, (mask & 16) != 0 ? -1 : parentCode, childrenCodes);
    }
}
