/*
 * Turns a table row into display text by looking up a message template and filling it from the
 * row's properties, and falls back to the inherited conversion when it cannot. getProperty hands
 * the whole row to convertValue, so the template can draw on any property of the row rather than
 * on one named property. The message ID comes from a constructor or from setMessage and must be in
 * place before cells are rendered.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.util.Map;

/**
 * {@link MessageManager}による変換値を提供するプロパティ操作定義
 *
 * @param <T>
 *            オペレージョン実行対象種別
 */
public class MessagePropertyOperator<T> extends DefaultPropertyOperator<T> {

    /**
     * メッセージID
     */
    private String message;

    /**
     * コンストラクタ
     */
    public MessagePropertyOperator() {
    }

    /**
     * コンストラクタ
     *
     * @param message
     *            メッセージID
     */
    public MessagePropertyOperator(String message) {
        setMessage(message);
    }

    /**
     * コンストラクタ
     *
     * @param alignment
     *            寄せ調整情報
     * @param message
     *            メッセージID
     */
    public MessagePropertyOperator(int alignment, String message) {
        // The property name is null because getProperty below never reads it and returns the whole
        // row instead.
        super(null, alignment);
        setMessage(message);
    }

    /**
     * メッセージIDを取得します。
     *
     * @return メッセージID
     */
    protected String getMessage() {
        return message;
    }

    /**
     * メッセージIDを設定します。
     *
     * @param message
     *            メッセージID
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#convertValue(java.lang.Object, boolean)
     */
    @Override
    public Object convertValue(Object value, boolean enable) {
        // All three checks must pass: a non-empty ID, a message registered under that ID, and a
        // non-null value. An unknown ID or a null cell therefore falls through to the parent's
        // conversion instead of failing.
        if (!StringUtil.isEmpty(getMessage()) && MessageManager.hasMessage(getMessage()) && (value != null)) {
            // Each property of the row becomes a named parameter that the message template can
            // fill in.
            Map<String, Object> valueMap = PropertyUtil.toMap(value);
            return MessageManager.getMessage(getMessage(), valueMap);
        }
        return super.convertValue(value, enable);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
     */
    @Override
    public Object getProperty(T data) {
        // Returning the row itself, not one of its properties, is what lets convertValue build the
        // parameter map from every property.
        return data;
    }

}
