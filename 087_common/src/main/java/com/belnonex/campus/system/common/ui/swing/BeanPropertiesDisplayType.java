/*
 * Builds a display string from several key properties and one name property of a bean, then leaves
 * the final layout to the superclass's createDisplayStringValue.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 表示する際に指定された複数のBeanのプロパティ値をキーとし、表示名と合わせて表示します。<br>
 * 表示文字列は{@link #createDisplayStringValue}で作成します。
 *
 * @param <T> 表示するBeanの型
 *
 */
public class BeanPropertiesDisplayType<T> extends AbstractBeanPropertiesDisplayType<T> {

    /** 表示名Keyのプロパティ */
    private String[] keyPropertyNames;
    /** 表示名プロパティ */
    private String namePropertyName;

    /**
     * 表示プロパティ名を設定します。
     *
     * @param displayNamePropertyName 表示名を取得する名前
     * @param displayKeyPropertyNames 表示名Key値を取得する名前
     */
    public BeanPropertiesDisplayType(String displayNamePropertyName, String... displayKeyPropertyNames) {
        // Varargs, so passing no key names leaves an empty array and the display receives an empty
        // key list.
        this.keyPropertyNames = displayKeyPropertyNames;
        this.namePropertyName = displayNamePropertyName;
    }

    /**
     * {@inheritDoc}<br>
     * 表示名プロパティで指定されたプロパティ値を表示名として、
     * 表示名Keyのプロパティで指定されたプロパティ値をキーとして表示します。<br>
     * キーのプロパティ値が{@code null}の場合はそのキーは表示しません。
     */
    @Override
    public String display(T object) {
        // A null bean is rejected with IllegalArgumentException.
        Assert.notNull(object, "objectにnullを指定することはできません");
        // key
        List<String> keyPropertyNameObjectList = new ArrayList<String>();
        // Null key values are skipped. For example, keys with values 01 and null yield only 01.
        for (String keyPropertyName : keyPropertyNames) {
            Object codePropertyObject = PropertyUtil.getProperty(object, keyPropertyName, Object.class);
            if (codePropertyObject != null) {
                keyPropertyNameObjectList.add(codePropertyObject.toString());
            }
        }
        // value
        String valuePropertyObject = PropertyUtil.getProperty(object, namePropertyName, Object.class).toString();
        // The name property value must be non-null, since its toString result becomes the
        // displayed name.
        return createDisplayStringValue(keyPropertyNameObjectList, valuePropertyObject);
    }
}
