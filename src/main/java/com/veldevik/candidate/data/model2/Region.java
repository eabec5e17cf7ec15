/*
 * Address item holding an id, a level, a name, a path and a flag marking a default selection. Only
 * the name can change after construction, and the two shorter constructors chain to the full one.
 */
package com.veldevik.candidate.data.model2;

public class Region implements com.addressSelector.model.AddressItem {

    private static final int serialVersion = 0;
    public static final String PROVINCE_KEY = "province";
    public static final String CITY_KEY = "city";
    public static final String DISTRICT_KEY = "district";

    private boolean defaultSelected;

    private final int id;
    private final int level;
    private String name;
    private final String path;

    public Region(int id, String name, final String path) {
        this(id, 0, name, path);
    }

    public Region(int id, int level, String name, final String path) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.path = path;
    }

    /**
     * The only constructor that sets defaultSelected; it yields id 0, level 0 and a null path, so
     * only the name carries data.
     */
    public Region(String name) {
        this(0, name, null);
        defaultSelected = true;
    }

    /**
     * The level is 0 unless the four-argument constructor was used.
     */
    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }
}
