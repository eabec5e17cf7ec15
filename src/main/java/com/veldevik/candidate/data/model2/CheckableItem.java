/*
 * Holds one selectable entry with an id, a full name and a short name, plus a checked flag that
 * the Checkable methods read, set and flip. The three strings are fixed when the item is built.
 * The flag starts false and changes only through setChecked or toggle.
 */
package com.veldevik.candidate.data.model2;

public final class CheckableItem implements com.veldevik.candidate.data.model.base.Checkable {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String id;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String name;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String shortName;
    private boolean checked = false;
    
    public CheckableItem(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.lang.String shortName) {
        super();
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getShortName() {
        return shortName;
    }
    
    @java.lang.Override()
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    
    @java.lang.Override()
    public boolean isChecked() {
        return checked;
    }
    
    @java.lang.Override()
    public void toggle() {
        // Goes through setChecked and isChecked rather than the field, so an override of either
        // one is honoured; one toggle unchecks a checked item and a second toggle checks it again.
        setChecked(!isChecked());
    }
}
