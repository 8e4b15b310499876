/*
 * Renders a whole row object as text through a pluggable DisplayType, with a null-to-empty
 * toString fallback as the default. getProperty ignores the property name given to the parent and
 * returns the display string of the target itself.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * String変換をDisplayTypeに委譲するオペレータ。<br>
 * DisplayTypeを指定しない場合はObject#toString()で表示する。
 */
@SuppressWarnings("serial")
public class DisplayTypePropertyOperator<T> extends DefaultPropertyOperator<T> {

    /**
     * Never null after construction, because every constructor goes through setDisplayType.
     */
    private DisplayType<T> displayType;

    public DisplayTypePropertyOperator() {
        this(new ToStringDisplayType<T>());
    }

    public DisplayTypePropertyOperator(DisplayType<T> displayType) {
        setDisplayType(displayType);
    }

    public DisplayTypePropertyOperator(String propertyName, DisplayType<T> displayType) {
        super(propertyName);
        setDisplayType(displayType);
    }

    public DisplayTypePropertyOperator(String propertyName, int horizontalAlignment) {
        super(propertyName, horizontalAlignment);
        setDisplayType(new ToStringDisplayType<T>());
    }

    public DisplayTypePropertyOperator(String propertyName, int horizontalAlignment, DisplayType<T> displayType) {
        super(propertyName, horizontalAlignment);
        setDisplayType(displayType);
    }

    protected DisplayType<T> getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DisplayType<T> displayType) {
        // A null display type is rejected up front, so getProperty can call display without a null
        // check.
        Assert.notNull(displayType);
        this.displayType = displayType;
    }

    @Override
    public Object getProperty(T target) {
        // The whole target object is passed to display, not a property read from it.
        return getDisplayType().display(target);
    }

    /**
     * Object#toString()を使って表示するためのクラス。
     */
    static class ToStringDisplayType<T> implements DisplayType<T> {
        @Override
        public String display(T object) {
            // The object is turned into text with StringUtil.nullToEmpty.
            return StringUtil.nullToEmpty(object);
        }
    }
}
