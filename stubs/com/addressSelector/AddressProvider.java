// Stand-in for the address selector library (com.addressSelector), not served: only what the app calls.
package com.addressSelector;

import java.util.List;

/**
 * Supplies the places of each level, the lower ones for the place chosen above. Each answer goes
 * to the receiver, at once or later; an empty list ends the choice at the level above.
 */
public interface AddressProvider<P, C, R, S> {
    void provideProvinces(AddressReceiver<P> receiver);

    void provideCitiesWith(P province, AddressReceiver<C> receiver);

    void provideCountiesWith(C city, AddressReceiver<R> receiver);

    void provideStreetsWith(R county, AddressReceiver<S> receiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
