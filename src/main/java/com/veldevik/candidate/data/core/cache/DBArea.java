package com.veldevik.candidate.data.core.cache;

/**
 * One row of the area table (DBAREA). Nothing is validated: strings may be null and setters overwrite
 * freely.
 */
public class DBArea {
    private String name;
    private int parentCode;
    private String pinYinName;
    private String shortName;
    private long code;
    private int type;
    private boolean isHot;
    private boolean haveNoChildren;

    public long getCode() {
        return code;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public int getParentCode() {
        return parentCode;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public String getShortName() {
        return shortName;
    }

    public int getType() {
        return type;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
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

    /**
     * Argument order differs from field order. type and parentCode are both int, and isHot and
     * haveNoChildren are both boolean, so swapping either pair still compiles.
     */
    public DBArea(long code, String name, String shortName, String pinYinName, int type,
                    boolean isHot, int parentCode, boolean haveNoChildren) {
        this.code = code;
        this.name = name;
        this.shortName = shortName;
        this.pinYinName = pinYinName;
        this.type = type;
        this.isHot = isHot;
        this.parentCode = parentCode;
        this.haveNoChildren = haveNoChildren;
    }

    /**
     * Leaves name, shortName and pinYinName null, the numbers 0 and both flags false.
     */
    public DBArea() {
    }
}
