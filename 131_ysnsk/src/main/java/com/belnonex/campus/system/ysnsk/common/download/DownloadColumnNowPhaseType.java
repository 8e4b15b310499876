/*
 * Formats a column holding the current workflow phase. convert reads the row value under the key
 * from getPropertyMergedAlias. When the column's "display" property equals "NAME", it maps that
 * value to a phase name through YSWorkFlowUtil.getPhaseKnName; otherwise it prints the value's own
 * text. A column with no property or alias gives an empty string.
 */
package com.belnonex.campus.system.ysnsk.common.download;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.AbstractDownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;

import java.util.Map;

/**
 * 現在フェーズに係る出力フォ-マット
 */
public class DownloadColumnNowPhaseType extends AbstractDownloadColumnType {

    /**
     * 表示変換のプロパティ.
     */
    private static final String DISPLAY_PROPERTY_KEY = "display";

    private static final String NAME = "NAME";

    /**
     * {@inheritDoc}
     */
    @Override
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        Assert.notNull(column.getProperties());
        String displayProperty = column.getProperties().getString(DISPLAY_PROPERTY_KEY);

        // プロパティもエイリアスも設定されていない場合は空文字をセットする
        if (column.getPropertyList().isEmpty() && column.getAliasList().isEmpty()
                && StringUtil.isEmpty(column.getProperty()) && StringUtil.isEmpty(column.getAlias())) {
            return "";
        }

        String property = getPropertyMergedAlias(column);
        // プロパティを利用してデータを取得する
        Object obj = downloadData.get(property);

        // The comparison is case-sensitive and starts from the constant, so a missing display
        // property takes the raw-value branch.
        if (DownloadColumnNowPhaseType.NAME.equals(displayProperty)) {
            return YSWorkFlowUtil.getPhaseKnName(obj.toString());
        } else {
            return obj.toString();
        }

    }

}
