/*
 * Bundles four strings (avatar, name, title and desc) so they travel and are shown together. Each
 * getter returns its field exactly as the constructor received it, and no other logic runs.
 */
package com.veldevik.candidate.data.model2;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable holder: all fields final, no setters, values stored as passed.
 */
public final class OrgExecutive {

    @NotNull
    private final String avatar;
    @NotNull
    private final String name;
    @NotNull
    private final String title;
    @NotNull
    private final String desc;

    public OrgExecutive(@NotNull String avatar, @NotNull String name, @NotNull String title, @NotNull String desc) {
        this.avatar = avatar;
        this.name = name;
        this.title = title;
        this.desc = desc;
    }

    @NotNull
    public final String getAvatar() {
        return this.avatar;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

}
