/*
 * A plain holder for one dictionary entry: its code, type, name, parent code, a no-children flag
 * and its child codes, each set and read with no checks or logic.
 */
package com.veldevik.candidate.data.core.cache;

import java.util.List;

/**
 * One row of DBDICT, a dictionary entry. Nothing checks that code or type are in range or that
 * childrenCodes is non-null.
 */
public class DBDict {
    private int code;
    private int type;
    private String name;
    private int parentCode;
    /**
     * Set independently of childrenCodes; nothing keeps this flag in step with whether that list
     * is empty.
     */
    private boolean haveNoChildren;
    /**
     * Held as the very list reference passed in, not copied, so a caller that changes that list
     * later also changes this row.
     */
    private List<Integer> childrenCodes;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getParentCode() {
        return parentCode;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public boolean getHaveNoChildren() {
        return haveNoChildren;
    }

    public void setHaveNoChildren(boolean haveNoChildren) {
        this.haveNoChildren = haveNoChildren;
    }

    public List<Integer> getChildrenCodes() {
        return childrenCodes;
    }

    public void setChildrenCodes(List<Integer> childrenCodes) {
        this.childrenCodes = childrenCodes;
    }

    /**
     * code, type and parentCode are all int, so passing them in the wrong order still compiles.
     */
    public DBDict(int code, int type, String name, int parentCode, boolean haveNoChildren, List<Integer> childrenCodes) {
        this.code = code;
        this.type = type;
        this.name = name;
        this.parentCode = parentCode;
        this.haveNoChildren = haveNoChildren;
        this.childrenCodes = childrenCodes;
    }

    /**
     * Leaves name and childrenCodes null, the numbers 0 and haveNoChildren false.
     */
    public DBDict() {
    }
}
