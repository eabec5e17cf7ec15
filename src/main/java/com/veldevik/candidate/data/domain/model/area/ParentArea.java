/*
 * An Area that also holds a mutable list of child areas, so it can serve as a tree node built on
 * the same fields as Area.
 */
package com.veldevik.candidate.data.domain.model.area;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ParentArea extends Area {


    @NotNull
    private ArrayList<Area> children;

    public final void setChildren(@NotNull ArrayList<Area> children) {
        this.children = children;
    }

    @NotNull
    public final ArrayList<Area> getChildren() {
        return this.children;
    }


    public ParentArea(int code, @NotNull String name, @NotNull String shortName, @NotNull String pinYinName, @NotNull AreaType type, boolean haveChildren, int level, boolean added) {

        super(code, name, shortName, pinYinName, type, haveChildren, level, added);

        // The list starts empty so getChildren never yields null before setChildren runs. Callers
        // get the live list, not a copy.
        this.children = new ArrayList<>();

    }


}
