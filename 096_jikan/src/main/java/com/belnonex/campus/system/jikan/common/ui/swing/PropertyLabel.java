/*
 * Label that fills its text from a response bean through an optional ItemPropertyOperator, which
 * reads a property and converts it. Without an operator it keeps CLabel's own mapping.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

/**
 * テーブルコンポーネントなどで利用する、指定したプロパティを表示するためのラベル
 * 
 * @see ItemPropertyOperator
 */
public class PropertyLabel extends CLabel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 780628942405182093L;

    /** プロパティ処理オペレータ */
    private transient ItemPropertyOperator<Object> operator;

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T responseBean) throws IllegalArgumentException {

        // With no operator set, the superclass mapping handles the bean unchanged.
        if (operator == null) {
            return super.mappingFromResponse(responseBean);
        }

        // The operator reads the raw property, then converts it with listMode false, and the
        // result becomes the text through StringUtil.nullToEmpty.
        Object value = operator.getProperty(responseBean);

        // プロパティ処理
        value = operator.convertValue(value, false);

        // 読み込んだデータをコンポーネントに設定する
        setText(StringUtil.nullToEmpty(value));

        return responseBean;
    }

    /**
     * プロパティ処理オペレータをセットする。<br>
     * 
     * @param operator プロパティ処理オペレータ
     */
    public void setOperator(ItemPropertyOperator<Object> operator) {
        // The field is transient, so after deserialization it is null and mapping falls back to
        // the superclass until this is called again.
        this.operator = operator;
    }
}
