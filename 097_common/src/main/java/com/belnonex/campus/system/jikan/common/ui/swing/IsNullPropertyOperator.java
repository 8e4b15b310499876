package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * 値がnullか判断する
 * 
 */
public class IsNullPropertyOperator<T> extends DefaultPropertyOperator<T> {

    /** 真の時に出すメッセージ */
    private String isTrueMessage;
    /** 偽の時に出すメッセージ */
    private String isFalseMessage;

    /**
     * コンストラクタ.
     */
    public IsNullPropertyOperator() {
    }

    /**
     * コンストラクタ.
     * 
     * @param propertyName プロパティ名
     */
    public IsNullPropertyOperator(String propertyName) {
        // Uses "true" and "false" as the message keys that convertValue looks up in
        // MessageManager.
        this(propertyName, "true", "false");
    }

    /**
     * コンストラクタ.
     * 
     * @param propertyName プロパティ名
     * @param isTrueMessage 真の時に出すメッセージ
     * @param isFalseMessage 偽の時に出すメッセージ
     */
    public IsNullPropertyOperator(String propertyName, String isTrueMessage, String isFalseMessage) {
        super(propertyName);
        setIsTrueMessage(isTrueMessage);
        setIsFalseMessage(isFalseMessage);
    }

    /**
     * コンストラクタ.
     * 
     * @param propertyName プロパティ名
     * @param alignment 配置
     */
    public IsNullPropertyOperator(String propertyName, int alignment) {
        // Leaves both message keys unset, as the no-argument constructor does; set them before
        // convertValue is used.
        super(propertyName, alignment);
    }

    /**
     * コンストラクタ.
     * 
     * @param propertyName プロパティ名
     * @param alignment 配置
     * @param isTrueMessage 真の時に出すメッセージ
     * @param isFalseMessage 偽の時に出すメッセージ
     */
    public IsNullPropertyOperator(String propertyName, int alignment, String isTrueMessage,
            String isFalseMessage) {
        super(propertyName, alignment);
        setIsTrueMessage(isTrueMessage);
        setIsFalseMessage(isFalseMessage);
    }

    /**
     * 真の時のメッセージを返します。
     * 
     * @return メッセージ
     */
    protected String getIsTrueMessage() {
        return isTrueMessage;
    }

    /**
     * 真の時に表示するメッセージを設定します。
     * 
     * @param isTrueMessage メッセージ
     */
    public void setIsTrueMessage(String isTrueMessage) {
        this.isTrueMessage = isTrueMessage;
    }

    /**
     * 偽の時のメッセージを返します。
     * 
     * @return メッセージ
     */
    protected String getIsFalseMessage() {
        return isFalseMessage;
    }

    /**
     * 偽の時に表示するメッセージを設定します。
     * 
     * @param isFalseMessage メッセージ
     */
    public void setIsFalseMessage(String isFalseMessage) {
        this.isFalseMessage = isFalseMessage;
    }

    @Override
    public Object getProperty(T data) {
        // Returns the Boolean result of evaluate, not the property value itself; convertValue
        // later turns that result into a message.
        return evaluate(PropertyUtil.getProperty(data, getPropertyName(), Object.class, true));
    }

    /**
     * 判定処理。
     * 
     * @param value 値
     * @return 判定結果
     */
    protected boolean evaluate(Object value) {
        // Subclasses override this to widen what counts as true, as IsEmptyPropertyOperator does
        // for empty strings.
        return value == null;
    }

    @Override
    public Object convertValue(Object value, boolean enable) {
        Object convertValue = super.convertValue(value, enable);
        // parseBoolean ignores case and treats an empty string or anything other than "true" as
        // false, so the false message is the fallback.
        if (Boolean.parseBoolean(StringUtil.nullToEmpty(convertValue))) {
            return MessageManager.getMessage(getIsTrueMessage());
        }
        return MessageManager.getMessage(getIsFalseMessage());
    }
}
