// Stand-in for Forge's MutableHashedLinkedMap: an ordered map whose keys are matched by a given test.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Keys are matched by this test in a linear scan, where Forge's map hashes them with a hashing
     * strategy.
     */
    private final BiPredicate<K, K> sameKey;
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    public MutableHashedLinkedMap(BiPredicate<K, K> sameKey) {
        this.sameKey = sameKey;
    }

    public void put(K key, V value) {
        putBefore(null, key, value);
    }

    public void putBefore(K existing, K key, V value) {
        int old = indexOf(key);
        if (old >= 0) entries.remove(old);
        int at = existing == null ? -1 : indexOf(existing);
        entries.add(at < 0 ? entries.size() : at, Map.entry(key, value));
    }

    private int indexOf(K key) {
        for (int i = 0; i < entries.size(); i++)
            if (sameKey.test(entries.get(i).getKey(), key)) return i;
        return -1;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }
}
