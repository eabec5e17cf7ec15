/*
 * The three selectable kinds; KindSwitchMap's case numbers depend on these ordinals.
 */
package com.veldevik.candidate.ui.resume;

public enum SelectType {
    CERTIFICATE,
    SCHOOL,
    SPECIALTY
}
