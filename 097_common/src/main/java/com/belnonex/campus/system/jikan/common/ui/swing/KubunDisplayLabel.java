/*
 * Label that shows a kubun found from a response property. The property is read as a string,
 * resolved to a Kubun through the configured category, and rendered by the configured display
 * type. Both the category and the display type start as null and must be set before mapping.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 区分の表示ラベル。 マッピングプロパティが設定されている場合に自動で値が区分に置き換えられ表示されます。 マッピングされる区分は
 * {@link #kubunCategory}プロパティに設定された{@link KubunCategory}を元に取得されます。
 * 
 * 
 */
public class KubunDisplayLabel extends CLabel {

    private static final long serialVersionUID = 3486249874251997028L;

    /** 区分表示種別。 */
    private KubunDisplayType kubunDisplayType;

    /** 区分カテゴリ。 */
    private KubunCategory kubunCategory;

    /**
     * 区分表示種別を取得します。 デフォルトでは存在しません。
     *
     * @return 区分表示種別。
     */
    protected KubunDisplayType getKubunDisplayType() {
        return kubunDisplayType;
    }

    /**
     * 区分名称を表示するための区分表示種別を設定する。
     *
     * @param kubunDisplayType
     *            区分表示種別。
     */
    public void setKubunDisplayType(KubunDisplayType kubunDisplayType) {
        this.kubunDisplayType = kubunDisplayType;
    }

    /**
     * 区分カテゴリを取得します。デフォルトではインスタンスは存在しません。
     *
     * @return 区分カテゴリ。
     */
    protected KubunCategory getKubunCategory() {
        return kubunCategory;
    }

    /**
     * 区分カテゴリを設定します。
     *
     * @param kubunCategory
     *            区分カテゴリ。
     */
    public void setKubunCategory(KubunCategory kubunCategory) {
        this.kubunCategory = kubunCategory;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Without the setters having been called, mapping fails on these assertions before the
        // response is touched.
        Assert.notNull(getKubunDisplayType());
        Assert.notNull(getKubunCategory());

        // With no mapping property name, the response is ignored and the current text stays.
        if (StringUtil.notEmpty(getMappingFromPropertyName())) {
            // A null property value becomes the empty string before the category lookup.
            String value = StringUtil.nullToEmpty(PropertyUtil.getProperty(response,
                    getMappingFromPropertyName(), String.class));
            Kubun kubun = getKubunCategory().getKubun(value);
            // The display type receives whatever getKubun returns for the code, and nullToEmpty
            // keeps a null display string out of setText.
            setText(StringUtil.nullToEmpty(getKubunDisplayType().display(kubun)));
        }
        return response;
    }

}
