/*
 * Exposes row colors through the Map interface, so a row index can be looked up like a map key.
 * Each lookup goes through the subclass's getKey, which turns a row index into a domain key of
 * type T. That key then selects a color from a private HashMap that is filled with setColor or
 * addColor. The Map write methods put and remove throw UnsupportedOperationException, so those two
 * methods are the only way to register colors.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class RowColorMap<T> implements Map<Integer, Color> {

    /**
     * Colors are stored per domain key, not per row index, so a color follows its key even when
     * the row order changes.
     */
    private final Map<T, Color> map = new HashMap<T, Color>();

    @Override
    public void clear() {
    }

    @Override
    public boolean containsKey(Object key) {
        return keySet().contains(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return values().contains(value);
    }

    @Override
    public Set<Entry<Integer, Color>> entrySet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Color get(Object key) {
        // Keys that are not Integers, and null keys, yield null instead of an exception; an
        // Integer key is treated as a row index and resolved to a domain key first.
        if (key != null && key instanceof Integer) {
            return getColor(getKey((Integer)key));
        }
        return null;
    }

    /**
     * Subclasses map a displayed row index to the domain key under which its color is stored.
     */
    protected abstract T getKey(int rowIndex);

    protected Color getColor(T key) {
        return this.map.get(key);
    }

    /**
     * Returns the color previously stored for the key, or null if there was none; a later call for
     * the same key replaces the color.
     */
    public Color setColor(T key, Color color) {
        return this.map.put(key, color);
    }

    public Color addColor(T key, Color color) {
        return this.map.put(key, color);
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set<Integer> keySet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Color put(Integer key, Color value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends Integer, ? extends Color> t) {
        if (t != null) {
            for (Entry<? extends Integer, ? extends Color> entry : t.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public Color remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return keySet().size();
    }

    @Override
    public Collection<Color> values() {
        throw new UnsupportedOperationException();
    }
}
