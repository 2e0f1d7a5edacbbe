// Stand-in for io.realm.RealmList (Realm Java): the list type of the models' to-many fields. A plain
// list of the objects; when an object is deleted from the in-memory Realm (stubs/realm) it leaves the
// lists that hold it, as in Realm, without upsetting a loop that is walking the list.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        items.addAll(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return items.remove(location);
    }

    /** Walks the list as it is at each step, so an object deleted meanwhile is simply not met. */
    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int cursor;

            @Override
            public boolean hasNext() {
                return cursor < items.size();
            }

            @Override
            public E next() {
                if (cursor >= items.size()) {
                    throw new NoSuchElementException();
                }
                return items.get(cursor++);
            }

            @Override
            public void remove() {
                RealmList.this.remove(--cursor);
            }
        };
    }

    /** Drops a deleted object (Realm.deleteFromRealm); open iterators go on over what is left. */
    void removeLink(Object object) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) == object) {
                items.remove(i);
            }
        }
    }
}
