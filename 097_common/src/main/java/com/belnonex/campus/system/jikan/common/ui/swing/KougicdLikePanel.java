/*
 * Course code search field whose search type can be chosen and whose typed text is converted into
 * a pattern for the request. mappingToRequest writes null when the input is empty, and otherwise
 * writes the text converted by the selected search type.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdSinglePanel;

/**
 * 開講時間割コードの部分検索用のSearchFieldPanel
 * （検索種別を選択できるようにした）
 * 
 * 
 */
public class KougicdLikePanel extends KougicdSinglePanel {
    
    private static final long serialVersionUID = -3027435230328223751L;

    // LIKE検索の種別
    private MultiSearchFieldPanel.SEARCH_TYPE serachType;
    
    /**
     * serchTypeを返します
     * @return serchType
     */
    protected MultiSearchFieldPanel.SEARCH_TYPE getSerachType() {
        // A type that was never set, or was reset to null, falls back to COMPLETE, so this getter
        // never returns null.
        if (serachType == null) {
            serachType = MultiSearchFieldPanel.SEARCH_TYPE.COMPLETE;
        }
        return serachType;
    }

    /**
     * serchTypeを設定します
     * @param serachType 設定する値
     */
    public void setSerachType(MultiSearchFieldPanel.SEARCH_TYPE serachType) {
        this.serachType = serachType;
    }

    /**
     * 入力値を検索種別に応じて変換し、リクエストにマッピングします。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Both the request and the property name are checked before reading input, so a
        // misconfigured panel fails here rather than inside PropertyUtil.
        Assert.notNull(getMappingPropertyName(), "マッピング値が設定されていません");

        String searchText = getInputedValue();

        if (StringUtil.isEmpty(searchText)) {
            // Empty input sets the property to null instead of passing an empty string to the
            // search type's conversion.
            PropertyUtil.setProperty(request, getMappingPropertyName(), null);
            return request;
        }

        PropertyUtil.setProperty(request, getMappingPropertyName(),
                getSerachType().convertToMappingValue(searchText), true);
        return request;
    }
}
