/*
 * Renders a department bean as its abbreviated name, optionally prefixed by its code without the
 * first character and a delimiter, reading both values as String properties by name.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;

/**
 * 年金所属部署コードの表示タイプです。
 * 
 * <p>
 * 年金所属部署コードにより、以下の形式で表示します。
 * 
 * displayKey = true:
 * {年金所属部署コード：先頭1文字を除いた値}{区切り文字}略称
 * 
 * displayKey = false:
 * 略称
 *
 * @param <T> 年金所属部署コードの対象となるBeanクラス
 */
public class SybsycdDisplayType<T> extends AbstractDisplayType<T> {
    /**
     * 年金所属部署コードプロパティ名
     */
    private String busyoCdPropertyName = "busyoCd";
    
    /**
     * 部局略称プロパティ名
     */
    private String bsynamRPropertyName = "bsynamR";

    /**
     * {@inheritDoc}
     */
    public String display(T object) {
        // Both values are read by property name, so the bean type only needs busyoCd and bsynamR
        // properties.
        String busyoCd = (String) PropertyUtil.getProperty(object, busyoCdPropertyName, String.class);
        String bsynamR = (String) PropertyUtil.getProperty(object, bsynamRPropertyName, String.class);
        if (super.isDisplayKey()) {
            // For example, busyoCd X0123 and name Admin give 0123, then the delimiter, then Admin;
            // busyoCd must have at least one character or substring throws.
            return String.format("%s%s%s", busyoCd.substring(1), getKeyDelimiter(), bsynamR);
        } else {
            // Without the key, only the abbreviated name is shown and busyoCd is not used.
            return bsynamR;
        }
    }
}
