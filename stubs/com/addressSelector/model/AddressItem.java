// Stand-in for the address selector library (com.addressSelector), not served: only what the app calls.
package com.addressSelector.model;

/**
 * One place offered by an AddressProvider.
 */
public interface AddressItem {
    int getId();

    String getName();

    int getLevel();
}
