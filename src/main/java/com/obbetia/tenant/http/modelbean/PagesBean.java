/*
 * Page wrapper with page and row counts around a payload of type T, which erasure leaves unchecked
 * at runtime.
 */
package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

public class PagesBean<T> implements Serializable {
    public int pages;
    public int rows;
    /**
     * Serialization succeeds only if the actual data object is itself Serializable.
     */
    public T data;
}
