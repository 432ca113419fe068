package heap;

/**
 * An entry of a priority heap kept in an array: key orders it, index is its slot in the array
 * (-1 once removed).
 */
public class HeapNode {
    public long key;
    public int index = -1;
}
