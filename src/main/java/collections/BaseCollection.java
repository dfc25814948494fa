/*
 * Gives a collection a text form that wraps its elements in brackets, formatting each element
 * through a PetungCallback.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Iterator;

import ui.hourly.PetungCallback;

/**
 * A collection whose text lists its elements, printing itself as "(this Collection)".
 */
public abstract class BaseCollection extends AbstractCollection {
    @Override
    public String toString() {
        PetungCallback format = new PetungCallback(4, this);
        StringBuilder text = new StringBuilder("[");
        // The separator is added only between elements, so an empty collection prints "[]" and two
        // elements print "[x, y]", where x and y are their formatted texts.
        for (Iterator iterator = iterator(); iterator.hasNext(); ) {
            text.append(format.invoke(iterator.next()));
            if (iterator.hasNext()) {
                text.append(", ");
            }
        }
        return text.append(']').toString();
    }
}
