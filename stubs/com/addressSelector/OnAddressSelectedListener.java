// Stand-in for the address selector library (com.addressSelector), not served: only what the app calls.
package com.addressSelector;

/**
 * Gets the places chosen from the top level down; levels the provider had nothing for are null.
 */
public interface OnAddressSelectedListener<P, C, R, S> {
    void onAddressSelected(P province, C city, R county, S street);
}
