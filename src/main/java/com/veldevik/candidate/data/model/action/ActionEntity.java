/*
 * Base state for cacheable entries: a position, an action that starts as ACTION_LOAD, a visibility
 * flag and a cacheable flag that both start true, and a request code, all reached through the
 * CacheAble overrides. buildKey joins a fixed prefix, the runtime subclass's simple name and the
 * position, so a key built before setPosition uses position 0.
 */
package com.veldevik.candidate.data.model.action;

import com.veldevik.candidate.data.domain.model.cache.CacheAble;

import org.jetbrains.annotations.NotNull;

public abstract class ActionEntity implements CacheAble {

    private int position;

    @NotNull
    private ActionType action = ActionType.ACTION_LOAD;

    private boolean visible = true;
    private int requestCode;
    private boolean cached = true;

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setAction(@NotNull ActionType actionType) {
        this.action = actionType;
    }

    @Override
    @NotNull
    public String buildKey() {
        // For a subclass named Foo at position 3, the key is the prefix followed directly by Foo3.
        return "com-lie-luo-bo-app-candidate-data" + getClass().getSimpleName() + this.position;
    }

    @Override
    @NotNull
    public ActionType getAction() {
        return action;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean isCacheable() {
        return cached;
    }

    @Override
    public void setCached(boolean cached) {
        this.cached = cached;
    }
}
