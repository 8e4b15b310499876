/*
 * A label whose text is the name of a kubun: the kubun value is read from the mapped property of a
 * response and looked up in the kubun category set on the label.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * <p>区分から、画面表示する名称を取得するCLabelです。</p>
 * <p>マッピングするプロパティ名には必ず表示したい区分の区分値を設定してください。</p>
 * <p>区分カテゴリーによって、区分値に応じた名称をテキストにセットします。</p>
 *
 */
public class CKubunLabel extends CLabel {
    private static final long serialVersionUID = 5952169975738569477L;

    /** 区分カテゴリー */
    private KubunCategory kubunCategory;

    /**
     * 区分カテゴリーを取得します。
     * @return the kubunCategory
     */
    public KubunCategory getKubunCategory() {
        return kubunCategory;
    }

    /**
     * 区分カテゴリーを設定します。
     * @param kubunCategory the kubunCategory to set
     */
    public void setKubunCategory(KubunCategory kubunCategory) {
        this.kubunCategory = kubunCategory;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // With no mapping property name the text is left as it was. Otherwise a missing, empty or
        // unknown value blanks the text, and kubunCategory must be set before a non-empty value is
        // mapped. The response is returned unchanged.
        if(StringUtil.notEmpty(getMappingFromPropertyName())){
            String str = (String) PropertyUtil.getProperty(response, getMappingFromPropertyName(), String.class);
            if(StringUtil.notEmpty(str) && getKubunCategory().containsKubun(str)) {
                this.setText(getKubunCategory().getKubun(str).getName());
            } else {
                this.setText("");
            }
        }
        return response;
    }
}
