/*
 * Holds null-tolerant collection helpers and a deep list copy made by serializing the list to
 * memory and reading it back.
 */
package com.zenlero.digital.photoframe.android.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        // Treats null the same as an empty collection.
        return collection == null || collection.isEmpty();
    }

    /**
     * Copies the list and every item in it by serialization, so the items must be Serializable.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // Closing the stream flushes all object data into byteOut before its bytes are read.
        try (ObjectOutputStream out = new ObjectOutputStream(byteOut)) {
            out.writeObject(src);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()))) {
            // Yields new instances of every element. A null list comes back null, and an item that
            // is not Serializable throws NotSerializableException.
            return (List<T>) in.readObject();
        }
    }
}
