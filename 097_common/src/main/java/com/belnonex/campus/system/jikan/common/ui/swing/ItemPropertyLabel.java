/*
 * Label that shows one property of a response object as text. mappingFromResponse can first narrow
 * the response to a nested property by the mapping property name. mappingFromResponseProperty then
 * checks that the data is an instance of the target class and lets the configured
 * ItemPropertyOperator read and convert the value. The operator is used without a null check, so
 * setItemPropertyOperator must be called before any mapping.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

/**
 * ItemPropertyからテキストを取り出すラベル
 * 
 */
public class ItemPropertyLabel<P> extends CLabel {

    private static final long serialVersionUID = 2396277764479697667L;

    /**
     * This is the type the response must match before the operator is applied. It is fixed at
     * construction and asserted non-null there.
     */
    private final Class<P> targetClass;

    private ItemPropertyOperator<P> itemPropertyOperator;

    public ItemPropertyLabel(Class<P> targetClass) {
        Assert.notNull(targetClass);
        this.targetClass = targetClass;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // With no mapping property name, the whole response is treated as the data object.
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            mappingFromResponseProperty(PropertyUtil.getProperty(response, getMappingFromPropertyName(),
                    Object.class, true));
        } else {
            mappingFromResponseProperty(response);
        }
        return response;
    }

    /**
     * mappingFromResponseのresponseオブジェクトからプロパティを取得してラベルに表示する。
     *
     * @param response
     *            レスポンスオブジェクト。
     */
    protected <T> void mappingFromResponseProperty(T response) {
        // A response of another type, or null, leaves the current text unchanged.
        if (targetClass.isInstance(response)) {
            P data = targetClass.cast(response);
            Object value = getItemPropertyOperator().getProperty(data);
            // convertValue with enable set to true gives the display form of the raw value, and
            // nullToEmpty keeps a null result out of setText.
            setText(StringUtil.nullToEmpty(getItemPropertyOperator().convertValue(value, true)));
        }
    }

    protected ItemPropertyOperator<P> getItemPropertyOperator() {
        return itemPropertyOperator;
    }

    /**
     * プロパティの値を編集するプロパティオペレータを設定します。
     * 
     * @param itemPropertyOperator
     *            プロパティオペレータ
     */
    public void setItemPropertyOperator(ItemPropertyOperator<P> itemPropertyOperator) {
        this.itemPropertyOperator = itemPropertyOperator;
    }

    protected Class<P> getTargetClass() {
        return targetClass;
    }
}
