/*
 * ArrayList-backed stack; pop removes and returns the last element and throws
 * IndexOutOfBoundsException when empty.
 */
package app.util.stack;

import java.util.ArrayList;

public class ArrayStack<T> {

    public ArrayList<T> items;

    public ArrayStack(int size) {
        items = new ArrayList<T>(size);
    }

    public T pop() {
        return items.remove(items.size()-1);
    }
}
