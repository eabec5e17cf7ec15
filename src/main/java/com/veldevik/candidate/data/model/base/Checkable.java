/*
 * Contract for an item whose checked state can be read, set or flipped.
 */
package com.veldevik.candidate.data.model.base;

public interface Checkable {
    boolean isChecked();

    void setChecked(boolean checked);
    
    void toggle();
}
