/*
 * Immutable record of a product, with an image URL, a name and a description. All three are set
 * once in the constructor and only read back through getters.
 */
package com.veldevik.candidate.data.model2;

import org.jetbrains.annotations.NotNull;

public final class OrgProduct {


    @NotNull
    private final String imgUrl;
    @NotNull
    private final String name;
    @NotNull
    private final String desc;

    public OrgProduct(@NotNull String imgUrl, @NotNull String name, @NotNull String desc) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @NotNull
    public final String getImgUrl() {
        return this.imgUrl;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }
}
