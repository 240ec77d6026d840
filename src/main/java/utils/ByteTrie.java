/*
 * Maps byte-sequence keys to values in a trie whose nodes keep their children in hash maps. Each
 * key is all the byte arrays passed to insert, read in order as one sequence, and maxDepth records
 * the length of the longest key stored.
 */
package utils;

import java.util.HashMap;
import java.util.Map;

public class ByteTrie<T> {
    public final Node<T> root = new Node<>();
    public int maxDepth;

    /**
     * Walks or creates one node per byte, so insert(v, {1,2}, {3}) stores v three levels below the
     * root. An empty key or a node that already holds a value throws, but nodes created during
     * that walk remain in the trie.
     */
    public void insert(T value, byte[]... parts) {
        Node<T> node = root;
        int depth = 0;
        for (byte[] part : parts) {
            for (byte element : part) {
                Node<T> next = node.children.get(element);
                if (next == null) {
                    next = new Node<>();
                    node.children.put(element, next);
                }
                node = next;
                depth++;
            }
        }
        if (depth == 0) {
            throw new IllegalArgumentException("Parts must contain at least one byte.");
        }
        if (node.value != null) {
            throw new RuntimeException("Value already set for this trie node");
        }
        node.value = value;
        maxDepth = Math.max(maxDepth, depth);
    }

    public static class Node<T> {
        public final Map<Byte, Node<T>> children = new HashMap<>();
        public T value = null;
    }
}
