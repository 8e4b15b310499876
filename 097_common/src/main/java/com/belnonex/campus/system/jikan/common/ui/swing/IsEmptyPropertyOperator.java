/*
 * Extends the null check of IsNullPropertyOperator so that an empty value also counts as true. The
 * parent reads the property, passes it to evaluate, and turns the boolean result into the
 * configured true or false message.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * 値が空文字列または Nullか判断する
 * 
 */
public class IsEmptyPropertyOperator<T> extends IsNullPropertyOperator<T> {

    public IsEmptyPropertyOperator() {
    }

    public IsEmptyPropertyOperator(String propertyName) {
        super(propertyName);
    }

    public IsEmptyPropertyOperator(String propertyName, String isTrueMessage, String isFalseMessage) {
        super(propertyName, isTrueMessage, isFalseMessage);
    }

    public IsEmptyPropertyOperator(String propertyName, int alignment) {
        super(propertyName, alignment);
    }

    public IsEmptyPropertyOperator(String propertyName, int alignment, String isTrueMessage,
            String isFalseMessage) {
        super(propertyName, alignment, isTrueMessage, isFalseMessage);
    }

    @Override
    protected boolean evaluate(Object value) {
        // The value goes through nullToEmpty before the isEmpty test, so a null property is judged
        // by the same empty check instead of the parent's plain null comparison.
        return StringUtil.isEmpty(StringUtil.nullToEmpty(value));
    }
}
