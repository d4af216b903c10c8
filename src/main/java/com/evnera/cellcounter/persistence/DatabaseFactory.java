package com.evnera.cellcounter.persistence;

/**
 * Opens a database of the given class.
 */
public interface DatabaseFactory<T> {
    public T create(Class<T> databaseClass);
}
