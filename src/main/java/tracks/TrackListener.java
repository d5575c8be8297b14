/*
 * Per-position callbacks to dispatch to, replace or remove an item holder, and to fetch a cache
 * entry.
 */
package tracks;

import cache.CacheEntry;
import list.ItemHolder;

public interface TrackListener {
    void dispatchTo(int position, ItemHolder holder);

    CacheEntry fetchCache(int position);

    void removeTrack(int position);

    void replaceItem(int position, ItemHolder holder);
}
