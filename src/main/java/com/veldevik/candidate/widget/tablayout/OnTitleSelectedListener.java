/*
 * Callback that receives the index of a tab title as it becomes selected.
 */
package com.veldevik.candidate.widget.tablayout;

public interface OnTitleSelectedListener {
    void onItemSelected(int position);
}
