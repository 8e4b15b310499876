/*
 * Staff-number field that writes its typed text into a request as a search value, shaped by a
 * configurable search type that defaults to COMPLETE. mappingToRequest needs a non-null request
 * and a mapping property name set beforehand, and it rejects either one missing.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoSinglePanel;

/**
 * 教職員番号表示用
 */
public class StaffNoLikePanel extends StaffNoSinglePanel {

    /**
     * 一意のserialVersionUID
     */
    private static final long serialVersionUID = -1535865038757370787L;

    /**
     * 検索種別。
     */
    private MultiSearchFieldPanel.SEARCH_TYPE serachType;

    /**
     * 検索種別を取得します。
     *
     * @return 検索種別
     */
    protected MultiSearchFieldPanel.SEARCH_TYPE getSerachType() {
        // A null type is replaced lazily, so setting null later reverts to COMPLETE on the next
        // read.
        if (this.serachType == null) {
            this.serachType = MultiSearchFieldPanel.SEARCH_TYPE.COMPLETE;
        }
        return this.serachType;
    }

    /**
     * 検索種別を設定します。
     *
     * @param type 検索種別
     */
    public void setSerachType(MultiSearchFieldPanel.SEARCH_TYPE type) {
        this.serachType = type;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(getMappingPropertyName(), "マッピング値が設定されていません");
        String searchText = getInputedValue();
        // Empty input sets the property to null instead of converting an empty string.
        if (StringUtil.isEmpty(searchText)) {
            PropertyUtil.setProperty(request, getMappingPropertyName(), null);
            return request;
        }
        // The text goes through the search type's conversion, so the stored value depends on which
        // SEARCH_TYPE is set.
        PropertyUtil.setProperty(request, getMappingPropertyName(),
                getSerachType().convertToMappingValue(searchText), true);
        return request;
    }

}
