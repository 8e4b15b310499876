/*
 * Customizes the generic code maintenance screen for slip classification codes by adding list
 * columns and an extra tab. The list table gains a company code column read from management item
 * cdkan01, and a name column looked up from management items 1 and 2. The info panel keeps its
 * inherited tabs and appends a management-item tab after them.
 */
package com.belnonex.campus.system.hjrnk.hjrn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hjrnk.hkdnph.util.HKdnphUtil;

/**
 * 伝票分類コードメンテナンス画面
 */
public class SinbuncdCodeManager extends DefaultCodeManager {

    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addCodeItem("hjrncodu.label.kaisyocd", "cdkan01", KubunHojin.CODE_KAISYO);
        // The name column turns null items into empty strings before the lookup, so HKdnphUtil
        // never receives null.
        table.addItem("hjrncodu.label.kdnphncd", new DefaultPropertyOperator<Code>() {
            @Override
            public Object getProperty(Code data) {
                // 管理項目1・2から名称を取得
                return HKdnphUtil.getKdnphnR(StringUtil.nullToEmpty(
                        data.getCdkan01()), StringUtil.nullToEmpty(data.getCdkan02()));
            }
        });
    }

    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The inherited tabs are built first so the management-item tab is added after them.
        super.initCodeInfoPanel(pane);
        pane.addTab("hojncodu.title.cdkan1tab", new SinbuncdKanriPanel());
    }
}
